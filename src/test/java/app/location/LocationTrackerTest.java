/*
 * Checks the LocationTracker singleton against the location set on the fused client. There are no
 * updates without a permission, updates once coarse location is granted, and none after
 * stopLocationUpdates. getInstance is called again after the grant, so the check relies on that
 * call starting updates once the permission is there.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The device's location is followed only once the app may read it, and no longer once the
 * tracker is stopped.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTrackerTest {

    private static Location at(double latitude, double longitude) {
        Location location = new Location("device");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    private static double latitude(LocationTracker tracker) {
        shadowOf(Looper.getMainLooper()).idle();
        // Drains the looper so a pending location reaches the tracker; no location reads as 0,
        // which equals none of the latitudes checked.
        return tracker.getLastLocation() == null ? 0 : tracker.getLastLocation().getLatitude();
    }

    @Test
    public void theLocationIsFollowedOnlyWithALocationPermission() {
        // Starts from a stopped tracker so the first check sees no updates.
        LocationTracker.getInstance().stopLocationUpdates();
        FusedLocationProviderClient.setLocation(at(43.7009, 7.2684));

        LocationTracker tracker = LocationTracker.getInstance();
        assertFalse(tracker.isRequestingUpdates());
        // Without a permission, the location set above must not reach the tracker.
        assertTrue(latitude(tracker) != 43.7009);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        tracker = LocationTracker.getInstance();
        assertTrue(tracker.isRequestingUpdates());
        assertEquals(43.7009, latitude(tracker), 1e-6);

        // A new location reaches the running tracker once the looper is drained.
        FusedLocationProviderClient.setLocation(at(43.7225, 7.1119));
        assertEquals(43.7225, latitude(tracker), 1e-6);

        tracker.stopLocationUpdates();
        // After the stop, the tracker keeps 43.7225 and never takes this location.
        FusedLocationProviderClient.setLocation(at(43.7836, 7.1872));
        assertEquals(43.7225, latitude(tracker), 1e-6);
    }
}
