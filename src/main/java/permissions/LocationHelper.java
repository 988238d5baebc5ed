/*
 * Watches permission results for a screen and starts location tracking on the first location
 * permission that is granted. The activity is held only weakly, so a helper that outlives its
 * screen stops acting once the activity is collected.
 */
package permissions;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.lang.ref.WeakReference;

import app.location.LocationTracker;

/**
 * The location permission of a screen's activity: once the user grants it, the device location is
 * tracked.
 */
public class LocationHelper {

    private final WeakReference<Activity> activity;

    private LocationHelper(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static LocationHelper from(Activity activity) {
        return new LocationHelper(activity);
    }

    /** Starts tracking the location when a location permission was just granted. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A collected activity means the screen is gone, so the result is ignored.
        if (activity.get() == null) {
            return;
        }
        // Bounding the loop by both arrays keeps a shorter grantResults from overflowing.
        // requestCode is not checked, so any request that included a location permission counts.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            boolean location = Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[i])
                    || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permissions[i]);
            if (location && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                // The returned instance is not kept. Returning here means that granting both fine
                // and coarse location makes this call just once.
                LocationTracker.getInstance();
                return;
            }
        }
    }
}
