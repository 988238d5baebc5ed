/*
 * Process-wide singleton that tracks the device position through the fused location provider and
 * turns positions into addresses. Each getInstance call rebinds it to the calling activity through
 * a weak reference, so init, checkPermission and connect act on whichever screen asked last, and a
 * finished activity can still be collected. The expected order is checkPermission, then connect,
 * which calls init if needed. Location and address live in shared fields that outlast any one
 * screen.
 */
package app.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

import app.utils.Logger;

/**
 * The device's location and the address it lies at, for a screen that shows where the user is:
 * once a location permission is granted, connect() follows the fused location provider, tells the
 * screen when the first location is in, and the address of each location is looked up with the
 * platform geocoder.
 */
public class LocationHelper {

    /**
     * Identifies this request when the activity's onRequestPermissionsResult is called.
     */
    private static final int PERMISSION_REQUEST_CODE = 4312;

    /**
     * Shared by all activities; created lazily under the class lock in getInstance.
     */
    private static LocationHelper instance;

    /**
     * Starts empty, so every method sees a null activity until getInstance binds one.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);
    private FusedLocationProviderClient locationClient;
    private Geocoder geocoder;
    private GoogleApiClient.ConnectionCallbacks connectionCallbacks;
    /**
     * False from connect until the first location arrives; it decides whether a result notifies
     * the callbacks or only refreshes the address.
     */
    private boolean connected;
    /**
     * Set the first time permission is requested and never reset, so the dialog appears at most
     * once per process.
     */
    private boolean permissionAsked;

    private Location location;
    private Address address;

    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            // A result without a location leaves the stored location and the connected flag
            // unchanged.
            if (result.getLastLocation() == null) {
                return;
            }
            location = result.getLastLocation();
            // The first location after connect only fires onConnected with a null bundle and looks
            // up no address; lookups start with the second result, or with updateLocation.
            if (!connected) {
                connected = true;
                if (connectionCallbacks != null) {
                    connectionCallbacks.onConnected(null);
                }
            } else {
                resolveAddress();
            }
        }
    };

    /** The helper, now working for the given screen's activity. */
    public static synchronized LocationHelper getInstance(Activity activity) {
        if (instance == null) {
            instance = new LocationHelper();
        }
        instance.activityRef = new WeakReference<>(activity);
        return instance;
    }

    /** Gets the location provider and the geocoder of the screen's activity. */
    public void init() {
        Activity activity = activityRef.get();
        if (activity != null) {
            locationClient = LocationServices.getFusedLocationProviderClient(activity);
            geocoder = new Geocoder(activity, Locale.getDefault());
        }
    }

    /**
     * Whether a location permission is granted. When none is, the user is asked, once; the answer
     * comes back through the activity's onRequestPermissionsResult.
     */
    public boolean checkPermission() {
        Activity activity = activityRef.get();
        if (activity == null) {
            return false;
        }
        // Either fine or coarse access counts as granted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (!permissionAsked) {
            permissionAsked = true;
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);
        }
        return false;
    }

    /**
     * Follows the device's location; callbacks hears onConnected once the first location is in.
     * A provider that refuses the request is reported to failedListener.
     */
    @SuppressLint("MissingPermission")
    public void connect(GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        connectionCallbacks = callbacks;
        // Reset so that this connect reports its own first location, even after an earlier
        // connection.
        connected = false;
        if (locationClient == null) {
            init();
        }
        LocationRequest request = new LocationRequest();
        // Asks for updates about every 10 seconds (10000 ms) at balanced power accuracy; the
        // callback runs on the main looper.
        request.setInterval(10000);
        request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        // Any failure of the request is reported as a generic ConnectionResult.INTERNAL_ERROR,
        // whatever the exception was.
        locationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
                .addOnFailureListener(e -> failedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.INTERNAL_ERROR)));
    }

    /** Takes the provider's latest location when it has one at hand, and looks up its address. */
    @SuppressLint("MissingPermission")
    public void updateLocation() {
        if (locationClient != null) {
            Task<Location> last = locationClient.getLastLocation();
            // getLastLocation is asynchronous, so only a task that has already finished with a
            // non-null result is used; otherwise the previous location is kept and looked up
            // again.
            if (last.isComplete() && last.isSuccessful() && last.getResult() != null) {
                location = last.getResult();
            }
        }
        resolveAddress();
    }

    /** The address of the latest location, null until one was found. */
    public Address getAddress() {
        return address;
    }

    /** The helper starts no activity for a result, so there is nothing to take from one. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Stops following the location; the next connect() tells its callbacks again. */
    public void onConnectionSuspended() {
        connected = false;
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

    /**
     * The user answered the request made by checkPermission. Nothing to keep: a refusal is not
     * asked again, and after a grant checkPermission answers true and the screen connects.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** Keeps the previous address when the geocoder finds none or cannot be reached. */
    private void resolveAddress() {
        // Nothing happens before a location exists, before init has created the geocoder, or when
        // the platform has no geocoder backend.
        if (location == null || geocoder == null || !Geocoder.isPresent()) {
            return;
        }
        try {
            // Asks for at most one result and keeps the first.
            List<Address> found = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                address = found.get(0);
            }
        } catch (IOException e) {
            Logger.log(Logger.LogLevel.warning, "LocationHelper", "No address: " + e.getMessage());
        }
    }
}
