/*
 * Wraps ShortcutBadger to set the app icon's badge count. The private constructor means it is used
 * only through its static method.
 */
package app.badge;

import android.content.Context;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * The count shown on the launcher icon, on the launchers that show one.
 */
public class BadgeHelper {

    private BadgeHelper() {
    }

    /** Shows count on the launcher icon; 0 removes the badge. */
    public static void setCount(Context context, int count) {
        ShortcutBadger.applyCount(context, count);
    }
}
