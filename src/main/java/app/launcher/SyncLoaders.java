package app.launcher;

import app.api.ServiceRepository;
import app.content.DataCache;

import java.io.IOException;
import java.util.List;

import task.ApiClient;

import weather2.WeatherData;
import weather2.WeatherSummary;

/**
 * Task factories that pull notifications and subscriptions from the repository into the data
 * cache.
 */
public class SyncLoaders {

    /**
     * Notifications are cached first, then subscriptions; an exception from the first stops the
     * second.
     */
    private static Void runSyncTasks() throws IOException {
        SyncLoaders.getOffersLoader().call();
        SyncLoaders.getCategoriesLoader().call();
        return null;
    }

    private static Void saveYoungOffers() {
        ServiceRepository repo = ServiceRepository.getInstance();
        List<WeatherData> offers = repo.listCurrentWeather(null);
        // A null list from the repository leaves the cache untouched.
        if (offers == null) {
            return null;
        }

        DataCache cache = DataCache.getInstance();
        cache.indexItems(offers);
        return null;
    }

    private static Void saveOfferCategories() {
        ServiceRepository repo = ServiceRepository.getInstance();
        List<WeatherSummary> items = repo.listWeatherForecasts(null);
        // A null list leaves the cache untouched, as with the notifications.
        if (items == null) {
            return null;
        }

        DataCache cache = DataCache.getInstance();
        cache.groupByKey(items);
        return null;
    }

    public static ApiClient.Task2<Void> getSyncLoader() {
        return () -> runSyncTasks();
    }

    public static ApiClient.Task2<Void> getOffersLoader() {
        return () -> saveYoungOffers();
    }

    public static ApiClient.Task2<Void> getCategoriesLoader() {
        return () -> saveOfferCategories();
    }
}
