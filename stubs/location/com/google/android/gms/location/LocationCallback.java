// Stand-in for com.google.android.gms.location.LocationCallback (the served client needs Play services
// at run time): what a FusedLocationProviderClient calls with each new location.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
