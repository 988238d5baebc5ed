/*
 * Creates a deferred task that returns the stored page model for an item unless autoplay is set or
 * nothing is stored. Otherwise it fetches the entry from the repository, saves it, and converts
 * the saved page into the returned model.
 */
package loader2;

import android.app.Activity;

import app.api.ServiceRepository;
import app.api4.ContentDto;
import app.content.PageMapper;
import page.PageModel;
import task.ApiClient;

public class ProgramTaskFactory {

    public static ApiClient.Task2<PageModel> createProgramTask(final Integer itemId, final boolean autoplay, Activity activity) {
        return new ApiClient.Task2<PageModel>() {
            @Override
            public PageModel call() {
                PageModel result = PageMapper.getInstance().getPageModel(itemId);
                // With autoplay false and a stored page, no repository request is made.
                if (!autoplay && result != null) {
                    return result;
                }
                ContentDto response = ServiceRepository.getInstance().getEntry(itemId);
                if (response != null) {
                    PageMapper pageManager = PageMapper.getInstance();
                    return pageManager.toPageModel(pageManager.savePage(response));
                }
                // Null when the fetch gives null, even if a stored page existed and autoplay
                // caused it to be skipped.
                return null;
            }
        };
    }
}
