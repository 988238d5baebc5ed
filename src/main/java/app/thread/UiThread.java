/*
 * A helper of static methods only, behind a private constructor; it hands the action straight to
 * the activity's runOnUiThread.
 */
package app.thread;

import android.app.Activity;

/**
 * Runs work on an activity's UI thread, from whichever thread a task reports on.
 */
public class UiThread {

    private UiThread() {
    }

    /** Runs action now when called on the UI thread, else posts it there. */
    public static void run(Activity activity, Runnable action) {
        activity.runOnUiThread(action);
    }
}
