// Stand-in for com.google.android.gms.location.LocationResult (the served client needs Play services
// at run time): the locations handed to a LocationCallback.
package com.google.android.gms.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

public class LocationResult {

    private final List<Location> locations;

    LocationResult(Location location) {
        // Always exactly one location here; real results may carry several.
        this.locations = Collections.singletonList(location);
    }

    /** The locations of the result, oldest first. */
    public List<Location> getLocations() {
        return locations;
    }

    /** The newest location of the result. */
    public Location getLastLocation() {
        return locations.get(locations.size() - 1);
    }
}
