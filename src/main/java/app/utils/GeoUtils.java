/*
 * Converts dp to pixels and computes the great-circle distance in meters between two
 * latitude/longitude points.
 */
package app.utils;

import android.content.Context;
import android.content.res.Resources;

public class GeoUtils {

    /**
     * Returns 0 for a null context; adding 0.5 before the int cast rounds non-negative results,
     * e.g. 11 dp at density 1.5 gives 16.5 + 0.5 = 17.
     */
    public static int dpToPixels(float dpValue, Context context) {
        if (context == null) {
            return 0;
        }
        Resources r = context.getResources();
        return (int) (dpValue * r.getDisplayMetrics().density + 0.5f);
    }

    // In meters
    public static double haversineDistance(double lat1, double lng1, double lat2, double lng2) {
        double earthRadiusMeters = 6371000; //meters
        double dLat = Math.toRadians((lat2 - lat1));
        double dLng = Math.toRadians((lng2 - lng1));
        double sindLat = Math.sin(dLat / 2);
        double sindLng = Math.sin(dLng / 2);
        // a is the haversine of the central angle: the latitude term plus the longitude term
        // scaled by the cosines of both latitudes.
        double a = Math.pow(sindLat, 2) + Math.pow(sindLng, 2)
                * Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2));
        // c is the central angle in radians; e.g. two points one degree of latitude apart give c ≈
        // 0.017453, times 6371000 ≈ 111195 meters.
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return (earthRadiusMeters * c);
    }
}
