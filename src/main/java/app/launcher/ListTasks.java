/*
 * Exposes four city lists from CityManager as deferred tasks and syncs the stored city list with
 * server changes since its last version.
 */
package app.launcher;

import java.util.List;

import app.api.ServiceRepository;
import task.ApiClient;
import app.content.CityManager;
import app.sync2.SyncResponse;
import user.User;

public class ListTasks {

    private static List loadArticleCities() {
        return CityManager.getInstance().getArticleCities();
    }

    private static List loadCityMenuItems() {
        return CityManager.getInstance().getCityMenuItems();
    }

    private static List loadBuiltCityList() {
        return CityManager.getInstance().buildCityList();
    }

    private static List loadCitiesWithHeader() {
        return CityManager.getInstance().getCitiesWithHeader();
    }

    /**
     * Each factory returns a task that queries CityManager afresh on every call().
     */
    public static ApiClient.Task2<List<User>> fetchArticleCities() {
        return () -> loadArticleCities();
    }

    public static ApiClient.Task2<List<User>> fetchCityMenuItems() {
        return () -> loadCityMenuItems();
    }

    public static ApiClient.Task2<List<User>> fetchBuiltCityList() {
        return () -> loadBuiltCityList();
    }

    public static ApiClient.Task2<List<User>> fetchCitiesWithHeader() {
        return () -> loadCitiesWithHeader();
    }

    private static Void syncSelection() {
        Long lastVersion = CityManager.getInstance().getLastVersion();
        // With no stored version, 0 is sent; a null response leaves the stored list as it is.
        if (lastVersion == null)
            lastVersion = 0L;

        SyncResponse data = ServiceRepository.getInstance().getCitiesChangesSince(lastVersion);
        if (data == null)
            return null;

        CityManager.getInstance().saveCityList(data);
        // Runs after the save so the list is built from the new data; the returned list is not
        // used here.
        CityManager.getInstance().buildCityList();
        return null;
    }

    public static ApiClient.Task2<Void> updateSelection() {
        return () -> syncSelection();
    }
}
