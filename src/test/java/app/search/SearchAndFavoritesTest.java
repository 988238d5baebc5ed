/*
 * Exercises the search managers and loaders directly, with no activity. setUp starts the back end
 * and saves the points fetched from ServiceRepository through ContentSyncManager, so
 * SearchManager, the loaders and ContentItemManager find that content. row() turns a ServiceDetail
 * into a string by the tag getCount holds, so a whole result list compares as one list of strings.
 * The recent-search tests read both RecentSearches' history and the raw entries kept in
 * SettingsStore.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.dev.Backend;
import org.obnolor.metropolitain.dev.Stores;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.api.ServiceRepository;
import app.content.ContentItemManager;
import app.content.ContentSyncManager;
import app.content.RecentSearches;
import app.content.SearchManager;
import app.database.SettingsStore;
import app.search.loader.ProductSearchLoader;
import app.search.loader.ServiceSearchLoader;
import backend.BackendServer;
import search.ServiceDetail;

/**
 * The rules under the search screens (SearchScreensTest): the service search by a category's
 * title, the offers' search loaders, and the recent picks kept once each, ten at most.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAndFavoritesTest {

    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        server = Backend.start();
        // Fetched and saved synchronously before any test body, so every search below runs over
        // the same content.
        ContentSyncManager.getInstance().saveContent(ServiceRepository.getInstance().getPoints(0L));
        // the app's tasks run their work at once; their callbacks wait for the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        Stores.closeAll();
    }

    private static <T, R> List<R> map(List<T> items, Function<T, R> f) {
        return items.stream().map(f).collect(Collectors.toList());
    }

    /** What SearchResultsAdapter shows on the row, by its type. */
    private static String row(ServiceDetail d) {
        // getCount is used as a row tag: 5, 1 and 0 give theme, category and header rows shown by
        // title, code and name; any other value is a service shown by name.
        switch (d.getCount()) {
            case 5: return "theme " + d.getTitle();
            case 1: return "category " + d.getCode();
            case 0: return "header " + d.getName();
            default: return d.getName();
        }
    }

    @Test
    public void theServiceSearchListsMatchesUnderTheirThemeAndCategory() {
        // a category's title brings its services
        assertEquals(List.of("theme Vie quotidienne", "category Déplacements", "Plan des transports", "Parkings publics", "Vélos en libre-service", "Caméras de circulation"),
                map(SearchManager.getInstance().search("deplacements"), SearchAndFavoritesTest::row));
        // A query with no match gives an empty list, yet getQuery still returns it: the last query
        // is kept even when nothing is found.
        assertTrue(SearchManager.getInstance().search("xylophone").isEmpty());
        assertEquals("xylophone", SearchManager.getInstance().getQuery());
    }

    @Test
    public void theOfferSearchLoadersFindTheOffersThatHoldTheWord() {
        // The two loaders return different offers for the same word, and "gratuit" finds titles
        // holding "gratuite", so a title only has to contain the word.
        assertEquals(List.of("Piscine gratuite le mercredi"), map(new ServiceSearchLoader("gratuit", null).execute(), o -> o.getTitle()));
        assertEquals(List.of("Gym douce gratuite"), map(new ProductSearchLoader("gratuit", null).execute(), o -> o.getTitle()));
        assertTrue(new ServiceSearchLoader("xylophone", null).execute().isEmpty());
    }

    @Test
    public void aPickedServiceComesFirstInTheRecentSearchesOnce() {
        RecentSearches.getInstance().addEntry(212, 104);
        RecentSearches.getInstance().addEntry(204, 102);
        // Adding 212 again after 204 moves it back to the front without a second entry: the
        // history lists it once, newest first, under its header row.
        RecentSearches.getInstance().addEntry(212, 104);

        assertEquals(List.of("header Dernières recherches", "Équipements sportifs", "Parkings publics"),
                map(RecentSearches.getInstance().getHistory(), SearchAndFavoritesTest::row));
    }

    @Test
    public void theRecentSearchesKeepTheTenNewest() {
        for (int id = 201; id <= 212; id++) {
            // Each service goes in with the id of its first category, as addEntry takes both.
            RecentSearches.getInstance().addEntry(id, ContentItemManager.getInstance().getItem(id).getCategories().get(0).getId());
        }
        // The stored entries run newest first and stop at ten: after twelve adds, 201 and 202 are
        // gone.
        List<Integer> kept = map(SettingsStore.getInstance().getSettings().getIds(), RecentSearches.RecentEntry::getId);
        assertEquals(List.of(212, 211, 210, 209, 208, 207, 206, 205, 204, 203), kept);
        // The history is the ten kept entries plus its header row: 11.
        assertEquals(11, RecentSearches.getInstance().getHistory().size());
    }
}
