/*
 * Builds ApiClient.Task2 tasks for search screens. They record a recent search, run an
 * accent-stripped text search, turn repository tags into result items, or open the search or
 * results screen. Each public method only captures its arguments, and the work happens when call()
 * runs. The two launch tasks read two transition names and then start the screen with null
 * options. The start is posted to the UI thread, so the task body itself can run on another
 * thread.
 */
package app.launcher;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Build;
import android.util.Pair;
import android.view.View;

import app.api.ServiceRepository;
import app.content.RecentSearches;
import app.content.SearchManager;
import app.report.ContentActivityLauncher;
import app.report.StringUtils2;
import app.screens.SearchFragment;

import java.util.List;

import org.obnolor.metropolitain.R;

import results.ResultsFragment;

import search.SearchResult;
import search.ServiceDetail;

import task.ApiClient;

public class ScreenLoaders {

    /**
     * The activity argument is not used; the task only records the service and category ids in the
     * recent searches.
     */
    public static ApiClient.Task2<Void> loadRange(final Integer serviceId, final Integer categoryId,
                                                    final Activity activity) {
        return () -> {
            // The entry is added to RecentSearches at call time, not when the task is built.
            return updateRange(serviceId, categoryId);
        };
    }

    public static ApiClient.Task2<List<ServiceDetail>> loadSearch(final String query, final Activity activity) {
        // Accents are stripped eagerly, on the thread that builds the task, while the search
        // itself waits for call(). A null query is passed through unchanged.
        String q = query != null ? StringUtils2.removeAccents(query) : query;
        return () -> {
            return fetchByQuery(q);
        };
    }

    private static Void updateRange(final Integer serviceId, final Integer categoryId) {
        RecentSearches.getInstance().addEntry(serviceId, categoryId);
        return null;
    }

    /**
     * Returns the list that SearchManager.search gives for the already normalised query.
     */
    private static List fetchByQuery(final String query) {
        return SearchManager.getInstance().search(query);
    }

    /**
     * Unlike loadSearch, the query is not stripped of accents here. The repository's tags for it
     * are converted into items by SearchManager.toItems.
     */
    private static List fetchConverted(final String query) {
        return SearchManager.getInstance().toItems(ServiceRepository.getInstance().listTags(query));
    }

    /**
     * search_view only decides whether the transition names are read, while searchView and
     * searchViewDivider are the views paired with them. The pairs are created only on Lollipop and
     * later.
     */
    private static Void launchWithTransitions(final View search_view,
                                                      final View searchView, final Activity activity,
                                                      final View searchViewDivider) {
        if (search_view != null) {
            String search_view_ts_name = activity.getResources().getString(R.string.floating_search_view_transition_name);
            String divider_ts_name = activity.getResources().getString(R.string.search_view_divider_transition_name);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair.create(searchView, search_view_ts_name);
                Pair.create(searchViewDivider, divider_ts_name);
            }
        }

        // The start is posted to the UI thread and this method returns at once, without waiting
        // for the screen to open.
        activity.runOnUiThread(() ->
                launchActivity(activity, null));

        return null;
    }

    private static void launchActivity(Activity activity, ActivityOptions options) {
        // Opens SearchFragment through ContentActivityLauncher, passing whatever options it is
        // given, which here is always null.
        ContentActivityLauncher.startContentActivityWithOptions(
                SearchFragment.class, null, activity, true, options);
    }

    public static ApiClient.Task2<List<SearchResult>> loadByText(final String query) {
        return () -> {
            return fetchConverted(query);
        };
    }

    public static ApiClient.Task2<Void> loadWithTransitions(final View searchView,
                                                                 final View dividerView, final Activity activity) {

        return () -> {
            // The one search view is passed as both the first and second argument, so it both
            // gates the name lookup and is paired with a name.
            return launchWithTransitions(searchView, searchView, activity, dividerView);
        };
    }

    /**
     * Follows the same steps as launchWithTransitions, but the posted launch opens the results
     * screen.
     */
    private static Void launchOtherWithTransitions(final View search_view,
                                            final View searchView, final Activity activity,
                                            final View searchViewDivider) {

        if (search_view != null) {
            String search_view_ts_name = activity.getResources().getString(R.string.floating_search_view_transition_name);
            String divider_ts_name = activity.getResources().getString(R.string.search_view_divider_transition_name);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair.create(searchView, search_view_ts_name);
                Pair.create(searchViewDivider, divider_ts_name);
            }
        }

        activity.runOnUiThread(() ->
                launchOtherActivity(activity, null));

        return null;
    }

    private static void launchOtherActivity(Activity activity, ActivityOptions options) {
        // Same call as launchActivity, but with ResultsFragment as the screen class.
        ContentActivityLauncher.startContentActivityWithOptions(
                ResultsFragment.class, null, activity, true, options);
    }

    public static ApiClient.Task2<Void> loadOtherWithTransitions(final View searchView,
                                                                final View dividerView, final Activity activity) {

        return () -> {
            // As in loadWithTransitions, searchView fills both view parameters.
            return launchOtherWithTransitions(searchView, searchView, activity, dividerView);
        };
    }

}
