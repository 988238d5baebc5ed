package app.page;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;

import app.ui.ServiceDetailFragment;
import loader2.ProgramTaskFactory;
import page.PageModel;

import org.obnolor.metropolitain.R;

/**
 * A structured page service: the page its service names (by its specific id), from the cache or
 * else the back end, shown as formatted text with live links.
 */
public class LordaRiaFragment extends ServiceDetailFragment {

    private TextView contentView;
    private PageModel page;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        contentView = view.findViewById(R.id.page_content);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void loadData() throws IOException {
        page = ProgramTaskFactory.createProgramTask(service.getHeader().getSpecificId(), false, getActivity()).call();
    }

    @Override
    public void refreshContent() {
        contentView.setText(page != null && page.getContentPage() != null ? Html.fromHtml(page.getContentPage()) : null);
    }
}
