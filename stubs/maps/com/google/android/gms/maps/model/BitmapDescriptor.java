/*
 * Stands in for Google Maps' BitmapDescriptor (play-services-maps): the image of a marker.
 */
package com.google.android.gms.maps.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class BitmapDescriptor {

    final Bitmap bitmap;
    /** The drawable resource the image comes from, when it is one; 0 otherwise. */
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.resourceId = 0;
    }

    BitmapDescriptor(int resourceId) {
        this.bitmap = null;
        this.resourceId = resourceId;
    }

    /** The image to draw, a bitmap at its own size in px (the stand-in's own member, for the map view). */
    public Drawable toDrawable(Resources resources) {
        if (bitmap == null) {
            return resources.getDrawable(resourceId, null);
        }
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
        drawable.setTargetDensity(bitmap.getDensity());
        return drawable;
    }
}
