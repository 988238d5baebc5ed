package events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.calendar2.CalendarEventTasks;
import app.calendar2.SyncTasks;
import app.content.AppState;
import app.content.CityManager;
import app.content.EventMapper;
import app.database.RealmProvider;
import app.launcher.ListTasks;
import app.model3.EventItem;
import app.model3.Section;
import backend.BackendServer;
import data.idname.IdNameEntry;
import environment.EnvironmentType;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import session.SessionManager;
import user.User;

/**
 * The events agenda's data as EventsFragment loads it: the events of the back end's stand-in
 * through CalendarEventTasks, page after page, and narrowed by the cities and categories of its
 * filters.
 */
@RunWith(RobolectricTestRunner.class)
public class AgendaTest {

    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        SessionManager.getInstance().loadSession(EnvironmentType.valueOf("Production"));
        server = BackendServer.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.hub_nca)).getPort());
        // the cities, of which the user follows Nice and Saint-Laurent-du-Var, and the event categories
        ListTasks.updateSelection().call();
        CityManager.getInstance().selectCity(1);
        CityManager.getInstance().selectCity(3);
        SyncTasks.updateSyncTokenTask().call();
    }

    @After
    public void tearDown() {
        server.stop();
        RealmProvider.getInstance().closeRealm();
        Realm.deleteRealm(new RealmConfiguration.Builder().name("production.realm").build());
    }

    private static <T, R> List<R> map(List<T> items, Function<T, R> f) {
        return items.stream().map(f).collect(Collectors.toList());
    }

    private static List<String> titles(Section section) {
        return map(section.getItems(), EventItem::getTitle);
    }

    @Test
    public void theAgendaListsTheEventsSoonestFirstAndPagesFromTheLastOneShown() throws IOException {
        Section first = CalendarEventTasks.fetchEventsTask(null, null, null).call();
        assertEquals(List.of("Spectacle de marionnettes", "Exposition « Lumières de la Riviera »",
                "Concert du Nouvel An", "Course de la Baie des Anges"), titles(first));
        // less than a page: no more to load
        assertFalse(first.getExpanded());
        EventItem puppets = first.getItems().get(0);
        assertEquals("Salle des fêtes", puppets.getLabel());
        assertEquals(List.of("Vence"), map(puppets.getChildren(), User::getName));
        // none of them is in the device calendar
        assertTrue(first.getItems().stream().allMatch(e -> e.getStartTime() == -1));
        // the unfiltered first page is kept for the home agenda widget
        assertEquals(List.of(4, 2, 1, 3), map(AppState.getInstance().getFilters(), EventItem::getId));
        assertEquals(List.of(4, 2, 1, 3), map(EventMapper.getInstance().getAllEvents(), EventItem::getId));

        // with two events shown and the footer row, the next page starts after the last event shown
        List<EventItem> shown = new ArrayList<>(first.getItems().subList(0, 2));
        EventItem footer = new EventItem();
        footer.setPosition(1);
        shown.add(footer);
        Section next = CalendarEventTasks.fetchEventsTask(shown.get(1).getTimestamp(), null, null).call();
        assertEquals(List.of("Concert du Nouvel An", "Course de la Baie des Anges"), titles(next));
        List<EventItem> merged = EventMapper.getInstance().mergeEvents(shown, next.getItems());
        assertEquals(List.of(4, 2, 1, 3), map(merged, EventItem::getId));
    }

    @Test
    public void theCityAndCategoryFiltersNarrowTheAgenda() throws IOException {
        // the filters' choices, as EventsFragment.loadData reads them
        List<User> cities = ListTasks.fetchFirstList().call();
        List<IdNameEntry> categories = SyncTasks.loadTagsTask().call();
        assertEquals(List.of("Nice", "Saint-Laurent-du-Var"), map(cities, User::getName));
        assertEquals(List.of("Concerts", "Expositions", "Jeune public", "Sport"), map(categories, IdNameEntry::getName));
        User nice = cities.get(0);
        User saintLaurent = cities.get(1);
        IdNameEntry concerts = categories.get(0);
        IdNameEntry sport = categories.get(3);

        assertEquals(List.of("Course de la Baie des Anges"),
                titles(CalendarEventTasks.fetchEventsTask(null, List.of(saintLaurent), null).call()));
        assertEquals(List.of("Concert du Nouvel An", "Course de la Baie des Anges"),
                titles(CalendarEventTasks.fetchEventsTask(null, List.of(nice, saintLaurent), null).call()));
        assertEquals(List.of("Concert du Nouvel An", "Course de la Baie des Anges"),
                titles(CalendarEventTasks.fetchEventsTask(null, null, List.of(concerts, sport)).call()));
        assertEquals(List.of("Course de la Baie des Anges"),
                titles(CalendarEventTasks.fetchEventsTask(null, List.of(nice), List.of(sport)).call()));
    }
}
