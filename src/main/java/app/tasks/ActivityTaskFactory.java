package app.tasks;

import android.app.Activity;

import java.io.IOException;

import cache.CacheManager;
import data.ActivityDataProvider;
import task.ApiClient;

public class ActivityTaskFactory {

    /**
     * Builds a task whose result type is Void, so call() always returns null. The activity is
     * captured and used only when the task runs, not when it is created.
     */
    public static ApiClient.Task2<Void> createTask(final Activity activity) {
        return new ApiClient.Task2<Void>() {
            @Override
            public Void call() throws IOException {
                // The provider is looked up from the activity at run time, so the activity must
                // still be usable whenever call() is called.
                CacheManager.getInstance().setBikes(ActivityDataProvider.getInstance(activity).getStands());
                return null;
            }
        };
    }
}
