/*
 * Creates a deferred task that looks up an access point's media link and, when the link carries a
 * non-empty URL, starts a link resolver for it with the given activity; the Boolean result tells
 * whether anything was started.
 */
package loader2;

import android.app.Activity;

import app.api.ServiceRepository;
import app.launcher.LinkResolver;
import media.MediaLink;
import task.ApiClient;

import java.io.IOException;

public class DownloadTaskFactory {

    public static ApiClient.Task2<Boolean> createDownloadTask(Activity activity, int accessPointId, boolean couldCleanBackStack) {
        return new ApiClient.Task2<Boolean>() {
            @Override
            public Boolean call() throws IOException {
                MediaLink response = ServiceRepository.getInstance().getAccessPoint(accessPointId);
                // Null and empty URLs both return false without starting anything; the response
                // itself is dereferenced, so it must be non-null.
                if (response.getUrl() != null && !response.getUrl().isEmpty()) {
                    LinkResolver.create(response.getUrl(), activity, couldCleanBackStack).start();
                    return true;
                }
                return false;
            }
        };

    }
}
