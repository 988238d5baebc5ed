/*
 * Stands in for Google Maps' CameraPosition (play-services-maps): where the camera looks, and at
 * which zoom.
 */
package com.google.android.gms.maps.model;

/**
 * Has no tilt and no equals of its own here, so two positions with the same values are still
 * unequal, unlike Google Maps' CameraPosition.
 */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;
    /** The direction the camera faces, in degrees clockwise from north. */
    public final float bearing;

    CameraPosition(LatLng target, float zoom, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.bearing = bearing;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom, 0);
    }

    /** A builder starting from the position given. */
    public static Builder builder(CameraPosition position) {
        return new Builder().target(position.target).zoom(position.zoom).bearing(position.bearing);
    }

    public static final class Builder {
        private LatLng target;
        private float zoom;
        private float bearing;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder bearing(float bearing) {
            this.bearing = bearing;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(target, zoom, bearing);
        }
    }
}
