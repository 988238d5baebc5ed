/*
 * Drives the home dashboard under Robolectric against a locally served back end whose
 * dashboard.json each test may edit before it is served. serve restarts that server, and
 * startOnDashboard logs in, syncs the city list and follows city 1. It then runs LoadingActivity
 * until it starts MainActivity, builds MainActivity from that intent and returns its
 * DashboardFragment. Interaction goes through click, which clears any pending started intent,
 * clicks, runs settle and returns the intent the click started; screen and args unpack
 * ContentActivity intents. Each test must start a server, because tearDown stops it, clears the
 * backend.data property and closes the stores so the next test starts empty.
 */
package app.home;

import org.obnolor.metropolitain.dev.Backend;
import org.obnolor.metropolitain.dev.Stores;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.Activities.BaseActivities.MainActivity;
import org.obnolor.metropolitain.Activities.LoadingActivity;
import org.obnolor.metropolitain.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.activity.BaseActivity;
import app.article.ArticleArgs;
import app.content.AppState;
import app.content.CityManager;
import app.content.ContentItemManager;
import app.content.ServiceOrderManager;
import app.content.UserPreferences;
import app.database.WidgetStore;
import app.launcher.ListTasks;
import app.launcher.SyncAllLoader;
import app.offers.OffersFragment;
import app.screens.DashboardFragment;
import app.update.ContentItem;
import backend.BackendServer;
import dashboard.DashboardItemEntity;
import environment.EnvironmentType;
import events.EventDetailsFragment;
import events.EventsFragment;
import session.SessionManager;
import weather.WeatherForecastFragment;
import widgets.WidgetDemoScreen;

/**
 * The home dashboard against the back end's stand-in: the widgets the sync selects and orders,
 * each widget's content and buttons through DashboardFragment in MainActivity, the customisation
 * screen and the empty state. The screen is tall enough to show every widget at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class DashboardTest {

    /**
     * Set by serve; tearDown calls stop on it unconditionally, so every test must serve before it
     * ends.
     */
    private BackendServer server;
    /**
     * The activity whose started intents click reads; it must be switched whenever another
     * activity is the one being clicked, as the customisation test does.
     */
    private Activity current;

    @After
    public void tearDown() throws Exception {
        server.stop();
        System.clearProperty("backend.data");
        Stores.closeAll();
    }

    /** (Re)starts the back end with its content, dashboard.json changed by change. */
    private void serve(Consumer<JsonObject> change) throws IOException {
        // Stops the previous server before starting the next; on the first call of a test there is
        // none.
        if (server != null) {
            server.stop();
        }
        // Backend.serve hands the parsed dashboard.json to change before serving it, so a lambda
        // that does nothing serves the file as it is.
        server = Backend.serve("dashboard.json", change);
    }

    /**
     * Replaces default_selection with the ids in argument order; called with no ids it stores an
     * empty array, leaving nothing selected by default.
     */
    private static void select(JsonObject dashboard, int... ids) {
        JsonArray selection = new JsonArray();
        for (int id : ids) {
            selection.add(id);
        }
        dashboard.add("default_selection", selection);
    }

    /**
     * list_order is set to the id, and forced and position fill force_apparition and
     * default_position; widget(12, "Piscines", "connected_works", true, 2) asks for a forced
     * widget at default position 2.
     */
    private static JsonObject widget(int id, String name, String type, boolean forced, int position) {
        JsonObject w = new JsonObject();
        w.addProperty("id", id);
        w.addProperty("name", name);
        w.addProperty("list_order", id);
        w.addProperty("item_type", type);
        w.addProperty("force_apparition", forced);
        w.addProperty("default_position", position);
        w.addProperty("version", 1797000000L);
        return w;
    }

    private static List<String> types(List<DashboardItemEntity> widgets) {
        return widgets.stream().map(DashboardItemEntity::getItemType).collect(Collectors.toList());
    }

    private static List<String> paths(List<ContentItem> items) {
        return items.stream().map(ContentItem::getPath).collect(Collectors.toList());
    }

    @Test
    public void theSyncSelectsTheDefaultWidgetsInOrderThenAddsANewForcedOneAndDropsADeletedOne() throws IOException {
        serve(d -> { });
        SessionManager.getInstance().loadSession(EnvironmentType.valueOf("Production"));
        SyncAllLoader.getSyncAllLoader().call();
        List<String> first = List.of("weather", "agenda", "news", "favorites", "report");
        assertEquals(first, types(WidgetStore.getInstance().getSelectedWidgets()));
        // The selected widgets' types and the current state's item paths must match in the same
        // order, so the sync keeps both stores aligned.
        assertEquals(first, paths(AppState.getInstance().getCurrent().getItems()));

        // the back end adds a forced widget at the second place and withdraws the news
        serve(d -> {
            JsonArray items = new JsonArray();
            d.getAsJsonArray("dashboarditems").forEach(e -> {
                if (e.getAsJsonObject().get("id").getAsInt() != 3) items.add(e);
            });
            items.add(widget(12, "Piscines", "connected_works", true, 2));
            d.add("dashboarditems", items);
            JsonObject withdrawn = new JsonObject();
            withdrawn.addProperty("id", 3);
            withdrawn.addProperty("deleted_at", 1797000000L);
            d.getAsJsonArray("deleted_dashboarditems").add(withdrawn);
        });
        // Clearing the saved token makes the next sync log in afresh against the restarted server
        // instead of sending the previous server's token.
        UserPreferences.getInstance().saveAuthToken(null);
        SyncAllLoader.getSyncAllLoader().call();
        List<String> later = List.of("weather", "connected_works", "agenda", "favorites", "report");
        assertEquals(later, types(WidgetStore.getInstance().getSelectedWidgets()));
        assertEquals(later, paths(AppState.getInstance().getCurrent().getItems()));
    }

    /** Runs the main thread while the app's tasks work. */
    private void settle() throws InterruptedException {
        // The cast relies on AsyncTask's shared pool being a ThreadPoolExecutor, whose active
        // count and queue are read below.
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long end = System.currentTimeMillis() + 30_000;
        // Needs six quiet rounds in a row, about 300 ms at 50 ms each, because main-thread work
        // can queue a new task; any busy round resets the count to 0. After 30 s the method
        // returns without failing.
        for (int quiet = 0; quiet < 6 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty() ? quiet + 1 : 0;
            Thread.sleep(50);
        }
    }

    /** Clicks view and returns what the app started from it. */
    private Intent click(View view) throws InterruptedException {
        // Discards whatever was already started so the intent returned below can only come from
        // this click.
        shadowOf(current).getNextStartedActivity();
        view.performClick();
        settle();
        Intent next = shadowOf(current).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next;
    }

    private static String screen(Intent intent) {
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
        // Returns the fragment class name the intent carries under this extra key, after asserting
        // that the intent targets ContentActivity.
        return intent.getStringExtra("ContentActivity.Fragment.Class");
    }

    private static Bundle args(Intent intent) {
        return intent.getBundleExtra(BaseActivity.fragmentBundleExtra);
    }

    /**
     * Kept as a controller, not just the activity, so the customisation test can pause and resume
     * it.
     */
    private ActivityController<MainActivity> main;

    /** From the launcher with Nice followed and a favourite service, to the dashboard's tab. */
    private DashboardFragment startOnDashboard(Consumer<JsonObject> dashboard) throws Exception {
        serve(dashboard);
        SessionManager.getInstance().loadSession(EnvironmentType.valueOf("Production"));
        // Syncs the city list first so that selectCity(1) has a city to select.
        ListTasks.updateSelection().call();
        CityManager.getInstance().selectCity(1);
        current = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Intent next = null;
        // Idles the main looper every 50 ms for up to 60 s until LoadingActivity starts something;
        // if nothing starts, next stays null and the next line fails.
        for (long end = System.currentTimeMillis() + 60_000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(current).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Service 201 is made a favourite after the launcher sync and before MainActivity is
        // built, so the favourites widget has it to show.
        ServiceOrderManager.getInstance().addOrderFromService(ContentItemManager.getInstance().getItem(201));
        main = Robolectric.buildActivity(MainActivity.class, next).setup();
        current = main.get();
        settle();
        // get() throws if MainActivity holds no DashboardFragment.
        return (DashboardFragment) main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DashboardFragment).findFirst().get();
    }

    private static RecyclerView rows(DashboardFragment dashboard) {
        return dashboard.getRecyclerView().getRecyclerView();
    }

    /** The row of the section at index i (0 = first widget). */
    private static View row(DashboardFragment dashboard, int i) {
        // Widget i sits at adapter position i + 1. shown iterates itemCount - 2 rows, so the
        // adapter holds one extra item before and one after the widgets. A view holder is found
        // only for laid-out rows, which the 3000dp screen ensures.
        return rows(dashboard).findViewHolderForAdapterPosition(i + 1).itemView;
    }

    /** What each row shows: its title, or for untitled widgets the name of their first button. */
    private static List<String> shown(DashboardFragment dashboard) {
        // Order matters: if a row holds several of these buttons, the earliest in this array names
        // it. A row holding btnAppOld and btnPmr is therefore reported as btnPmr.
        int[] buttons = {R.id.btnReport, R.id.btnAppJeune, R.id.btnSimulateurFoncier, R.id.btnPmr, R.id.btnConnectedWorks, R.id.btnNiceTraffic};
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows(dashboard).getAdapter().getItemCount() - 2; i++) {
            View row = row(dashboard, i);
            TextView title = row.findViewById(R.id.title);
            // A visible title wins; only when it is hidden does the button search run, and a row
            // with neither yields null.
            String name = title.getVisibility() == View.VISIBLE ? title.getText().toString() : null;
            for (int id : buttons) {
                if (name == null && row.findViewById(id) != null) {
                    name = row.getResources().getResourceEntryName(id);
                }
            }
            out.add(name);
        }
        return out;
    }

    private static RecyclerView content(View row) {
        return row.findViewById(R.id.content);
    }

    @Test
    public void theListWidgetsShowTheirItemsAndOpenThemOrTheirScreen() throws Exception {
        DashboardFragment dashboard = startOnDashboard(d -> select(d, 1, 2, 3, 4));
        assertEquals(List.of("Agenda", "Météo", "Actualités", "Mes favoris"), shown(dashboard));

        // agenda: an event opens its detail, "more" the events screen
        RecyclerView agenda = content(row(dashboard, 0));
        assertTrue(agenda.getAdapter() instanceof AgendaSection.EventsAdapter);
        View event = agenda.getChildAt(0);
        String eventTitle = ((TextView) event.findViewById(R.id.title)).getText().toString();
        assertFalse(eventTitle.isEmpty());
        Intent detail = click(event.findViewById(R.id.clickHandler));
        assertEquals(EventDetailsFragment.class.getName(), screen(detail));
        assertEquals(eventTitle, args(detail).getString(EventDetailsFragment.ARG_EVENT_TITLE));
        // The "more" button is looked up again on a freshly fetched row, after the event click has
        // settled.
        assertEquals(EventsFragment.class.getName(), screen(click(row(dashboard, 0).findViewById(R.id.showMore))));

        // weather: one page for the followed city, opening the forecast
        ViewPager pager = content(row(dashboard, 1)).getChildAt(0).findViewById(R.id.pager);
        // One page, because only the city selected in startOnDashboard is followed.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(WeatherForecastFragment.class.getName(), screen(click(pager.getChildAt(0))));

        // news: an article opens its detail, "more" the news tab
        RecyclerView news = content(row(dashboard, 2));
        assertTrue(news.getAdapter() instanceof NewsWidgetView.ArticleAdapter);
        View article = news.getChildAt(0);
        String articleTitle = ((TextView) article.findViewById(com.sgiosviews.R.id.title)).getText().toString();
        Intent open = click(article.findViewById(R.id.clickHandler));
        assertEquals(ArticleArgs.class.getName(), screen(open));
        assertEquals(articleTitle, args(open).getString(ArticleArgs.ARG_TITLE));
        // Not sent through click: this button starts no activity but switches MainActivity's
        // pager, and click would fail on the missing intent.
        row(dashboard, 2).findViewById(R.id.showMore).performClick();
        settle();
        assertEquals(MainActivity.Tab.ARTICLES.getIndex(), ((ViewPager) main.get().findViewById(R.id.viewpager)).getCurrentItem());

        // favourites: the favourite service, opened
        View favourite = content(row(dashboard, 3)).getChildAt(0);
        assertEquals("DÉMARCHES", ((TextView) favourite.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("État civil", ((TextView) favourite.findViewById(R.id.tvSubtitle)).getText().toString());
        assertNotNull(screen(click(favourite.findViewById(R.id.button))));
    }

    @Test
    public void theShortcutWidgetsStartWhatTheirButtonsNameAndAnUnknownWidgetIsLeftOut() throws Exception {
        // Item 12 gets the type "unknown" and is selected, yet it is absent from the expected
        // list. Weather is not selected but comes first, because it is forced.
        DashboardFragment dashboard = startOnDashboard(d -> {
            d.getAsJsonArray("dashboarditems").add(widget(12, "Piscines", "unknown", false, 12));
            select(d, 5, 6, 7, 8, 9, 10, 12);
        });
        // the forced weather comes first
        assertEquals(List.of("Météo", "btnReport", "btnAppJeune", "btnSimulateurFoncier", "btnPmr", "btnConnectedWorks", "btnNiceTraffic"),
                shown(dashboard));

        // report: the report screen; the emergency numbers synced, one of them called
        View report = row(dashboard, 1);
        assertTrue(click(report.findViewById(R.id.btnReport)).getComponent().getClassName().endsWith(".ReportNavigationGraphActivity"));
        report.findViewById(R.id.btnEmCall).performClick();
        settle();
        AlertDialog numbers = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = numbers.getListView();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            labels.add(list.getAdapter().getItem(i).toString());
        }
        // Entries read as "name : number", from the emergency phones the launcher synced.
        assertEquals(List.of("SAMU : 15", "Police secours : 17", "Pompiers : 18"), labels.subList(0, 3));
        // Position 1 is the second entry, "Police secours : 17", so the started intent is a VIEW
        // of tel:17.
        list.performItemClick(null, 1, 1);
        settle();
        Intent call = shadowOf(current).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("tel:17", call.getDataString());

        // city hall: the young people's offers; the heatwave line dialog dials; the suggestion service
        View cityHall = row(dashboard, 2);
        Intent young = click(cityHall.findViewById(R.id.btnAppJeune));
        assertEquals(OffersFragment.class.getName(), screen(young));
        assertEquals("young", args(young).getString("OfferType"));
        // This button opens a dialog rather than an activity, so it is clicked directly and the
        // dialog is taken from ShadowDialog.
        cityHall.findViewById(R.id.btnOldCall).performClick();
        Dialog heatwave = ShadowDialog.getLatestDialog();
        assertTrue(heatwave.isShowing());
        assertEquals("tel:+33100000000", click(heatwave.findViewById(R.id.btnCall)).getDataString());
        // Dismissed so that it is no longer on screen when the next click runs.
        heatwave.dismiss();
        assertNotNull(screen(click(cityHall.findViewById(R.id.btnSuggestion))));

        // heatwave: the seniors' offers
        Intent old = click(row(dashboard, 4).findViewById(R.id.btnAppOld));
        assertEquals(OffersFragment.class.getName(), screen(old));
        assertEquals("old", args(old).getString("OfferType"));

        // connected works: the companion app's store page while it is not installed
        Intent store = click(row(dashboard, 5).findViewById(R.id.btnConnectedWorks));
        assertEquals("market://details?id=fr.smartserviceconnect.dcitizen", store.getDataString());

        // transport: the street cameras' service
        assertNotNull(screen(click(row(dashboard, 6).findViewById(R.id.btnNiceTraffic))));

        // the services the other buttons name: building emergency, dog parks, assistant, shops, land-tax
        // simulator, accessible places, vaccination, water points, toilets
        int[][] buttons = {{1, R.id.btnBau}, {2, R.id.btnCanine}, {2, R.id.btnChat}, {3, R.id.btnAnnuaire}, {3, R.id.btnSimulateurFoncier},
                {3, R.id.btnLabelCommerce}, {4, R.id.btnPmr}, {4, R.id.btnVaccin}, {4, R.id.btnWaterSource}, {5, R.id.btnToilet}};
        for (int[] button : buttons) {
            assertNotNull(screen(click(row(dashboard, button[0]).findViewById(button[1]))));
        }
    }

    /** The first view under root showing text. */
    private static View withText(View root, String text) {
        // Depth-first, parent before children. contentEquals compares the text as a CharSequence,
        // so styled text still matches. It returns null when nothing matches, which the caller's
        // getParent would then fail on.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void withNoWidgetTheEmptyStateOpensTheCustomisationWhoseChoiceTheDashboardThenShows() throws Exception {
        DashboardFragment dashboard = startOnDashboard(d -> {
            // Item 1 is made unforced and the selection emptied, so no widget is shown and the
            // adapter reports zero items, not even the extra two.
            d.getAsJsonArray("dashboarditems").get(1).getAsJsonObject().addProperty("force_apparition", false);
            select(d);
        });
        View root = main.get().getWindow().getDecorView();
        assertEquals(0, rows(dashboard).getAdapter().getItemCount());
        assertNotNull(withText(root, main.get().getString(R.string.no_widget)));
        Intent custom = click(withText(root, main.get().getString(R.string.no_widget_demo)));
        assertEquals(WidgetDemoScreen.class.getName(), screen(custom));

        // the customisation screen: transport, then agenda, added to the shown widgets
        ContentActivity screen = Robolectric.buildActivity(ContentActivity.class, custom).setup().get();
        current = screen;
        settle();
        View settings = screen.getWindow().getDecorView();
        for (String name : List.of("Transports", "Agenda")) {
            // The label's parent is the list item that holds its addOrRemove button.
            View item = (View) withText(settings, name).getParent();
            item.findViewById(R.id.addOrRemove).performClick();
            settle();
        }
        current = main.get();
        // Pausing and resuming MainActivity makes the dashboard show the new choice, in the order
        // the widgets were added: transport, then agenda.
        main.pause().resume();
        settle();
        assertEquals(List.of("btnNiceTraffic", "Agenda"), shown(dashboard));
    }
}

