/*
 * Stands in for Google Maps' UiSettings (play-services-maps): the map's gesture setting, kept; the
 * stand-in map is neither panned nor zoomed by gestures.
 */
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean allGesturesEnabled = true;

    public void setAllGesturesEnabled(boolean enabled) {
        // The flag is only stored here, while Google Maps turns the map's gestures off with it.
        allGesturesEnabled = enabled;
    }
}
