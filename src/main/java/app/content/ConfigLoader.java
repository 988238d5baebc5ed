/*
 * Loads the user settings once and caches them in a static field. The first call runs the fetch as
 * a background CountedTask, and later calls answer the callback at once from the cache. A failed
 * fetch reports null and leaves the cache empty, so the next call tries again.
 */
package app.content;

import android.app.Activity;

import app.base.CountedTask;
import app.device.UserSettings;
import app.launcher.SessionRefresher;
import callback.TaskCallback;

import java.io.IOException;

public class ConfigLoader {

    public static UserSettings config;
    public static String key;

    /**
     * Stores the session task's result in the static cache before returning it, so later
     * loadConfig calls skip the task.
     */
    private static UserSettings fetchConfig() throws IOException {
        config = SessionRefresher.loadSessionTask().call();
        return config;
    }

    /**
     * The callback always gets exactly one onConfigLoaded call. With an empty cache it comes when
     * the task ends, and with a filled cache it comes straight away. The activity argument plays
     * no part.
     */
    public static void loadConfig(Activity activity, ConfigCallback callback) {
        if (config == null) {
            new CountedTask<UserSettings>(10).execute(new TaskCallback<UserSettings>() {
                @Override
                public void onError(Exception error) {
                    // Errors are passed on as a null config rather than as the exception, so
                    // callers must handle null.
                    callback.onConfigLoaded(null);
                }

                @Override
                public void onSuccess(UserSettings settings) {
                    callback.onConfigLoaded(settings);
                }
            }, () -> fetchConfig());
            return;
        }
        callback.onConfigLoaded(config);
    }

    public interface ConfigCallback {
        void onConfigLoaded(UserSettings config);
    }
}
