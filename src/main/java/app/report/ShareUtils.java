/*
 * A single static helper; the subject comes from the app name string resource, so it follows the
 * device's locale.
 */
package app.report;

import android.app.Activity;

import org.obnolor.metropolitain.R;

/**
 * What the app's share sheets have in common.
 */
public class ShareUtils {

    /**
     * The subject of what the app shares: the app's name.
     */
    public static String getShareSubject(Activity activity) {
        return activity.getString(R.string.app_name);
    }
}
