/*
 * Holds one shared in-memory list of stations built from StandInfo records, a filtered snapshot of
 * the available ones, and a current Mode. setBikes replaces the list. refreshAvailable copies the
 * available stations into the snapshot. removeAt takes one station out of that snapshot by its
 * exact coordinates. removeAt reads the snapshot, so refreshAvailable must run before it.
 */
package cache;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import app.map2.StandInfo;
import app.model.Station;

// Data cache, singleton class (only 1 instance accessible at a time)
public class CacheManager {

    private static CacheManager instance;

    /**
     * Starts in bike mode, and only setMode changes it.
     */
    private Mode mode = Mode.bike;

    private ArrayList<Station> bikes = new ArrayList<>();
    /**
     * Filled by refreshAvailable and null until that runs.
     */
    private ArrayList<Station> availableBikes;

    private CacheManager(){

    }

    public static CacheManager getInstance(){
        if (instance == null) instance = new CacheManager();

        return instance;
    }

    public void reset(){
    }

    /**
     * Latitude and longitude are compared with ==, so the given position must equal the stored
     * values exactly. Only the first match is removed and returned, and null comes back when
     * nothing matches. The station leaves the snapshot only, not bikes.
     */
    public Station removeAt(LatLng latLng){
        for (int i = 0; i < availableBikes.size(); i++) {
            if (latLng.latitude == availableBikes.get(i).getLatitude()
                    && latLng.longitude == availableBikes.get(i).getLongitude()) {
                return availableBikes.remove(i);
            }
        }

        return null;
    }

    /**
     * Builds a new list on each call, so later changes to bikes do not reach a list that was
     * already returned.
     */
    public ArrayList<Station> getAvailableBikes(){

        ArrayList<Station> availableBikesList = new ArrayList<>();

        for (Station bike : bikes) {
            if (bike.isAvailable()) {
                availableBikesList.add(bike);
            }
        }

        return availableBikesList;
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<Station> getBikes() {
        return bikes;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setBikes(List<StandInfo> bikes) {
        // Clearing first makes each call a full replacement rather than an append.
        this.bikes.clear();
        for (StandInfo bike : bikes) {
            this.bikes.add(Station.fromStandInfo(bike));
        }
    }

    public void refreshAvailable() {
        availableBikes = getAvailableBikes();
    }
}
