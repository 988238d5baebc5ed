/*
 * Stands in for Google Maps' BitmapDescriptorFactory (play-services-maps).
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        // Needs no map initialisation here, unlike Google Maps, whose factory throws until the
        // maps library is initialised.
        return new BitmapDescriptor(image);
    }

    /** The image of a drawable resource of the app. */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
