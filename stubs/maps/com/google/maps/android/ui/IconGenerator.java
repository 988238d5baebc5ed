/*
 * Stands in for android-maps-utils' IconGenerator, which the app only builds.
 */
package com.google.maps.android.ui;

import android.content.Context;

public class IconGenerator {

    public IconGenerator(Context context) {
    }
}
