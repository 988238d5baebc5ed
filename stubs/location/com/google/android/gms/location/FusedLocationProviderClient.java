// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (the served client needs
// Play services at run time): the device's location is the one last given to setLocation, none until
// then; each one given is handed to every callback asking for updates.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class FusedLocationProviderClient {

    private static Location location;
    private static final Map<LocationCallback, Handler> callbacks = new LinkedHashMap<>();

    /**
     * The context is ignored here; the real client connects to Play services with it.
     */
    public FusedLocationProviderClient(Context context) {
    }

    /** Sets the device's location (null: none) and hands it to every callback asking for updates. */
    public static synchronized void setLocation(Location newLocation) {
        location = newLocation;
        if (newLocation != null) {
            for (Map.Entry<LocationCallback, Handler> e : callbacks.entrySet()) {
                deliver(e.getKey(), e.getValue(), newLocation);
            }
        }
    }

    /** The last known location, null when there is none. */
    public Task<Location> getLastLocation() {
        synchronized (FusedLocationProviderClient.class) {
            return Tasks.forResult(location);
        }
    }

    /**
     * Hands each new location to callback on looper (null: the calling thread's), starting with the
     * current one if there is one.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback,
            Looper looper) {
        // The request is ignored here: each location is handed on at once, not paced by its
        // interval as in the real client.
        Handler handler = new Handler(looper != null ? looper : Looper.myLooper());
        synchronized (FusedLocationProviderClient.class) {
            callbacks.put(callback, handler);
            if (location != null) {
                deliver(callback, handler, location);
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        synchronized (FusedLocationProviderClient.class) {
            callbacks.remove(callback);
        }
        return Tasks.forResult(null);
    }

    private static void deliver(LocationCallback callback, Handler handler, Location newLocation) {
        LocationResult result = new LocationResult(new Location(newLocation));
        handler.post(() -> callback.onLocationResult(result));
    }
}
