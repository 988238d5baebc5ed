/*
 * Replaces only PageFragment's loading step, taking the HTML from a ProgramTaskFactory PageModel;
 * display is unchanged.
 */
package app.page;

import java.io.IOException;

import loader2.ProgramTaskFactory;
import page.PageModel;

/**
 * A structured page service: the page its service names (by its specific id), from the cache or
 * else the back end, shown as a {@link PageFragment} shows its page.
 */
public class LordaRiaFragment extends PageFragment {

    @Override
    protected String loadContent(Integer specificId) throws IOException {
        PageModel page = ProgramTaskFactory.createProgramTask(specificId, false, getActivity()).call();
        // A null page gives null content, which PageFragment shows as empty text.
        return page != null ? page.getContentPage() : null;
    }
}
