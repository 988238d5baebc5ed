/*
 * Checks the sync steps against a back end started from its default data: guest login, the first
 * city sync, then the content steps in the order SyncAllLoader runs them. syncContent reads the
 * stored content version (0 before any sync) to ask only for what changed since. The tests then
 * read each store the steps fill. The later-sync test restarts the server with an edited menu.json
 * and checks that only the changes come back and are applied. Every test starts a fresh server and
 * closes the stores afterwards, so each begins with no token and no stored version.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.easyandroid.Service.ServiceException;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.dev.Backend;
import org.obnolor.metropolitain.dev.Stores;
import org.robolectric.RobolectricTestRunner;

import app.api.ServiceRepository;
import app.calendar2.SyncTasks;
import app.content.AppDomainManager;
import app.content.CategoryMapper;
import app.content.CityManager;
import app.content.ContentItemManager;
import app.content.ContentSyncManager;
import app.content.DataCache;
import app.content.EmergencyPhoneManager;
import app.content.EventCategoryManager;
import app.content.MenuRepository;
import app.content.UserPreferences;
import app.content2.ServiceRef;
import app.database.CampaignRepository;
import app.device.UserSettings;
import app.listing.PageInfo;
import app.menu.model.ContentItem;
import app.sync.CategorySyncTasks;
import app.sync.ServiceSyncTasks;
import backend.BackendServer;
import data.idname.IdNameEntry;
import data.vellelio.VelleLioManager;
import domain.CategoryItem;
import oldcategory.OldCategoryManager;
import phonelist.EmergencyPhoneItem;
import user.User;

/**
 * Guest login, the first city sync and the content sync steps that SyncAllLoader runs, through
 * ServiceRepository against the back end's stand-in at the address the app's setting names.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentSyncTest {

    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        // what BaseActivity.initialize does before anything is synced
        server = Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        System.clearProperty("backend.data");
        Stores.closeAll();
    }

    /**
     * Maps in list order; where order is irrelevant, callers sort afterwards.
     */
    private static <T, R> List<R> map(List<T> items, Function<T, R> f) {
        return items.stream().map(f).collect(Collectors.toList());
    }

    @Test
    public void guestLoginThenTheFirstCitySyncFillsCityManager() throws IOException {
        // No token before the guest login; afterwards one is saved, and the session carries the
        // dashboard item ids in the back end's order, 2, 1, 3, 4, 5.
        assertNull(UserPreferences.getInstance().getAuthToken());
        UserSettings session = SessionRefresher.loadSessionTask().call();
        assertNotNull(UserPreferences.getInstance().getAuthToken());
        assertEquals(List.of(2, 1, 3, 4, 5), session.getDashboardItemIds());

        // A null version means no city sync has run yet; after one, it holds the version of the
        // synced data.
        assertNull(CityManager.getInstance().getLastVersion());
        ListTasks.updateSelection().call();

        assertEquals(Long.valueOf(1796000000L), CityManager.getInstance().getLastVersion());
        // Sorted before comparison, so only the set of cities is checked, not the order
        // buildCityList returns.
        assertEquals(List.of("Cagnes-sur-Mer", "Carros", "Nice", "Saint-Laurent-du-Var", "Vence"),
                map(CityManager.getInstance().buildCityList(), User::getName).stream().sorted().collect(Collectors.toList()));
    }

    /** The steps of SyncAllLoader.runAllSyncs after the dashboard, in its order. */
    private void syncContent() throws IOException {
        Long version = ContentSyncManager.getInstance().getLastVersion();
        // A null stored version becomes 0, asking for everything; the response is saved before the
        // remaining steps, which read from the stores.
        ContentSyncManager.getInstance().saveContent(ServiceRepository.getInstance().getPoints(version == null ? 0L : version));
        SessionRefresher.loadSessionTask().call();
        StateSyncTask.syncStateTask().call();
        CategorySyncTasks.createTask().call();
        ServiceSyncTasks.createTask().call();
        SyncTasks.updateSyncTokenTask().call();
        ConfigSyncTask.syncConfigTask().call();
        SyncLoaders.getSyncLoader().call();
        ServerSyncTask.createTask().call();
    }

    @Test
    public void theSyncStepsFillTheStoresFromTheBackEnd() throws IOException {
        syncContent();

        // menu: the themes the app knows, with their categories and services in order
        assertEquals(List.of("Vie quotidienne", "Sorties et agenda", "Bons plans 15-25 ans", "Bons plans 55 ans et +", "Environnement"),
                map(MenuRepository.getInstance().getVisibleMenus(), ContentItem::getTitle));
        List<PageInfo> daily = MenuRepository.getInstance().getCategoryItems(1);
        assertEquals(List.of("Démarches", "État civil", "Collecte des déchets", "Prendre rendez-vous"),
                map(daily.subList(0, 4), PageInfo::getTitle));
        assertEquals("Déplacements", CategoryMapper.getInstance().loadCategory(102, true).getTitle());
        ServiceRef parking = ContentItemManager.getInstance().getItem(204);
        assertEquals(ServiceRef.Type.Listing, parking.getType());
        assertEquals(Integer.valueOf(102), parking.getCategories().get(0).getId());

        // emergency phones, offer and event categories, web domains, weather, campaigns
        assertEquals(List.of("SAMU", "Police secours", "Pompiers", "Numéro d'urgence européen", "Police municipale"),
                map(EmergencyPhoneManager.getInstance().getEmergencyPhones(), EmergencyPhoneItem::getName));
        assertEquals(List.of("Culture", "Mobilité", "Sport"), map(VelleLioManager.getInstance().loadCategories(true), CategoryItem::getTitle));
        assertEquals(List.of("Loisirs", "Santé et bien-être"), map(OldCategoryManager.getInstance().getCategories(), CategoryItem::getTitle));
        assertEquals(List.of("Concerts", "Expositions", "Jeune public", "Sport"),
                map(EventCategoryManager.getInstance().getEventCategories(), IdNameEntry::getName));
        assertTrue(AppDomainManager.getInstance().matchesAppDomain("http://www.example.org/actus/tram"));
        assertFalse(AppDomainManager.getInstance().matchesAppDomain("http://ailleurs.example.com/"));
        // The cached item keys are strings, sorted so only the set of keys is checked.
        assertEquals(List.of("1", "2", "3", "4", "5"), DataCache.getInstance().getItemsByKey().keySet().stream().sorted().collect(Collectors.toList()));
        assertEquals(5, DataCache.getInstance().getGroupsByKey().size());
        assertEquals(1, CampaignRepository.getInstance().getCampaigns("prilanor", true).size());
    }

    @Test
    public void aLaterSyncFromTheStoredVersionBringsOnlyWhatChanged() throws IOException {
        syncContent();
        Long version = ContentSyncManager.getInstance().getLastVersion();
        // After a full sync, the stored version is the one the next request starts from.
        assertEquals(Long.valueOf(1796000000L), version);

        // the back end's content changes: one service renamed, one withdrawn
        server.stop();
        // Service 201 is renamed with a newer version; 202 leaves services and is listed in
        // deleted_services with a deletion version.
        server = Backend.serve("menu.json", menu -> {
            JsonArray services = new JsonArray();
            for (JsonElement e : menu.getAsJsonArray("services")) {
                JsonObject service = e.getAsJsonObject();
                int id = service.get("id").getAsInt();
                if (id == 201) {
                    service.addProperty("title", "État civil et papiers");
                    service.addProperty("version", 1797000000L);
                }
                if (id != 202) services.add(service);
            }
            menu.add("services", services);
            JsonObject withdrawn = new JsonObject();
            withdrawn.addProperty("id", 202);
            withdrawn.addProperty("deleted_at", 1797000000L);
            menu.getAsJsonArray("deleted_services").add(withdrawn);
        });
        // the restarted back end knows no token yet: the app comes back as a new guest
        UserPreferences.getInstance().saveAuthToken(null);

        // Asking from the stored version returns only service 201, no themes or categories, and
        // 202 as deleted.
        app.sync.model.SyncResponse changes = ServiceRepository.getInstance().getPoints(version);
        assertEquals(List.of(201), map(changes.getServices(), s -> s.getId()));
        assertTrue(changes.getThemes().isEmpty() && changes.getCategories().isEmpty());
        assertEquals(List.of(202), changes.getDeletedServices());

        syncContent();
        // The stored version advances to the newest version in the changes, that of the renamed
        // service.
        assertEquals(Long.valueOf(1797000000L), ContentSyncManager.getInstance().getLastVersion());
        assertEquals("État civil et papiers", ContentItemManager.getInstance().getItem(201).getTitle());
        assertNull(ContentItemManager.getInstance().getItem(202));
        // Category 1 now lists the renamed service, and the collection service that followed it is
        // gone.
        assertEquals(List.of("Démarches", "État civil et papiers", "Prendre rendez-vous"),
                map(MenuRepository.getInstance().getCategoryItems(1).subList(0, 3), PageInfo::getTitle));
    }

    @Test
    public void anUnknownTokenGets401ThenTheAppClearsItAndLogsInAgain() {
        // A token the server never issued: the profile request gets a 401, surfacing as a
        // ServiceException with the server's message.
        UserPreferences.getInstance().saveAuthToken("jeton-inconnu");
        try {
            ServiceRepository.getInstance().getProfile();
            fail("no 401");
        } catch (Exception e) {
            assertTrue(e instanceof ServiceException);
            assertEquals("Invalid token", e.getMessage());
        }
        // The failed call also cleared the saved token, so the next request logs in again as a
        // guest and gets a different token.
        assertNull(UserPreferences.getInstance().getAuthToken());

        assertNotNull(ServiceRepository.getInstance().getProfile());
        String token = UserPreferences.getInstance().getAuthToken();
        assertNotNull(token);
        assertNotEquals("jeton-inconnu", token);
    }
}
