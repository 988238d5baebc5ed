/*
 * Keeps one process-wide tracker that subscribes to fused location updates and caches the newest
 * fix in lastLocation. getInstance creates it on first use and, on every call, starts updates if
 * they are not running, so callers can fetch it and read getLastLocation, which stays null until a
 * cached or live fix arrives. startLocationUpdates does anything only when fine or coarse location
 * permission is granted, and stopLocationUpdates clears the flag so the next getInstance call
 * subscribes again.
 */
package app.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.obnolor.metropolitain.Application.NCAApp;

public class LocationTracker {

    private static LocationTracker instance = null;

    private FusedLocationProviderClient locationClient;
    private LocationRequest locationRequest;

    /**
     * True only after startLocationUpdates passed its permission check and until
     * stopLocationUpdates; getInstance uses it to decide whether to try again.
     */
    private boolean requestingUpdates = false;

    private Location lastLocation = null;
    /**
     * Overwrites lastLocation with each batch's newest fix; a batch without one leaves it
     * unchanged.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult.getLocations() != null) {
                if (locationResult.getLastLocation() != null) {
                    lastLocation = locationResult.getLastLocation();

                }
            }
        }
    };

    private FusedLocationProviderClient getLocationClient() {
        if (locationClient == null) {
            locationClient = LocationServices.getFusedLocationProviderClient(NCAApp.getCurrentInstance().getApplicationContext());
        }
        return locationClient;
    }

    /**
     * Synchronized so concurrent first calls create a single instance; if permission was missing
     * earlier, each later call tries to start updates again.
     */
    public static synchronized LocationTracker getInstance()
    {
        if(instance == null)
        {
            instance = new LocationTracker();
        }
        if(!instance.isRequestingUpdates()){
            instance.startLocationUpdates();
        }

        return instance;
    }

    private LocationRequest createLocationRequest() {
        if (locationRequest == null) {
            locationRequest = new LocationRequest();

            // Asks for a fix about every 5 seconds, accepting them as often as every 2, at
            // balanced power accuracy; the request is built once and reused.
            locationRequest.setInterval(5000);
            locationRequest.setFastestInterval(2000);
            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        }

        return locationRequest;
    }

    public Location getLastLocation() {
        return lastLocation;
    }

    public boolean isRequestingUpdates() {
        return requestingUpdates;
    }

    @SuppressLint("MissingPermission")
    public void startLocationUpdates()
    {
        if(PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(NCAApp.getCurrentInstance().getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                || PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(NCAApp.getCurrentInstance().getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION))
        {
            // The cached last known fix seeds lastLocation only when nothing is stored yet, so a
            // live fix that arrived first is not replaced by this older one.
            getLocationClient().getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    if (task.isSuccessful() && task.getResult() != null) {
                        if (lastLocation == null) {
                            lastLocation = task.getResult();
                        }

                    }
                }
            });

            // Uses the field directly; it is non-null here because getLocationClient() ran just
            // above.
            locationClient.requestLocationUpdates(createLocationRequest(), locationCallback, null);
            requestingUpdates = true;
        }
    }

    public void stopLocationUpdates()
    {
        getLocationClient().removeLocationUpdates(locationCallback);
        requestingUpdates = false;
    }


}
