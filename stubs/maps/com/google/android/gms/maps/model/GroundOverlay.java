/*
 * Stands in for Google Maps' GroundOverlay (play-services-maps): an image laid on a stand-in map.
 */
package com.google.android.gms.maps.model;

public final class GroundOverlay {

    private final GroundOverlayOptions options;

    /**
     * Keeps only its options here; none of Google Maps' getters or its remove() exist.
     */
    public GroundOverlay(GroundOverlayOptions options) {
        this.options = options;
    }
}
