/*
 * Stands in for Google Maps' MapsInitializer (play-services-maps): the stand-in map needs no set-up.
 */
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    /** Answers 0, Play services' SUCCESS. */
    public static synchronized int initialize(Context context) {
        return 0;
    }
}
