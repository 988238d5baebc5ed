/*
 * Wraps Iconify's IconDrawable to build a colored icon at the standard action bar size or at a
 * given size in dp.
 */
package app.report;

import android.content.Context;

import com.joanzapata.iconify.Icon;
import com.joanzapata.iconify.IconDrawable;

public class IconFactory {

    public static IconDrawable actionBarIconDrawable(Context context, Icon icon, int colorId) {

        return new IconDrawable(context, icon).actionBarSize().colorRes(colorId);
    }

    public static IconDrawable sizedIconDrawable(Context context, Icon icon, int colorId, int sizeDp) {
        return new IconDrawable(context, icon).sizeDp(sizeDp).colorRes(colorId);
    }

}
