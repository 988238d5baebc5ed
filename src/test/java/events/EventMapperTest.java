package events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import app.api.ServiceRepository;
import app.content.EventMapper;
import app.database.RealmProvider;
import app.database.TrackStore;
import app.launcher.ListTasks;
import app.model3.EventItem;
import app.model3.HtmlDetail;
import app.model4.EventSummary;
import backend.BackendServer;
import environment.EnvironmentType;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import session.SessionManager;
import user.User;

/**
 * The back end's events as the agenda keeps and pages them, and an event's detail as its screen
 * reads it, through EventMapper and the stores.
 */
@RunWith(RobolectricTestRunner.class)
public class EventMapperTest {

    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        SessionManager.getInstance().loadSession(EnvironmentType.valueOf("Production"));
        server = BackendServer.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.hub_nca)).getPort());
        // the cities the events name
        ListTasks.updateSelection().call();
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

    /** A page of the agenda as CalendarEventTasks stores it: the events after the timestamp. */
    private static List<EventItem> page(long after) {
        List<EventItem> items = new ArrayList<>();
        for (EventSummary summary : ServiceRepository.getInstance().listResults(after, "", "")) {
            items.add(EventMapper.getInstance().fromAgendaEntry(EventMapper.getInstance().loadAgendaEntry(summary)));
        }
        return items;
    }

    @Test
    public void theAgendaKeepsTheEventsSoonestFirstAndPagesFromTheLastOne() {
        List<EventItem> first = page(0L);
        assertEquals(List.of(4, 2, 1, 3), map(first, EventItem::getId));
        EventItem puppets = first.get(0);
        assertEquals("Spectacle de marionnettes", puppets.getTitle());
        assertEquals("Salle des fêtes", puppets.getLabel());
        assertEquals(List.of("Vence"), map(puppets.getChildren(), User::getName));
        // none of them is in the device calendar
        assertTrue(first.stream().allMatch(e -> e.getStartTime() == -1));
        // what the stores read back
        assertEquals(List.of(4, 2, 1, 3), map(EventMapper.getInstance().getAllEvents(), EventItem::getId));
        assertTrue(EventMapper.getInstance().getAllEventEntries().isEmpty());

        // the list as shown after a first page of two: the events, then the footer row while more may
        // come; the next page starts after the last event shown, and the footer goes
        List<EventItem> shown = new ArrayList<>(first.subList(0, 2));
        EventItem footer = new EventItem();
        footer.setPosition(1);
        shown.add(footer);
        List<EventItem> merged = EventMapper.getInstance().mergeEvents(shown, page(first.get(1).getTimestamp()));
        assertEquals(List.of(4, 2, 1, 3), map(merged, EventItem::getId));
        assertTrue(merged.get(1) == first.get(1));
    }

    @Test
    public void anEventsDetailHoldsItsTitleDatesPlaceDescriptionAndPhoto() {
        HtmlDetail detail = EventMapper.getInstance().toEventEntity(
                EventMapper.getInstance().loadEvent(ServiceRepository.getInstance().getGuide(1)));
        assertEquals(1, detail.getMargin());
        assertEquals("Concert du Nouvel An", detail.getTitle());
        assertEquals("Concerts", detail.getSubtitle());
        assertEquals(Long.valueOf(1798822800L), detail.getLastModified());
        assertEquals(Long.valueOf(1798830000L), detail.getVersion());
        assertEquals("Opéra", detail.getLocation().getAddress());
        assertEquals("4 rue Saint-François-de-Paule", detail.getLocation().getName());
        assertEquals(43.6953, detail.getLocation().getPosition().latitude, 1e-6);
        assertTrue(detail.getHint().endsWith("/img/concert.jpg"));
        assertEquals(List.of("Nice"), map(detail.getRelated(), User::getName));
        // plain text is shown as one paragraph of the page
        assertTrue(detail.buildHtml().contains("<p>L'orchestre philharmonique joue Strauss et Offenbach.</p>"));

        // kept for the next opening, offline
        HtmlDetail stored = EventMapper.getInstance().toEventEntity(TrackStore.getInstance().getTrackById(1));
        assertNotNull(stored);
        assertEquals("Concert du Nouvel An", stored.getTitle());
    }
}
