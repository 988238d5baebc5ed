/*
 * Runs the app's offer loaders and the agenda presenter without any screen, against a running back
 * end. Each test starts the server and runs the category and service sync tasks first. The loaders
 * and the presenter then read the categories those syncs stored, and tearDown stops the server and
 * closes the stores so every test starts from a fresh sync. The list test sends one ListRequest
 * per type and kind. The search test calls the two keyword loaders. The agenda test waits for an
 * EventPresenter to deliver a month of offers, then passes the days it marks to a
 * SelectedDaysDecorator.
 */
package app.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.easyandroid.Service.ServiceException;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.dev.Backend;
import org.obnolor.metropolitain.dev.Stores;
import org.robolectric.RobolectricTestRunner;

import app.calendar.SelectedDaysDecorator;
import app.ixvetro.IxveTroItem;
import app.presenter.EventPresenter;
import app.presenter.ListRequest;
import app.search.loader.ProductSearchLoader;
import app.search.loader.ServiceSearchLoader;
import app.sync.CategorySyncTasks;
import app.sync.ServiceSyncTasks;
import backend.BackendServer;
import data.vellelio.VelleLioManager;
import domain.Offer;
import loader.ArticleListLoader;

/**
 * The offer lists, the offer search and the offers calendar, through the app's loaders against the
 * back end's stand-in, once the offer categories are synced (all of them followed, as after a first
 * sync).
 */
@RunWith(RobolectricTestRunner.class)
public class OfferLoadersTest {

    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        // The server has to be up before the two sync tasks run, because they fetch from it; the
        // categories they store are what the loaders below filter by.
        server = Backend.start();
        CategorySyncTasks.createTask().call();
        ServiceSyncTasks.createTask().call();
    }

    @After
    public void tearDown() throws Exception {
        // The server is stopped before the stores are closed, so the next setUp syncs into empty
        // stores.
        server.stop();
        Stores.closeAll();
    }

    /**
     * Keeps the loader's order, so comparing with List.of also checks the order; an empty list
     * maps to an empty list.
     */
    private static <T> List<String> titles(List<T> items, Function<T, String> title) {
        return items.stream().map(title).collect(Collectors.toList());
    }

    /** A page of offers of the kind the bottom bar names, as the offers screen asks for it. */
    private static List<String> list(String type, String kind) {
        // Only the type changes between calls, and the kind is set afterwards through setCategory;
        // every other argument stays the same for each list.
        ListRequest request = new ListRequest(type, null, "deal", false, null, 1, 50);
        request.setCategory(kind);
        // execute returns the loaded offers directly, so their titles can be compared with no
        // looper or callback involved.
        return titles(new ArticleListLoader(request).execute(), Offer::getTitle);
    }

    @Test
    public void aKindOrAnUnfollowedCategoryNarrowsTheOffersOfEachType() {
        assertEquals(List.of("Cinéma à 5 €"), list("young", "deal"));
        assertEquals(List.of("Piscine gratuite le mercredi"), list("young", "activity"));
        // free young offers: the kind is dropped, every gratis offer comes
        assertEquals(Set.of("Piscine gratuite le mercredi", "Festival de jazz : places offertes"), Set.copyOf(list("young", "free")));
        assertEquals(List.of("Opticien : -20 % sur les montures"), list("old", "deal"));
        assertEquals(List.of("Gym douce gratuite"), list("old", "free"));

        // the user stops following the young category "Culture" (id 1)
        VelleLioManager.getInstance().setCategorySelected(1, false);
        // Once the category is unfollowed, the young deal list is empty but the activity list is
        // unchanged, so the filter works per category and not per offer type.
        assertTrue(list("young", "deal").isEmpty());
        assertEquals(List.of("Piscine gratuite le mercredi"), list("young", "activity"));
    }

    @Test
    public void aKeywordFindsItsOfferAndAnUnknownWordNone() {
        // The two searches return different item classes: IxveTroItem, and app.offer.Offer, which
        // is not the domain.Offer imported above. Each one needs its own title getter.
        assertEquals(List.of("Piscine gratuite le mercredi"), titles(new ServiceSearchLoader("piscine", null).execute(), IxveTroItem::getTitle));
        assertEquals(List.of("Thé dansant du jeudi"), titles(new ProductSearchLoader("dansant", null).execute(), app.offer.Offer::getTitle));

        // A word that matches nothing gives an empty list, not an error.
        assertTrue(new ServiceSearchLoader("trampoline", null).execute().isEmpty());
        assertTrue(new ProductSearchLoader("trampoline", null).execute().isEmpty());
    }

    private static int dayStart(int year, int month, int day) {
        // Returns the epoch second of UTC midnight, for example 20819 days × 86400 = 1798761600
        // for 1 January 2027. The int cast holds only while that value stays within
        // Integer.MAX_VALUE.
        return (int) LocalDate.of(year, month, day).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
    }

    @Test
    public void theAgendaOfAMonthMarksTheDaysOfItsDatedOffers() throws InterruptedException {
        List<List<Offer>> shown = new ArrayList<>();
        EventPresenter calendar = new EventPresenter("young", 50, null);
        calendar.setItem(new EventPresenter.EventView() {
            @Override
            public void showEvents(List<Offer> events, ListRequest listRequest) {
                // Records every list the presenter delivers; the wait loop below stops at the
                // first one.
                shown.add(events);
            }

            @Override
            public void showError2(ServiceException error, boolean hasItems) {
                // A load error fails the test at once with its message, so the wait loop does not
                // run out first.
                fail(error.getMessage());
            }
        });
        calendar.release();
        // what the offers screen does for the agenda of January 2027
        int january = dayStart(2027, 1, 1);
        calendar.setCategory("event");
        // The month is given as the epoch second of its first day, and getItems is read back with
        // the same key below.
        calendar.setEventId(january);
        calendar.loadItems(false);
        // Polls at most 500 times with 10 ms sleeps, about five seconds. Each pass idles the main
        // looper so a result posted by the presenter can reach showEvents.
        for (int i = 0; i < 500 && shown.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        List<Offer> offers = calendar.getItems(january);
        assertEquals(List.of("Festival de jazz : places offertes"), titles(offers, Offer::getTitle));
        // One flag per day of January, at index d - 1, set when some offer isOnDay at that day's
        // UTC midnight; only days 3 to 7 come out true.
        List<Boolean> days = IntStream.rangeClosed(1, 31)
                .mapToObj(d -> offers.stream().anyMatch(o -> o.isOnDay(dayStart(2027, 1, d))))
                .collect(Collectors.toList());
        assertEquals(List.of(3, 4, 5, 6, 7), IntStream.rangeClosed(1, 31).filter(d -> days.get(d - 1)).boxed().collect(Collectors.toList()));

        // the calendar marks a day of an offer once it is past, never a day without one
        SelectedDaysDecorator decorator = new SelectedDaysDecorator(new ArrayList<>(days), R.color.young_blue);
        CalendarDay fifth = CalendarDay.from(2027, 1, 5);
        assertEquals(!fifth.isAfter(CalendarDay.today()), decorator.shouldDecorate(fifth));
        assertFalse(decorator.shouldDecorate(CalendarDay.from(2027, 1, 10)));
        // Uses the threetenbp LocalDate that CalendarDay.getDate returns, not java.time.
        org.threeten.bp.LocalDate next = CalendarDay.today().getDate().plusDays(1);
        CalendarDay tomorrow = CalendarDay.from(next.getYear(), next.getMonthValue(), next.getDayOfMonth());
        // Even with all 31 flags set, tomorrow is not decorated, so a future day stays unmarked
        // whatever the flags say.
        decorator.setDays(IntStream.range(0, 31).mapToObj(d -> true).collect(Collectors.toList()));
        assertFalse(decorator.shouldDecorate(tomorrow));
    }
}
