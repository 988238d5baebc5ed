/*
 * Runs the paused main looper while AsyncTask work continues, collecting every activity Intent
 * started. It ends after five passes in a row (about 100 ms at 20 ms sleeps) that have no active
 * task or have already found an Intent, or after 30 s. Any busy pass with nothing found resets the
 * count.
 */
package org.obnolor.metropolitain.dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/** The app's main thread run while its tasks work on their own threads. */
public final class Tasks {
    private Tasks() {}

    /** Runs the main thread while the app's tasks work; returns the activities started meanwhile. */
    public static List<Intent> started(Activity activity) throws InterruptedException {
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        List<Intent> found = new ArrayList<>();
        long end = System.currentTimeMillis() + 30_000;
        for (int quiet = 0; quiet < 5 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            // Drains every Intent queued since the last pass, not just the first.
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                found.add(next);
            }
            // a viewer's own long work (a video's stream) is not waited for once its screen is started
            quiet = tasks.getActiveCount() == 0 || !found.isEmpty() ? quiet + 1 : 0;
            Thread.sleep(20);
        }
        return found;
    }
}
