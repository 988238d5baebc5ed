/*
 * Each test opens the debug session, whose Realm the stores share, and deletes the devjp.realm
 * file afterwards, so every test starts with empty stores. The tests cover the order of
 * favourites, selecting and deselecting cities, queries that match nothing, the search over
 * services, and a write from a second thread waiting for an open transaction.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.content.CityManager;
import app.sync2.SyncResponse;
import com.google.gson.Gson;
import environment.EnvironmentType;
import favoris.FavoriteEntity;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import service.ServiceEntity;
import session.SessionManager;
import user.User;

/** The stores and CityManager on the Realm that RealmProvider opens for the session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StoresTest {

    @Before
    public void openSession() {
        Realm.init(RuntimeEnvironment.getApplication());
        SessionManager.getInstance().loadSession(EnvironmentType.Debug);
    }

    @After
    public void dropRealm() {
        RealmProvider.getInstance().closeRealm();
        // Realm refuses to delete a file while instances of it are open, so closeRealm must run
        // first.
        Realm.deleteRealm(new RealmConfiguration.Builder().name("devjp.realm").build());
    }

    @Test
    public void favouritesComeBackInTheirOrder() {
        ServiceStore store = ServiceStore.getInstance();
        store.save(new FavoriteEntity(12, 1, 2));
        store.save(new FavoriteEntity(7, 1, 0));
        store.save(new FavoriteEntity(30, 2, 1));

        // The expected order 7, 30, 12 matches the third constructor argument rising (0, 1, 2),
        // not the order of saving or the ids.
        assertEquals(List.of(7, 30, 12), serviceIds(store.getAllServices()));

        store.deleteService(30);
        // Deleting service 30 leaves the others in the same relative order.
        assertEquals(List.of(7, 12), serviceIds(store.getAllServices()));
    }

    @Test
    public void citiesAreSelectedAndDeselected() {
        CityManager manager = CityManager.getInstance();
        manager.saveCityList(new Gson().fromJson("{\"last_version\": 40, \"cities\": [{\"id\": 1, \"name\": \"Valbonne\"},"
                + " {\"id\": 2, \"name\": \"Antibes\"}, {\"id\": 3, \"name\": \"Cagnes\"}], \"deleted_cities\": []}", SyncResponse.class));
        // last_version from the JSON is read back as a Long.
        assertEquals(Long.valueOf(40), manager.getLastVersion());

        manager.selectCity(1);
        manager.selectCity(3);
        // Selecting city 1 and then deselecting it leaves only Cagnes followed.
        manager.deselectCity(1);

        List<User> followed = manager.getArticleCities();
        assertEquals(1, followed.size());
        assertEquals("Cagnes", followed.get(0).getName());
        List<User> all = manager.buildCityList();
        assertEquals(3, all.size());
        // Antibes, which was never selected, comes first and is not blocked, while the next entry
        // in the full list is blocked.
        assertEquals("Antibes", all.get(0).getName());
        assertFalse(all.get(0).isBlocked());
        assertTrue(all.get(1).isBlocked());
    }

    @Test
    public void queriesThatMatchNothing() {
        // On an empty Realm, single lookups give null and list queries give empty lists rather
        // than null.
        assertNull(ServiceStore.getInstance().getServiceById(99));
        assertNull(CityManager.getInstance().getLastVersion());
        assertTrue(CityManager.getInstance().getArticleCities().isEmpty());
        assertTrue(ContentStore.getInstance().searchContents("piscine").isEmpty());
        assertNull(VersionStore.getInstance().getLatestVersion());
    }

    @Test
    public void theSearchMatchesTitlesAndDescriptionsOfShownServicesOnly() {
        Realm realm = ContentStore.getInstance().getRealm();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(service(1, false, "piscine municipale", "bassin de 25 m"));
        realm.copyToRealmOrUpdate(service(2, false, "stade", "a cote de la piscine"));
        realm.copyToRealmOrUpdate(service(3, true, "bassin", "ancienne piscine"));
        realm.commitTransaction();

        List<Integer> found = new ArrayList<>();
        for (ServiceEntity service : ContentStore.getInstance().searchContents("piscine")) {
            found.add(service.getId());
        }
        // Service 1 matches on its title and service 2 on its description, while service 3 is
        // skipped because it is invisible even though its description contains the word.
        assertEquals(List.of(1, 2), found);
    }

    private static ServiceEntity service(int id, boolean invisible, String title, String description) {
        ServiceEntity service = new ServiceEntity();
        service.setId(id);
        // list_order is set equal to the id so that the expected result order follows the ids.
        service.setList_order(id);
        service.setInvisible(invisible);
        service.setDiacritic_title(title);
        service.setDiacritic_description(description);
        return service;
    }

    @Test
    public void aWriteFromAnotherThreadWaitsForTheOneUnderWay() throws InterruptedException {
        Realm realm = ServiceStore.getInstance().getRealm();
        // The test thread holds a write transaction, so the other thread's save has to wait until
        // it commits.
        realm.beginTransaction();
        Thread other = new Thread(() -> {
            ServiceStore.getInstance().save(new FavoriteEntity(7, 1, 0));
            // The other thread closes the Realm it opened for itself before it ends.
            RealmProvider.getInstance().closeRealm();
        });
        other.start();
        // The loop spins until the other thread is blocked waiting, or has already ended, and only
        // then commits.
        while (other.isAlive() && other.getState() != Thread.State.WAITING) {
            Thread.yield();
        }
        realm.commitTransaction();
        other.join();
        assertEquals(List.of(7), serviceIds(ServiceStore.getInstance().getAllServices()));
    }

    private static List<Integer> serviceIds(List<FavoriteEntity> services) {
        List<Integer> ids = new ArrayList<>();
        for (FavoriteEntity service : services) {
            ids.add(service.getService_id());
        }
        return ids;
    }
}
