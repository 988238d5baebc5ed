/*
 * Checks the SOS menu that DataLoader fetches from a server started for each test into the
 * SectionRepository singleton. It covers what each row type carries, that rows come through a
 * Parcel round trip unchanged, and that a failed load leaves the earlier menu in place. load() is
 * called on the test thread and the repository is read right after it. tearDown clears the
 * repository, so no test sees another test's menu.
 */
package app.sos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Parcel;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.dev.Backend;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.contact.SnLink;
import app.contact.SnLinkItem;
import app.contact.SnMenuItem;
import app.contact.SnMenuItem.ItemType;
import app.contact.SnQuestion;
import app.contact.SnSubMenuItem;
import app.data.DataLoader;
import app.sections.SectionRepository;
import backend.BackendServer;

/**
 * The SOS menu as SosTabsFragment loads it (DataLoader, from the back end's stand-in, into
 * SectionRepository) and as its screens hand a row to the next one (as a Parcelable argument).
 */
@RunWith(RobolectricTestRunner.class)
public class SosMenuTest {

    /**
     * The first four bytes of every icon are compared with these.
     */
    private static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G'};

    /**
     * The application Robolectric provides; DataLoader.getInstance is built from it.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        // Null after the failed-load test has stopped the server itself, so it is not stopped
        // twice.
        if (server != null) {
            server.stop();
        }
        // Empties the singleton, so the next test starts without a menu.
        SectionRepository.getInstance().setMenuItems(null);
    }

    private static <T, R> List<R> map(List<T> items, Function<T, R> f) {
        return items.stream().map(f).collect(Collectors.toList());
    }

    private List<SnMenuItem> loadMenu() {
        // Throws when the server cannot be reached, which the failed-load test relies on.
        DataLoader.getInstance(context).load();
        return SectionRepository.getInstance().getMenuItems();
    }

    @Test
    public void theMenuComesFromTheBackEndWithWhatEachRowOpens() {
        List<SnMenuItem> menu = loadMenu();

        // Rows keep the server's order, and later tests index by it: 1 for the categories, 2 for
        // the reflexes, 3 for the contacts.
        assertEquals(List.of(ItemType.CALL, ItemType.THUMBNAIL, ItemType.RECOMMENDATION, ItemType.LINKS),
                map(menu, SnMenuItem::getType));
        assertEquals(List.of("Appeler le 112", "Que faire en cas de…", "Les bons réflexes", "Contacts utiles"),
                map(menu, SnMenuItem::getText));
        // the call row dials its title; every row's icon arrives decoded
        assertEquals("112", menu.get(0).getTitle());
        for (SnMenuItem row : menu) {
            // copyOf pads a shorter icon with zeros, so an icon under four bytes fails this
            // assertion instead of throwing.
            assertArrayEquals(PNG_SIGNATURE, Arrays.copyOf(row.getIcon(), 4));
        }

        // the category buttons read the sub-items by position: violence, vehicle, health, loss;
        // each question is titled with its category
        List<SnSubMenuItem> categories = menu.get(1).getSubItems();
        assertEquals(List.of("Violences", "Véhicule", "Santé", "Perte et vol"), map(categories, SnSubMenuItem::getTitle));
        SnQuestion health = categories.get(2).getQuestions().get(0);
        // The question's id is its own text, while its title comes from its category.
        assertEquals("Une personne fait un malaise", health.getId());
        assertEquals("Santé", health.getTitle());

        // the questions of a row are titled with the row's text and carry their answer
        List<SnQuestion> reflexes = menu.get(2).getQuestions();
        // Both questions take the row's text as their title.
        assertEquals(List.of("Les bons réflexes", "Les bons réflexes"), map(reflexes, SnQuestion::getTitle));
        assertEquals("<p>Qui vous êtes, où vous êtes, ce qui se passe.</p>", reflexes.get(0).getText());
    }

    @Test
    public void aGroupsSubGroupsFollowItsOwnContactsEachStartingWithItsTitle() {
        SnMenuItem contacts = loadMenu().get(3);

        // The row's contact groups, in the server's order.
        assertEquals(List.of("Hôpitaux", "Police"), map(contacts.getLinks(), SnLink::getTitle));
        List<SnLinkItem> hospitals = contacts.getLinks().get(0).getItems();
        assertEquals(List.of("Hôpital central", "Hôpital des enfants"), map(hospitals, SnLinkItem::getLabel));
        // Arrays.asList is used because List.of rejects null; the first contact has no note.
        assertEquals(Arrays.asList(null, "Urgences pédiatriques"), map(hospitals, SnLinkItem::getNote));
        // The description holds the contact's phone number, and getIconUrl() returns its email.
        assertEquals("04.00.00.00.15", hospitals.get(0).getDescription());
        assertEquals("accueil@hopital.example.org", hospitals.get(0).getIconUrl());

        // a row lists what it has: no questions here, and no links on the call row
        assertNull(contacts.getQuestions());
        // A second load; the call row comes back without links.
        assertNull(loadMenu().get(0).getLinks());
    }

    private static SnMenuItem throughParcel(SnMenuItem row) {
        // The row is written, then the position is rewound to 0 so the read starts at the
        // beginning and not at the end of the data; the parcel is recycled once the copy exists.
        Parcel parcel = Parcel.obtain();
        row.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SnMenuItem copy = SnMenuItem.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void aRowHandedToTheNextScreenArrivesWhole() {
        List<SnMenuItem> menu = loadMenu();

        SnMenuItem categories = menu.get(1);
        SnMenuItem copy = throughParcel(categories);
        assertEquals(ItemType.THUMBNAIL, copy.getType());
        assertEquals(categories.getText(), copy.getText());
        assertArrayEquals(categories.getIcon(), copy.getIcon());
        // The copy has no questions, the same as the categories row it came from.
        assertNull(copy.getQuestions());
        SnSubMenuItem health = copy.getSubItems().get(2);
        assertArrayEquals(categories.getSubItems().get(2).getIcon(), health.getIcon());
        assertEquals("Santé", health.getQuestions().get(0).getTitle());
        assertEquals(categories.getSubItems().get(2).getQuestions().get(0).getText(), health.getQuestions().get(0).getText());

        List<SnLinkItem> hospitals = throughParcel(menu.get(3)).getLinks().get(0).getItems();
        assertEquals(List.of("Hôpital central", "Hôpital des enfants"), map(hospitals, SnLinkItem::getLabel));
        assertEquals(Arrays.asList(null, "Urgences pédiatriques"), map(hospitals, SnLinkItem::getNote));
        // The contact's prefix also comes through the parcel.
        assertEquals("4 avenue de la Gare", hospitals.get(0).getPrefix());
    }

    @Test
    public void aFailedLoadKeepsTheMenuLoadedBefore() {
        List<SnMenuItem> menu = loadMenu();
        // Nulled so that tearDown does not stop it a second time.
        server.stop();
        server = null;
        try {
            DataLoader.getInstance(context).load();
            // fail() throws an AssertionError, which is not an Exception, so the catch below
            // cannot swallow it: the test fails if load() returns normally.
            fail("the back end is gone");
        } catch (Exception expected) {
            // the screen shows its error state
        }
        // The same list instance, not just an equal one, is still in the repository.
        assertSame(menu, SectionRepository.getInstance().getMenuItems());
    }
}
