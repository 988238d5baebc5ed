/*
 * Holds a sync reply read by Gson: the cities, the deleted cities as SyncEntry items, and the
 * last_version number. Each field is null when its key is missing from the JSON.
 */
package app.sync2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.sync.model.SyncEntry;

public class SyncResponse {

    @SerializedName("cities")
    private List<City> cities;

    @SerializedName("last_version")
    private Long lastVersion;

    @SerializedName("deleted_cities")
    private List<SyncEntry> deletedCities;

    public List<City> getCities() {
        return cities;
    }

    public List<SyncEntry> getDeletedCities() {
        return deletedCities;
    }

    public Long getLastVersion() {
        return lastVersion;
    }
}
