/*
 * Keeps weather data in memory keyed by the city id as a string. itemsByKey holds one Measurement
 * per city, updated in place from WeatherData by indexItems. groupsByKey holds one Dataset per
 * city, built by groupByKey from summaries split into one section per day and replaced as a whole
 * on each call. The single instance creates both maps in getInstance, and the getters hand out the
 * live maps.
 */
package app.content;

import app.model.measure.Entry2;
import app.report.DateUtils2;
import weather2.WeatherData;
import weather2.WeatherSummary;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class DataCache {

    private static          DataCache                               instance;
    private                 HashMap<String, app.model.measure.Dataset>     groupsByKey;
    private                 HashMap<String, app.model.measure.Measurement> itemsByKey;

    /**
     * The maps are created only here, so an instance made with new instead has null maps.
     */
    public static synchronized DataCache getInstance() {

        if (instance == null) {
            instance = new DataCache();
            instance.groupsByKey = new HashMap<>();
            instance.itemsByKey = new HashMap<>();
        }

        return instance;

    }

    /**
     * Returns the live map, so a caller's changes alter the cache itself.
     */
    public HashMap<String, app.model.measure.Measurement> getItemsByKey() {

        return itemsByKey;

    }

    public HashMap<String, app.model.measure.Dataset> getGroupsByKey() {

        return groupsByKey;

    }

    /**
     * Moves summary values into generic Entry2 slots; the moment goes into code, which groupByKey
     * later reads for its same-day check.
     */
    public Entry2 toItem(WeatherSummary weatherSummary) {

        Entry2 entry = new Entry2();
        entry.setIndex(weatherSummary.getId());
        entry.setMinValue(weatherSummary.getTemperature());
        entry.setMaxValue(weatherSummary.getHumidity());
        entry.setTotal(weatherSummary.getCityId());
        entry.setCount(weatherSummary.getClouds());
        entry.setName(weatherSummary.getMainWeather());
        entry.setCode(weatherSummary.getMoment());
        entry.setDeviation(weatherSummary.getWindDeg());
        entry.setAverage(weatherSummary.getWindSpeed());

        return entry;

    }

    /**
     * Reuses a city's existing Measurement and overwrites it, so with two items for one city the
     * later one wins. A null city id throws NullPointerException at the key lookup.
     */
    public void indexItems(List<WeatherData> items) {

        app.model.measure.Measurement i;

        for (WeatherData item : items) {

            i = itemsByKey.get(item.getCityId().toString());

            if (i == null) {

                i = new app.model.measure.Measurement();
                itemsByKey.put(item.getCityId().toString(), i);

            }

            fillItem(i, item);

        }

    }

    /**
     * Sorts the given list in place by moment, then groups by city into day sections in a new map.
     * Example: for city 7, summaries at day 1 09:00, day 1 12:00 and day 2 09:00 give one Dataset
     * with sections [[09:00, 12:00], [09:00]]. Because of the sort, only the last section ever
     * needs comparing.
     */
    public void groupByKey(List<WeatherSummary> items) {

        HashMap<String, app.model.measure.Dataset> content = new HashMap<>();
        app.model.measure.Dataset newGroup;
        app.model.measure.Section newSection;
        List<app.model.measure.Section> sections;
        List<Entry2> entries;

        Collections.sort(items, new Comparator<WeatherSummary>() {
            @Override
            public int compare(WeatherSummary first, WeatherSummary second) {
                return first.getMoment().compareTo(second.getMoment());
            }
        });

        for (WeatherSummary item : items) {

            newGroup = content.get(item.getCityId().toString());

            if (newGroup == null) {

                newGroup = new app.model.measure.Dataset();
                content.put(item.getCityId().toString(), newGroup);

            }

            // The first summary for a city has no section yet, so one is created before entries
            // are added.
            if (newGroup.getSections().isEmpty()) {

                newSection = new app.model.measure.Section();
                newGroup.getSections().add(newSection);

            }

            sections = newGroup.getSections();
            newSection = sections.get(newGroup.getSections().size() - 1);
            entries = newSection.getEntries();

            // Entries of the same day share a section; a new day starts a new one
            if (entries.isEmpty()) {

                entries.add(toItem(item));

            } else {

                // Compared with the last entry of the last section, so each section holds one day
                // in time order.
                if (DateUtils2.isSameDay(entries.get(entries.size() - 1).getCode(), item.getMoment())) {

                    entries.add(toItem(item));

                } else {

                    newSection = new app.model.measure.Section();
                    newGroup.getSections().add(newSection);
                    newSection.getEntries().add(toItem(item));

                }

            }

        }

        // The old map is replaced in one step; a map a caller fetched earlier keeps the old
        // groups.
        groupsByKey = content;

    }

    /**
     * Overwrites every field of the target with the forecast's values, so nothing from an earlier
     * fill survives.
     */
    public void fillItem(app.model.measure.Measurement weatherData, WeatherData forecast) {

        weatherData.setWidth(forecast.getId());
        weatherData.setScale(forecast.getTemperature());
        weatherData.setThreshold(forecast.getHumidity());
        weatherData.setMinValue(forecast.getCityId());
        weatherData.setMaxValue(forecast.getClouds());
        weatherData.setUnit(forecast.getDescription());
        weatherData.setLabel(forecast.getMainWeather());
        weatherData.setPriority(forecast.getMoment());
        weatherData.setLimit(forecast.getWindDeg());
        weatherData.setTolerance(forecast.getWindSpeed());
        weatherData.setOffset(forecast.getTempMax());
        weatherData.setWeight(forecast.getTempMin());
        weatherData.setNote(forecast.getSunset());
        weatherData.setFormat(forecast.getSunrise());
        weatherData.setColor(forecast.getOwaIcon());
        weatherData.setRank(forecast.getWeatherCondition());
        weatherData.setSource(forecast.getWeatherIcon());

    }


}
