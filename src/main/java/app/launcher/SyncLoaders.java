package app.launcher;

import app.api.ServiceRepository;
import app.content.DataCache;

import java.io.IOException;
import java.util.List;

import task.ApiClient;

import weather2.WeatherData;
import weather2.WeatherSummary;

/**
 * Task factories that pull the current weather and the forecasts from the repository into the
 * data cache.
 */
public class SyncLoaders {

    /**
     * The current weather is cached first, then the forecasts; an exception from the first stops
     * the second.
     */
    private static Void runSyncTasks() throws IOException {
        SyncLoaders.getCurrentWeatherLoader().call();
        SyncLoaders.getForecastLoader().call();
        return null;
    }

    private static Void saveCurrentWeather() {
        ServiceRepository repo = ServiceRepository.getInstance();
        List<WeatherData> weather = repo.listCurrentWeather(null);
        // A null list from the repository leaves the cache untouched.
        if (weather == null) {
            return null;
        }

        DataCache cache = DataCache.getInstance();
        cache.indexItems(weather);
        return null;
    }

    private static Void saveForecasts() {
        ServiceRepository repo = ServiceRepository.getInstance();
        List<WeatherSummary> items = repo.listWeatherForecasts(null);
        // A null list leaves the cache untouched, as with the current weather.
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

    public static ApiClient.Task2<Void> getCurrentWeatherLoader() {
        return () -> saveCurrentWeather();
    }

    public static ApiClient.Task2<Void> getForecastLoader() {
        return () -> saveForecasts();
    }
}
