/*
 * Creates a deferred task that returns the stored script model for an item. When no model is
 * stored, or when autoplay is requested, it fetches the page descriptor instead, saves it, and
 * converts the saved form back into a model.
 */
package loader2;

import app.api.ServiceRepository;
import app.content.ContentScriptMapper;
import app.page.PageDescriptor;
import script.ScriptModel;
import task.ApiClient;

public class MovieTaskFactory {

    public static ApiClient.Task2<ScriptModel> createMovieTask(final Integer itemId, final boolean autoPlay) {
        return new ApiClient.Task2<ScriptModel>() {
            @Override
            public ScriptModel call() {
                ContentScriptMapper scriptManager = ContentScriptMapper.getInstance();
                ScriptModel result = scriptManager.loadScript(itemId);
                // Autoplay always bypasses the stored copy, even when one exists.
                if (!autoPlay && result != null) {
                    return result;
                }
                PageDescriptor response = ServiceRepository.getInstance().getPageDescriptor(itemId);
                if (response != null) {
                    scriptManager = ContentScriptMapper.getInstance();
                    // Saving before converting means the returned model is built from the saved
                    // form.
                    return scriptManager.toScriptModel(scriptManager.saveScript(response));
                }
                // Reached when the fetch gives null; a stored copy found under autoplay is not
                // used as a fallback.
                return null;
            }
        };
    }
}
