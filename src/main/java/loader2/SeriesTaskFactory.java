/*
 * Creates a deferred task that returns the stored page item for a series. When no item is stored,
 * or when autoplay is requested, it fetches the record from the repository, saves it through the
 * activity's page manager, and returns the saved form as a page item.
 */
package loader2;

import android.app.Activity;

import app.api.ServiceRepository;
import app.content.PageManager;
import app.model.ServiceContent;
import content.ContentItem;
import task.ApiClient;

public class SeriesTaskFactory {

    public static ApiClient.Task2<ContentItem> createSeriesTask(final Integer itemId, final boolean autoplay, Activity activity) {
        return new ApiClient.Task2<ContentItem>() {
            @Override
            public ContentItem call() {
                PageManager pageManager = PageManager.getInstance(activity);
                ContentItem pageItem = pageManager.getPageView(itemId);
                // Autoplay always forces a repository fetch, even when a stored item exists.
                if (!autoplay && pageItem != null) {
                    return pageItem;
                }
                ServiceContent response = ServiceRepository.getInstance().getRecord(itemId);
                if (response != null) {
                    pageManager = PageManager.getInstance(activity);
                    pageItem = pageManager.toPageView(pageManager.savePage(response));
                    return pageItem;
                }
                // When the fetch gives null, null is returned even if a stored item was skipped
                // because of autoplay.
                return null;
            }
        };
    }
}
