/*
 * Wraps menu lookups and the launch of the add-favourite screen as deferred tasks: each public
 * factory returns a lambda that runs its private helper only when the task's call() is invoked.
 */
package app.launcher;

import android.app.Activity;

import task.ApiClient;
import app.content.MenuRepository;
import app.favorites.view.AddFavoriteFragment;
import app.listing.PageInfo;
import app.model.sync.ContentResult;
import app.report.ContentActivityLauncher;

import java.util.List;

public class ActivityTasks {
    private static List loadCategoryItems(Integer categoryId) {
        return MenuRepository.getInstance().getCategoryItems(categoryId);
    }

    private static List loadSections(Integer sectionId) {
        return MenuRepository.getInstance().getSections(sectionId);
    }

    /**
     * The category id is captured now, but the repository is queried only when the task runs, so
     * each call() reads it afresh.
     */
    public static ApiClient.Task2 <List <PageInfo>> fetchCategoryItemsTask(Integer categoryId, Activity activity) {
        return () -> loadCategoryItems(categoryId);
    }

    public static ApiClient.Task2 <List <ContentResult>> fetchSectionsTask(Integer sectionId, Activity activity) {
        return () -> loadSections(sectionId);
    }

    private static Void openActivity(Activity activity) {
        // Posting through runOnUiThread lets the task run on any thread while the activity starts
        // on the main thread; call() may return before the launch has happened.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ContentActivityLauncher.startContentActivityWithOptions(AddFavoriteFragment.class, null, activity, false, null);
            }
        });
        return null;
    }

    public static ApiClient.Task2 <Void> openActivityTask(Activity activity) {
        return () -> openActivity(activity);
    }

}
