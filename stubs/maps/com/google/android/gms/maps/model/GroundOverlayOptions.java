/*
 * Stands in for Google Maps' GroundOverlayOptions (play-services-maps): an image laid flat on the
 * map, its anchor put on a position, width x height metres large, turned by a bearing.
 */
package com.google.android.gms.maps.model;

public final class GroundOverlayOptions {

    private BitmapDescriptor image;
    private float anchorU = 0.5f;
    private float anchorV = 0.5f;
    private float bearing;
    private LatLng position;
    private float width;
    private float height;

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public GroundOverlayOptions bearing(float bearing) {
        this.bearing = bearing;
        return this;
    }

    /**
     * Takes any width and height here; Google Maps throws IllegalArgumentException for a negative
     * one.
     */
    public GroundOverlayOptions position(LatLng position, float width, float height) {
        this.position = position;
        this.width = width;
        this.height = height;
        return this;
    }
}
