/*
 * Gson-mapped station record; field names match the JSON keys, except where @SerializedName maps
 * the snake_case ones.
 */
package app.map2;

import com.google.gson.annotations.SerializedName;

/**
 * A bike-share station as the operator's open data gives it, with its live availability.
 */
public class StandInfo {

    /**
     * Nested coordinates object that getLatitude and getLongitude unpack into flat values.
     */
    public static class Position {
        double lat;
        double lng;
    }

    /**
     * Station number as sent; Station does not copy it.
     */
    int number;
    String name;
    String address;
    Position position;
    /** OPEN or CLOSED. */
    String status;
    /**
     * Total stands, which Station stores as its capacity.
     */
    @SerializedName("bike_stands")
    int bikeStands;
    /**
     * Free stands, which Station exposes as available places.
     */
    @SerializedName("available_bike_stands")
    int availableBikeStands;
    @SerializedName("available_bikes")
    int availableBikes;
    /** Milliseconds since the epoch. */
    @SerializedName("last_update")
    long lastUpdate;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return position.lat;
    }

    public double getLongitude() {
        return position.lng;
    }

    public String getStatus() {
        return status;
    }

    public int getBikeStands() {
        return bikeStands;
    }

    public int getAvailableBikeStands() {
        return availableBikeStands;
    }

    public int getAvailableBikes() {
        return availableBikes;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }
}
