/*
 * Drives the offer screens through Robolectric from launch to detail. setUp dates some offers in
 * the served JSON to the first day of the current month and syncs the categories. It also grants
 * permissions, registers a calendar content provider, and makes async tasks run inline while their
 * callbacks wait for the main looper. The helpers start OffersFragment in a ContentActivity
 * through ContentActivityLauncher, follow each started intent into the next activity, and read the
 * top fragment, the bound list rows and the calendar's day buttons after idling the main looper.
 * The tests check the titles listed for each bottom-bar action, what the agenda's first day opens,
 * the detail's calendar add and remove, and the search results for each word.
 */
package app.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.floatingsearchview.FloatingSearchView;
import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.Fragments.Media.GalleryPhotoFragment;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.dev.Backend;
import org.obnolor.metropolitain.dev.Stores;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.activity.BaseActivity;
import app.launcher.ServerSyncTask;
import app.offers.cluster.OfferClusterFragment;
import app.offers.details.OfferDetailsFragment;
import app.report.ContentActivityLauncher;
import app.sync.CategorySyncTasks;
import app.sync.ServiceSyncTasks;
import backend.BackendServer;
import domain.Offer;
import environment.EnvironmentType;
import offers.search.SearchOfferFragment;
import session.SessionManager;

/**
 * The offer screens as the themes and the home dashboard open them (OffersFragment in a
 * ContentActivity), against the back end's stand-in: the list and its category bar, the agenda
 * whose days open their offer's detail or the list of that day's offers, the detail with its
 * calendar action, and the search screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferScreensTest {

    private BackendServer server;
    /** Midnight (UTC, in seconds) of the first day of this month: a day the agenda can show and mark. */
    private long firstDay;

    @Before
    public void setUp() throws IOException {
        // The session has to be loaded before any screen reads it; Enum.valueOf throws if no
        // constant has that name.
        SessionManager.getInstance().loadSession(EnvironmentType.valueOf("Production"));
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        // Both today and midnight are taken in UTC, so firstDay falls in the month the agenda
        // shows at UTC. For example, on the 17th, withDayOfMonth(1) gives the 1st at 00:00 UTC.
        firstDay = today.withDayOfMonth(1).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        // the back end's content, with its dated offers on the first day of this month: the young
        // jazz festival alone, the two senior events at one place together
        server = Backend.serve("offers.json", offers -> {
            // The jazz festival is taken by its position, index 3 of young_offers; if the JSON is
            // reordered, these dates land on another offer.
            JsonObject jazz = offers.getAsJsonArray("young_offers").get(3).getAsJsonObject();
            // 18 × 3600 = 64800 s and 22 × 3600 = 79200 s, so the festival runs from 18:00 to
            // 22:00 UTC on the first day.
            jazz.addProperty("available_from_date", firstDay + 18 * 3600);
            jazz.addProperty("available_until_date", firstDay + 22 * 3600);
            // Indexes 3 and 4 of old_offers both get firstDay + 50400 to + 61200, which is 14:00
            // to 17:00. Two offers on one day is what makes the agenda open a cluster instead of a
            // detail.
            for (int i = 3; i <= 4; i++) {
                JsonObject event = offers.getAsJsonArray("old_offers").get(i).getAsJsonObject();
                event.addProperty("available_from_date", firstDay + 14 * 3600);
                event.addProperty("available_until_date", firstDay + 17 * 3600);
            }
        });
        CategorySyncTasks.createTask().call();
        ServiceSyncTasks.createTask().call();
        // The calendar permissions let the detail's calendar button insert and delete events
        // through the provider registered on the next line.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        // Registers the provider class from OfferCalendarTest under CalendarContract.AUTHORITY;
        // calendarEvents() below queries it.
        Robolectric.setupContentProvider(OfferCalendarTest.CalendarProvider.class, CalendarContract.AUTHORITY);
        // the content is synced: no full sync when the screen starts
        BaseActivity.started = true;
        // the app's tasks run their work at once; their callbacks wait for the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // The backend.data property is cleared along with stopping the server, so it does not
        // carry into later tests.
        System.clearProperty("backend.data");
        // started is static and set to true in setUp, so it is reset here to keep it from reaching
        // other tests.
        BaseActivity.started = false;
        Stores.closeAll();
    }

    /** The ContentActivity that an intent the app started opens. */
    private static ContentActivity follow(Activity from) {
        // getNextStartedActivity takes the next intent the activity started; assertNotNull fails
        // the test when none was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        // setup() runs the activity through create, start and resume. The idle that follows lets
        // posted fragment transactions and callbacks run before the caller reads the screen.
        ContentActivity screen = Robolectric.buildActivity(ContentActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The offers screen of a type, as ThemeAdapter and HomeSection open it. */
    private static ContentActivity openOffers(Offer.OfferType type) {
        // A bare FragmentActivity acts as the caller. startContentActivity records its intent
        // there, and follow then launches it.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("OfferType", type.toString());
        ContentActivityLauncher.startContentActivity(OffersFragment.class, bundle, home, true);
        return follow(home);
    }

    private static Fragment top(ContentActivity screen) {
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        // Takes the last fragment the manager lists; an empty list throws.
        return fragments.get(fragments.size() - 1);
    }

    /** The rows of a list, each bound as the list shows it. */
    private static List<View> rows(RecyclerView list) {
        // Creates and binds a holder for every adapter position instead of reading attached
        // children, so rows that are not laid out are counted too. A null adapter gives an empty
        // list.
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    private static List<String> titles(RecyclerView list) {
        // Every row must contain a bonPlanTitle view; otherwise the cast or getText throws.
        return rows(list).stream().map(r -> ((TextView) r.findViewById(R.id.bonPlanTitle)).getText().toString()).collect(Collectors.toList());
    }

    private static RecyclerView offerList(ContentActivity screen) {
        // Looks among the child pages of the top fragment for the listing tab, and throws when
        // none is an OfferListingFragment.
        for (Fragment page : top(screen).getChildFragmentManager().getFragments()) {
            if (page instanceof offer.OfferListingFragment) {
                return ((offer.OfferListingFragment) page).getRecyclerView().getRecyclerView();
            }
        }
        throw new AssertionError("no list tab");
    }

    private static void choose(ContentActivity screen, int action) {
        ((BottomNavigationView) screen.findViewById(R.id.bottom_navigation)).setSelectedItemId(action);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The day buttons of the calendar's month, day 1 first. */
    private static List<TextView> days(MaterialCalendarView calendar) {
        // Child 1 of the calendar view is read as the grid of day cells. Cells with no text are
        // skipped, so index 0 is day 1.
        ViewGroup grid = (ViewGroup) calendar.getChildAt(1);
        List<TextView> days = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView day = (TextView) grid.getChildAt(i);
            if (day.getText().length() > 0) {
                days.add(day);
            }
        }
        return days;
    }

    /** The agenda of this month: the days it marks, then the screen the first day opens. */
    private static Fragment agendaFirstDay(ContentActivity screen) {
        choose(screen, R.id.action_agenda);
        MaterialCalendarView calendar = screen.findViewById(R.id.calendarView);
        assertEquals(View.VISIBLE, calendar.getVisibility());
        OffersFragment offers = (OffersFragment) top(screen);
        CalendarDay today = CalendarDay.today();
        // Only day 1 carries offers, and it must be marked. Days 2 to today must not be; later
        // days are not checked. On the first of the month the loop runs no pass.
        assertTrue(offers.dayDecorator.shouldDecorate(CalendarDay.from(today.getYear(), today.getMonth(), 1)));
        for (int d = 2; d <= today.getDay(); d++) {
            assertFalse(offers.dayDecorator.shouldDecorate(CalendarDay.from(today.getYear(), today.getMonth(), d)));
        }
        // The day's click opens a detail when one offer falls on that day and a cluster when
        // several do, as the two tests below check.
        days(calendar).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return top(screen);
    }

    @Test
    public void theYoungOffersListTheirCategoryAndTheAgendaDayOpensItsOffer() throws Exception {
        // the young offers' campaign shows its picture over the offers, which back closes
        ServerSyncTask.createTask().call();
        ContentActivity screen = openOffers(Offer.OfferType.young);
        assertTrue(top(screen) instanceof GalleryPhotoFragment);
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Each bottom-bar action reloads the list tab, and each shows exactly one title here.
        assertEquals(List.of("Cinéma à 5 €"), titles(offerList(screen)));
        choose(screen, R.id.action_activity);
        assertEquals(List.of("Piscine gratuite le mercredi"), titles(offerList(screen)));
        choose(screen, R.id.action_services);
        assertEquals(List.of("Abonnement vélo à moitié prix"), titles(offerList(screen)));

        Fragment detail = agendaFirstDay(screen);
        assertTrue(detail instanceof OfferDetailsFragment);
        assertEquals("Festival de jazz : places offertes", text(detail, R.id.tvBonPlanTitle));
        // back leaves the detail, then the offers
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The second back finishes the activity, because only the OffersFragment remains.
        assertTrue(top(screen) instanceof OffersFragment);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theSeniorOffersListTheirCategoryAndTheAgendaDayListsItsOffers() {
        ContentActivity screen = openOffers(Offer.OfferType.old);
        assertEquals(List.of("Opticien : -20 % sur les montures"), titles(offerList(screen)));
        choose(screen, R.id.action_gratuit);
        assertEquals(List.of("Gym douce gratuite"), titles(offerList(screen)));

        // two offers that day: the list of both, each opening its detail
        Fragment cluster = agendaFirstDay(screen);
        assertTrue(cluster instanceof OfferClusterFragment);
        // The app bar stays visible while the cluster is shown.
        assertEquals(View.VISIBLE, screen.getBinding().appBar.getVisibility());
        RecyclerView list = ((OfferClusterFragment) cluster).getRecyclerView().getRecyclerView();
        // Sorted, so that only the set of titles is asserted and not the cluster's order.
        assertEquals(List.of("Bal des aînés", "Conférence sur la mémoire"), titles(list).stream().sorted().collect(Collectors.toList()));
        // titles and rows bind positions in the same adapter order, so the index found by title
        // picks the matching row whatever the order.
        View ball = rows(list).get(titles(list).indexOf("Bal des aînés"));
        ball.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bal des aînés", text(top(screen), R.id.tvBonPlanTitle));
    }

    private static String text(Fragment fragment, int id) {
        // Throws if the fragment has no view or the view has no such id.
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** The titles and start times (ms) of the events the device calendar holds. */
    private static List<String> calendarEvents() {
        List<String> events = new ArrayList<>();
        // Queries the provider registered in setUp; try-with-resources closes the cursor even when
        // an assertion fails later.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events.TITLE, CalendarContract.Events.DTSTART}, null, null, null)) {
            while (cursor.moveToNext()) {
                // Each entry reads "title @start", so callers match an event by its title prefix.
                events.add(cursor.getString(0) + " @" + cursor.getLong(1));
            }
        }
        return events;
    }

    /** The detail of an offer tapped in the list, its calendar action tapped twice. */
    private void detailAddsThenRemoves(Offer.OfferType type, String title, String fields) {
        ContentActivity screen = openOffers(type);
        // Taps the first row of the list tab the screen opens on.
        rows(offerList(screen)).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment detail = top(screen);
        assertTrue(detail instanceof OfferDetailsFragment);
        assertEquals(title, text(detail, R.id.tvBonPlanTitle));
        // Joins the merchant, address, phone and hours texts with " | " so one string covers all
        // four fields.
        assertEquals(fields, text(detail, R.id.tvBonPlanCommercant) + " | " + text(detail, R.id.tvBonPlanAdresse)
                + " | " + text(detail, R.id.tvBonPlanTelephone) + " | " + text(detail, R.id.tvBonPlanHoraire));
        // Before any event exists, the action offers to add.
        assertEquals(screen.getString(R.string.add), text(detail, R.id.tvAgendaAction));

        detail.getView().findViewById(R.id.btnCalendar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One tap inserts exactly one event, named after the offer, and the label switches to
        // remove.
        assertEquals(1, calendarEvents().size());
        assertTrue(calendarEvents().get(0).startsWith(title + " @"));
        assertEquals(screen.getString(R.string.remove), text(detail, R.id.tvAgendaAction));

        // The second tap deletes that event, and the label returns to add.
        detail.getView().findViewById(R.id.btnCalendar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calendarEvents().isEmpty());
        assertEquals(screen.getString(R.string.add), text(detail, R.id.tvAgendaAction));
    }

    @Test
    public void theDetailShowsAYoungOfferAndAddsItToTheCalendarThenRemovesIt() {
        detailAddsThenRemoves(Offer.OfferType.young, "Cinéma à 5 €",
                "Cinéma Le Rialto | Adresse: 4 rue de Rivoli, Nice  06000 | Téléphone: 04 93 00 40 00 | Horaires: Le mardi");
    }

    @Test
    public void theDetailShowsASeniorOfferAndAddsItToTheCalendarThenRemovesIt() {
        detailAddsThenRemoves(Offer.OfferType.old, "Opticien : -20 % sur les montures",
                "Optique du Port | Adresse: 8 quai Lunel, Nice  06300 | Téléphone: 04 93 00 70 00 | ");
    }

    /** The search screen the offers screen's search button opens: what each word typed finds. */
    private static List<List<String>> search(Offer.OfferType type, String... words) {
        ContentActivity offers = openOffers(type);
        // The search button starts another ContentActivity, which follow opens just as it did the
        // offers screen.
        offers.findViewById(R.id.btnSearch).performClick();
        ContentActivity screen = follow(offers);
        assertTrue(top(screen) instanceof SearchOfferFragment);
        FloatingSearchView bar = screen.findViewById(R.id.floating_search_view);
        List<List<String>> found = new ArrayList<>();
        for (String word : words) {
            bar.setSearchText(word);
            // Advances the main looper's clock by 500 ms so the work the search posts within that
            // time runs before the list is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // The list is read again after each word, so a word with no match adds an empty list.
            found.add(titles(((SearchOfferFragment) top(screen)).getRecyclerView().getRecyclerView()));
        }
        return found;
    }

    @Test
    public void theSearchFindsAnOfferByKeywordAndNoneForAnUnknownWord() {
        // Each call opens new screens; the results come back one list per word, in the order
        // given.
        assertEquals(List.of(List.of("Piscine gratuite le mercredi"), List.of()), search(Offer.OfferType.young, "piscine", "trampoline"));
        assertEquals(List.of(List.of("Thé dansant du jeudi"), List.of()), search(Offer.OfferType.old, "dansant", "trampoline"));
    }
}
