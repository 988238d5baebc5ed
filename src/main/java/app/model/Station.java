/*
 * Map marker model for the clustering library. fromStandInfo copies a StandInfo's flat values
 * once. The cluster manager then reads them through ClusterItem's position, title and snippet, and
 * the marker text through the count getters. The setters allow changes after creation. The station
 * keeps no link to its StandInfo, so later changes to one object are not seen by the other.
 */
package app.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import app.map2.StandInfo;

/**
 * A bike-share station on the map: where it is, how many bikes and free places it has, and the
 * marker's title (its name) and snippet (its address).
 */
public class Station implements ClusterItem {

    private String name;
    private String address;
    private double latitude;
    private double longitude;
    private int availableBikes;
    /**
     * Free stands where a bike can be returned.
     */
    private int availablePlaces;
    private int capacity;
    /**
     * Copied unchanged from StandInfo, in milliseconds since the epoch.
     */
    private long lastUpdate;
    private String status;

    /**
     * Maps availableBikeStands to availablePlaces and bikeStands to capacity; the station number
     * is not kept.
     */
    public static Station fromStandInfo(StandInfo info) {
        Station station = new Station();
        station.name = info.getName();
        station.address = info.getAddress();
        station.latitude = info.getLatitude();
        station.longitude = info.getLongitude();
        station.availableBikes = info.getAvailableBikes();
        station.availablePlaces = info.getAvailableBikeStands();
        station.capacity = info.getBikeStands();
        station.lastUpdate = info.getLastUpdate();
        station.status = info.getStatus();
        return station;
    }

    /** Open stations are the ones the map shows. */
    public boolean isAvailable() {
        // The constant is compared first, so a null status counts as not available instead of
        // throwing; any other value, such as CLOSED, also counts as not available.
        return "OPEN".equals(status);
    }

    @Override
    public LatLng getPosition() {
        // Builds a new LatLng on every call from the stored coordinates, so setter changes appear
        // the next time the cluster manager reads the position.
        return new LatLng(latitude, longitude);
    }

    @Override
    public String getTitle() {
        return name;
    }

    /** The address, which the marker's text shows above the counts. */
    @Override
    public String getSnippet() {
        return address;
    }

    /** The bikes to take, as the marker's text reads it; the same as getAvailableBikes. */
    public int getBikeCount() {
        return availableBikes;
    }

    /** The free places to leave a bike, as the marker's text reads it; the same as getAvailablePlaces. */
    public int getParkCount() {
        return availablePlaces;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getAvailableBikes() {
        return availableBikes;
    }

    public void setAvailableBikes(int availableBikes) {
        this.availableBikes = availableBikes;
    }

    public int getAvailablePlaces() {
        return availablePlaces;
    }

    public void setAvailablePlaces(int availablePlaces) {
        this.availablePlaces = availablePlaces;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
