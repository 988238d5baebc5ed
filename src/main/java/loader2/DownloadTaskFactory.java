package loader2;

import android.app.Activity;

import app.api.ServiceRepository;
import app.launcher.LinkResolver;
import media.MediaLink;
import task.ApiClient;

import java.io.IOException;

public class DownloadTaskFactory {

    public static ApiClient.Task2<Boolean> createDownloadTask(Activity activity, int removeFavoriteId, boolean auto) {
        return new ApiClient.Task2<Boolean>() {
            @Override
            public Boolean call() throws IOException {
                // An IOException from this call propagates out of load().
                MediaLink response = ServiceRepository.getInstance().getFavorite(removeFavoriteId);
                // Only a non-empty URL starts the resolver; true means it was started, false that
                // nothing ran.
                if (response.getUrl() != null && !response.getUrl().isEmpty()) {
                    LinkResolver.create(response.getUrl(), activity, auto).start();
                    return true;
                }
                return false;
            }
        };

    }
}
