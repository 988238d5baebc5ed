package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.api.ServiceRepository;
import app.content.ContentItemManager;
import app.content.ContentSyncManager;
import app.content.RecentSearches;
import app.content.SearchManager;
import app.content.ServiceOrderManager;
import app.content2.ServiceRef;
import app.database.RealmProvider;
import app.database.SettingsStore;
import app.launcher.ListLoaders;
import app.search.loader.ProductSearchLoader;
import app.search.loader.ServiceSearchLoader;
import backend.BackendServer;
import callback.TaskCallback;
import environment.EnvironmentType;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import search.SearchResult;
import search.ServiceDetail;
import session.SessionManager;

/**
 * The search tab's free-text search, the service search of the add-favourite screen with its
 * recent picks, and the favourites the widget lists, against the back end's stand-in after the
 * menu sync.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAndFavoritesTest {

    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        SessionManager.getInstance().loadSession(EnvironmentType.valueOf("Production"));
        server = BackendServer.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.hub_nca)).getPort());
        ContentSyncManager.getInstance().saveContent(ServiceRepository.getInstance().getPoints(0L));
        // the app's tasks run their work at once; their callbacks wait for the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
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

    /** What SearchResultsAdapter shows on the row, by its type. */
    private static String row(ServiceDetail d) {
        switch (d.getCount()) {
            case 5: return "theme " + d.getTitle();
            case 1: return "category " + d.getCode();
            case 0: return "header " + d.getName();
            default: return d.getName();
        }
    }

    /** The search tab's query, as ScreenLoaders.loadByText runs it. */
    private static List<String> searchTab(String query) {
        return map(SearchManager.getInstance().toItems(ServiceRepository.getInstance().listTags(query)),
                r -> r.getResultEnum() + " " + r.getResultId());
    }

    @Test
    public void theSearchTabFindsTheEventArticleServiceAndOfferThatHoldTheWord() {
        assertEquals(List.of("Article 4", "Event 3", "Service 212", "CylaFen 2"), searchTab("piscine"));
        assertTrue(searchTab("xylophone").isEmpty());
    }

    @Test
    public void theServiceSearchListsMatchesUnderTheirThemeAndCategory() {
        // a word of the service's subtitle
        assertEquals(List.of("theme Sorties et agenda", "category Sport et loisirs", "Équipements sportifs"),
                map(SearchManager.getInstance().search("piscine"), SearchAndFavoritesTest::row));
        // a category's title brings its services
        assertEquals(List.of("theme Vie quotidienne", "category Déplacements", "Plan des transports", "Parkings publics", "Vélos en libre-service", "Caméras de circulation"),
                map(SearchManager.getInstance().search("deplacements"), SearchAndFavoritesTest::row));
        assertTrue(SearchManager.getInstance().search("xylophone").isEmpty());
        assertEquals("xylophone", SearchManager.getInstance().getQuery());
    }

    @Test
    public void theOfferSearchLoadersFindTheOffersThatHoldTheWord() {
        assertEquals(List.of("Piscine gratuite le mercredi"), map(new ServiceSearchLoader("gratuit", null).execute(), o -> o.getTitle()));
        assertEquals(List.of("Gym douce gratuite"), map(new ProductSearchLoader("gratuit", null).execute(), o -> o.getTitle()));
        assertTrue(new ServiceSearchLoader("xylophone", null).execute().isEmpty());
    }

    @Test
    public void aPickedServiceComesFirstInTheRecentSearchesOnce() {
        RecentSearches.getInstance().addEntry(212, 104);
        RecentSearches.getInstance().addEntry(204, 102);
        RecentSearches.getInstance().addEntry(212, 104);

        assertEquals(List.of("header Dernières recherches", "Équipements sportifs", "Parkings publics"),
                map(RecentSearches.getInstance().getHistory(), SearchAndFavoritesTest::row));
    }

    @Test
    public void theRecentSearchesKeepTheTenNewest() {
        for (int id = 201; id <= 212; id++) {
            RecentSearches.getInstance().addEntry(id, ContentItemManager.getInstance().getItem(id).getCategories().get(0).getId());
        }
        List<Integer> kept = map(SettingsStore.getInstance().getSettings().getIds(), RecentSearches.RecentEntry::getId);
        assertEquals(List.of(212, 211, 210, 209, 208, 207, 206, 205, 204, 203), kept);
        assertEquals(11, RecentSearches.getInstance().getHistory().size());
    }

    /** ListLoaders.loadAsync, as the favourite toggles call it, and the ordered list it hands back. */
    private static List<Integer> toggle(boolean add, int serviceId, int categoryId) {
        AtomicReference<List<ServiceRef>> result = new AtomicReference<>();
        ListLoaders.loadAsync(add, serviceId, categoryId, new TaskCallback<List<ServiceRef>>() {
            @Override
            public void onSuccess(List<ServiceRef> services) {
                result.set(services);
            }

            @Override
            public void onError(Exception e) {
                throw new AssertionError(e);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return map(result.get(), ServiceRef::getId);
    }

    /** What the favourites widget lists: the favourites in their order, then the add tile (no id). */
    private static List<Integer> widget() {
        return map(ServiceOrderManager.getInstance().getServicesOrdered(), ServiceRef::getId);
    }

    @Test
    public void favouritesAreAddedRemovedAndKeepTheirNewOrder() throws IOException {
        toggle(true, 212, 104);
        toggle(true, 204, 102);
        assertEquals(Arrays.asList(212, 204, 201, null), toggle(true, 201, 101));
        assertEquals(Arrays.asList(212, 201, null), toggle(false, 204, 102));

        // a drag puts 201 first; the widget saves the list without its add tile
        List<ServiceRef> dragged = new ArrayList<>(ServiceOrderManager.getInstance().getServicesOrdered());
        dragged.remove(dragged.size() - 1);
        dragged.add(0, dragged.remove(1));
        ListLoaders.createSaveLoader(null, dragged).call();

        // the widget built again reads the new order from the store
        assertEquals(Arrays.asList(201, 212, null), widget());
    }
}
