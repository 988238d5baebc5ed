package app.tasks;

import android.app.Activity;

import cache.CacheManager;
import data.ActivityDataProvider;
import task.ApiClient;

public class ActivityTaskFactory {

    /**
     * Builds a task whose result type is Void, so execute() always returns null. The activity is
     * captured and used only when the task runs, not when it is created.
     */
    public static ApiClient.ResultTask createTask(final Activity activity) {
        return new ApiClient.ResultTask<Void>() {
            @Override
            public Void execute() {
                // The provider is looked up from the activity at run time, so the activity must
                // still be usable whenever execute() is called.
                CacheManager.e().h(ActivityDataProvider.g(activity).h());
                return null;
            }
        };
    }
}
