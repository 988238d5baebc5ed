/*
 * Builds a deferred task that, when called, fetches the badge for an item from the service
 * repository and maps it into a service listing.
 */
package loader2;

import android.app.Activity;

import app.api.ServiceRepository;
import app.content.CategoryMapper2;
import listing.ServiceListing;
import task.ApiClient;

public class ChannelTaskFactory {

    public static ApiClient.Task2<ServiceListing> createChannelTask(final Integer itemId, final boolean autoPlay, Activity activity) {
        return () -> fetchChannel(itemId);
    }

    private static ServiceListing fetchChannel(Integer itemId) {
        CategoryMapper2 categoryMapper = CategoryMapper2.getInstance();
        // Every call of the task performs a fresh repository fetch followed by the mapping.
        return categoryMapper.toCategoryDetail(ServiceRepository.getInstance().getBadge(itemId));
    }
}
