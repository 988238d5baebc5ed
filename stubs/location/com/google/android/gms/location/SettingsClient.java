// Stand-in for com.google.android.gms.location.SettingsClient (the served client needs Play services
// at run time): checks the device's location settings against location requests.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {

    /** The status of a check the settings fail and that no dialog can mend. */
    private static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    /**
     * Succeeds when the device's location providers meet every request: high accuracy needs GPS,
     * any other priority GPS or the network; else fails with an ApiException.
     */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        for (LocationRequest locationRequest : request.requests) {
            boolean met = locationRequest.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                    ? gps : gps || network;
            if (!met) {
                // This stub always fails with this status, never with a resolvable failure; the
                // real client usually answers with one whose dialog turns the providers on.
                return Tasks.forException(new ApiException(new Status(SETTINGS_CHANGE_UNAVAILABLE)));
            }
        }
        return Tasks.forResult(new LocationSettingsResponse());
    }
}
