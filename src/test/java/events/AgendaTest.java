/*
 * Opens EventsFragment in a ContentActivity, as the app's launcher does, and checks it against a
 * local back end serving events.json, which a test may change through serve. setUp creates a
 * session, syncs the selection and the sync token, and selects two cities before any screen opens.
 * Setting BaseActivity.started keeps the screen from running a full sync. Rows are read by
 * creating and binding view holders straight from the adapter, so every item is checked whatever
 * the RecyclerView has laid out. Filters are changed through the chips of the filters panel, pulls
 * call the SwipeRefreshLayout's listener, which is read by reflection, and tearDown undoes the
 * process-wide state.
 */
package events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.View.MultilineAdaptiveLayout;
import org.obnolor.metropolitain.dev.Backend;
import org.obnolor.metropolitain.dev.Screen;
import org.obnolor.metropolitain.dev.Stores;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.activity.BaseActivity;
import app.calendar2.SyncTasks;
import app.content.AppState;
import app.content.CityManager;
import app.content.UserPreferences;
import app.launcher.ListTasks;
import app.model3.EventItem;
import app.report.ContentActivityLauncher;
import backend.BackendServer;
import environment.EnvironmentType;
import session.SessionManager;

/**
 * The events agenda as the home agenda widget and the themes open it (EventsFragment in a
 * ContentActivity), against the back end's stand-in: its rows, a row opening the event's detail,
 * the city and category filters, paging and pull to refresh. The user follows Nice and
 * Saint-Laurent-du-Var.
 */
@RunWith(RobolectricTestRunner.class)
public class AgendaTest {

    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        serve(events -> { });
        // The session, the selection and the sync token are all fetched from the back end started
        // just above, so serve must come first; each call() runs its task on this thread before
        // the executor override below.
        SessionManager.getInstance().loadSession(EnvironmentType.valueOf("Production"));
        ListTasks.updateSelection().call();
        // Selects the two followed cities by their ids, before the screen opens, so the first load
        // already uses them.
        CityManager.getInstance().selectCity(1);
        CityManager.getInstance().selectCity(3);
        SyncTasks.updateSyncTokenTask().call();
        // the content is synced: no full sync when the screen starts
        BaseActivity.started = true;
        // the app's tasks run their work at once; their callbacks wait for the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // Removes the backend.data property so it does not outlast this test.
        System.clearProperty("backend.data");
        BaseActivity.started = false;
        Stores.closeAll();
    }

    /** (Re)starts the back end with its content, the events of events.json changed by change. */
    private void serve(Consumer<JsonArray> change) throws IOException {
        // serve may be called again inside a test; the running server is stopped first so that
        // only one back end runs.
        if (server != null) {
            server.stop();
        }
        server = Backend.serve("events.json", events -> change.accept(events.getAsJsonArray("events")));
        // a restarted back end knows no token yet
        UserPreferences.getInstance().saveAuthToken(null);
    }

    /** Adds count copies of the race in Nice, a day apart from the year 2030 on, numbered from first. */
    private static void addRaces(JsonArray events, int first, int count, long start) {
        // The event at index 2 is the template; id, name and dates are overwritten on each copy.
        // With first = 100 and count = 20, the copies get ids 100 to 119, named "Course 100" to
        // "Course 119", starting one day apart and lasting 3600 seconds each.
        JsonObject race = events.get(2).getAsJsonObject();
        for (int i = 0; i < count; i++) {
            JsonObject copy = race.deepCopy();
            copy.addProperty("id", first + i);
            copy.addProperty("name", "Course " + (first + i));
            copy.addProperty("start_date", start + i * 86400L);
            copy.addProperty("end_date", start + i * 86400L + 3600);
            events.add(copy);
        }
    }

    /** The ContentActivity that the intent the app started from an activity opens. */
    private static ContentActivity follow(Activity from) {
        // Only the next started intent is consumed; assertNotNull gives a clear failure when a
        // click started nothing.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        ContentActivity screen = Robolectric.buildActivity(ContentActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The agenda as AgendaSection's "more" opens it. */
    private static ContentActivity openAgenda() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Starts EventsFragment from a bare FragmentActivity, and follow then builds the
        // ContentActivity from the resulting intent.
        ContentActivityLauncher.startContentActivityWithAnimation(EventsFragment.class, null, home, false, null, true, null);
        return follow(home);
    }

    private static <T extends Fragment> T top(ContentActivity screen, Class<T> type) {
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is the one on top; the cast fails loudly when a
        // different fragment is shown.
        return type.cast(fragments.get(fragments.size() - 1));
    }

    private static RecyclerView list(ContentActivity screen) {
        return top(screen, EventsFragment.class).getRecyclerView().getRecyclerView();
    }

    /** The rows the list shows, bound one after the other. */
    private static List<View> rows(ContentActivity screen) {
        RecyclerView list = list(screen);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for each position, so rows out of view are
            // included and every returned view carries the listeners bound to its item.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** Each row's title; the footer that loads the next page as "…". */
    private static List<String> titles(ContentActivity screen) {
        return rows(screen).stream().map(r -> {
            TextView title = r.findViewById(R.id.title);
            // The footer row has no title view, so "…" marks it; 21 titles therefore mean 20
            // events plus the footer.
            return title == null ? "…" : title.getText().toString();
        }).collect(Collectors.toList());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAgendaListsTheEventsSoonestFirstAndARowOpensItsDetail() {
        ContentActivity screen = openAgenda();
        assertEquals(List.of("Spectacle de marionnettes", "Exposition « Lumières de la Riviera »",
                "Concert du Nouvel An", "Course de la Baie des Anges"), titles(screen));
        View puppets = rows(screen).get(0);
        assertEquals("Salle des fêtes", ((TextView) puppets.findViewById(R.id.eventLocation)).getText().toString());
        RecyclerView tags = puppets.findViewById(R.id.rvTags);
        assertEquals(View.VISIBLE, tags.getVisibility());
        assertEquals(1, tags.getAdapter().getItemCount());
        // the unfiltered first page is kept for the home agenda widget
        assertEquals(List.of(4, 2, 1, 3), AppState.getInstance().getFilters().stream().map(EventItem::getId).collect(Collectors.toList()));

        // a row's button covers its title; the concert's row opens its detail
        View shown = list(screen).getChildAt(0), title = shown.findViewById(R.id.title);
        // The row's click handler must start at or above the title, whose top in row coordinates
        // is its parent's offset plus its own.
        assertTrue(shown.findViewById(R.id.clickHandler).getTop() <= ((View) title.getParent()).getTop() + title.getTop());
        // Soonest first, position 2 is the concert, which the detail screen must then show.
        rows(screen).get(2).findViewById(R.id.clickHandler).performClick();
        ContentActivity detailScreen = follow(screen);
        EventDetailsFragment detail = top(detailScreen, EventDetailsFragment.class);
        assertEquals("Concert du Nouvel An", ((TextView) detail.getView().findViewById(R.id.title)).getText().toString());
        assertEquals("Opéra\n4 rue Saint-François-de-Paule", ((TextView) detail.getView().findViewById(R.id.eventLocation)).getText().toString());
    }

    /** The chip of the filters panel showing label. */
    private static TextView chip(ContentActivity screen, String label) {
        // Only direct children of the filters panel are scanned; a missing label fails with that
        // label named.
        ViewGroup filters = screen.findViewById(R.id.filters);
        for (int i = 0; i < filters.getChildCount(); i++) {
            View child = filters.getChildAt(i);
            if (child instanceof TextView && label.equals(((TextView) child).getText().toString())) {
                return (TextView) child;
            }
        }
        throw new AssertionError("no filter " + label);
    }

    private static void toggle(ContentActivity screen, String label) {
        chip(screen, label).performClick();
        idle();
    }

    @Test
    public void theCityAndCategoryFiltersNarrowTheAgenda() {
        ContentActivity screen = openAgenda();
        // This opens the filters panel, as the isExpanded check below confirms.
        screen.findViewById(R.id.action_item_home).performClick();
        idle();
        MultilineAdaptiveLayout filters = screen.findViewById(R.id.filters);
        assertTrue(filters.isExpanded());

        // The expected lists follow the clicks in order, so each click changes the filter state
        // left by the previous one.
        toggle(screen, "Saint-Laurent-du-Var");
        assertEquals(List.of("Course de la Baie des Anges"), titles(screen));
        toggle(screen, "Nice");
        assertEquals(List.of("Concert du Nouvel An", "Course de la Baie des Anges"), titles(screen));
        toggle(screen, "Sport");
        assertEquals(List.of("Course de la Baie des Anges"), titles(screen));

        // the cities let go: the categories alone filter
        toggle(screen, "Nice");
        toggle(screen, "Saint-Laurent-du-Var");
        // With the two city chips clicked back, Sport and Concerts together show the concert and
        // the race.
        toggle(screen, "Concerts");
        assertEquals(List.of("Concert du Nouvel An", "Course de la Baie des Anges"), titles(screen));
    }

    @Test
    public void aFilterMatchingNothingShowsTheEmptyStateAndAFailedPullKeepsTheEvents() throws Exception {
        ContentActivity screen = openAgenda();
        screen.findViewById(R.id.action_item_home).performClick();
        idle();
        toggle(screen, "Saint-Laurent-du-Var");
        toggle(screen, "Concerts");
        // This pair of chips matches no event, so the adapter holds no rows and the empty view
        // must be visible.
        assertTrue(titles(screen).isEmpty());
        View empty = top(screen, EventsFragment.class).getRecyclerView().getEmptyView();
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(screen.getString(R.string.no_events), ((TextView) empty.findViewById(R.id.emptyIcon)).getText().toString());

        // the filters let go, then the back end gone: a pull leaves the events shown
        toggle(screen, "Concerts");
        toggle(screen, "Saint-Laurent-du-Var");
        List<String> shown = titles(screen);
        assertEquals(4, shown.size());
        // With the back end stopped, the pull's request fails; the shown events must stay
        // unchanged and the spinner must stop.
        server.stop();
        SwipeRefreshLayout refresh = screen.findViewById(R.id.refresh);
        pull(refresh);
        assertEquals(shown, titles(screen));
        assertFalse(refresh.isRefreshing());
        // Restarts on the same port so that tearDown stops a server that is running.
        server = BackendServer.start(server.port());
    }

    /** What a pull on the list does once it is let go: the refresh listener the screen set is called. */
    private static void pull(SwipeRefreshLayout refresh) throws ReflectiveOperationException {
        // SwipeRefreshLayout has no public getter for its listener, so the private mListener field
        // is read. Setting refreshing first recreates the state a real gesture leaves before the
        // listener runs.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        idle();
    }

    @Test
    public void scrolledToItsEndTheAgendaLoadsTheNextPageAndPulledItShowsNewEvents() throws Exception {
        // 24 events: a full page of 20 and 4 more
        serve(events -> addRaces(events, 100, 20, 1900000000L));
        ContentActivity screen = openAgenda();
        List<String> first = titles(screen);
        assertEquals(20, first.size());

        RecyclerView list = list(screen);
        // Position 19 is the last event of the first page; scrolling there is what makes the list
        // fetch the next page, which idle delivers.
        list.scrollToPosition(19);
        idle();
        List<String> all = titles(screen);
        assertEquals(24, all.size());
        assertEquals(first.subList(0, 20), all.subList(0, 20));
        // Sorted soonest first, the four latest races, 116 to 119, form the second page.
        assertEquals(List.of("Course 116", "Course 117", "Course 118", "Course 119"), all.subList(20, 24));

        // nothing new on the back end: a pull shows the first page again and says so
        SwipeRefreshLayout refresh = screen.findViewById(R.id.refresh);
        pull(refresh);
        // 21 means a fresh first page of 20 plus the footer; the events loaded on the second page
        // are dropped.
        assertEquals(21, titles(screen).size());
        // A visible text ending in ": " followed by the no-new-content string must announce that
        // nothing changed.
        assertTrue(Screen.visibleTexts(screen).stream().anyMatch(t -> t.endsWith(": " + screen.getString(R.string.no_new_content))));

        // the back end has a sooner event: pulling the list shows it first, from a new first page
        serve(events -> {
            addRaces(events, 100, 20, 1900000000L);
            // Course 200 starts before race 100 and the races after it, so the new first page is
            // Course 200 followed by the old page's first 19 events.
            addRaces(events, 200, 1, 1797000000L);
        });
        pull(refresh);
        List<String> pulled = titles(screen);
        assertEquals(21, pulled.size());
        assertEquals("Course 200", pulled.get(0));
        assertEquals(first.subList(0, 19), pulled.subList(1, 20));
        assertFalse(refresh.isRefreshing());
    }
}
