// Stand-in for com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem (the served build of the
// library needs the old support library): one tab of the bottom navigation, its title and icon.
package com.aurelhubert.ahbottomnavigation;

import android.graphics.drawable.Drawable;

/**
 * Unlike the library's item, this stub has no resource-id constructors and no getters.
 */
public class AHBottomNavigationItem {

    final String title;
    final Drawable drawable;
    /** The tab's colour, which the library shows only in its coloured mode (not turned on by the app). */
    final int color;

    public AHBottomNavigationItem(String title, Drawable drawable) {
        this(title, drawable, 0);
    }

    public AHBottomNavigationItem(String title, Drawable drawable, int color) {
        this.title = title;
        this.drawable = drawable;
        this.color = color;
    }
}
