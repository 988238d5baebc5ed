// Stand-in for com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem (the served build of the
// library needs the old support library): one tab of the bottom navigation, its title and icon.
package com.aurelhubert.ahbottomnavigation;

import android.graphics.drawable.Drawable;

public class AHBottomNavigationItem {

    final String title;
    final Drawable drawable;

    public AHBottomNavigationItem(String title, Drawable drawable) {
        this.title = title;
        this.drawable = drawable;
    }
}
