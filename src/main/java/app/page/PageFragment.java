package app.page;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;

import app.ui.ServiceDetailFragment;
import content.ContentItem;
import loader2.SeriesTaskFactory;

import org.obnolor.metropolitain.R;

/**
 * A page service: the rich content page its service names (by its specific id), from the cache
 * or else the back end, shown as formatted text with live links.
 */
public class PageFragment extends ServiceDetailFragment {

    private TextView contentView;
    private ContentItem page;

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
        page = SeriesTaskFactory.createSeriesTask(service.getHeader().getSpecificId(), false, getActivity()).call();
    }

    @Override
    public void refreshContent() {
        contentView.setText(page != null && page.getContent() != null ? Html.fromHtml(page.getContent()) : null);
    }
}
