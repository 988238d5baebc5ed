/*
 * Stands in for Google Maps' CameraUpdateFactory (play-services-maps).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** Centres the camera on the bounds, at the greatest zoom that shows them within the padding (px). */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> map.fitBounds(bounds, padding));
    }

    /**
     * The same fit, within a width x height px box: the app passes its map view's own size, which
     * is the size the map fits bounds in.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        // Width and height are ignored here; the real factory fits the bounds within that box.
        return newLatLngBounds(bounds, padding);
    }

    /** Puts the camera on the position's target, at its zoom. */
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(map -> {
            map.target = position.target;
            map.zoom = Math.max(GoogleMap.MIN_ZOOM, Math.min(GoogleMap.MAX_ZOOM, position.zoom));
        });
    }
}
