/*
 * ServiceDetailFragment screen that loads one HTML string in loadData and shows it in a TextView
 * in refreshContent. loadContent is the one step that subclasses replace to take the HTML from
 * another source.
 */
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
    private String content;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        contentView = view.findViewById(R.id.page_content);
        // LinkMovementMethod makes the links produced by Html.fromHtml clickable; without it they
        // show but do not react to taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void loadData() throws IOException {
        content = loadContent(service.getHeader().getSpecificId());
    }

    /** The page's HTML, or null when it has none. */
    protected String loadContent(Integer specificId) throws IOException {
        ContentItem page = SeriesTaskFactory.createSeriesTask(specificId, false, getActivity()).call();
        return page != null ? page.getContent() : null;
    }

    @Override
    public void refreshContent() {
        // Null content clears the text rather than throwing.
        contentView.setText(content != null ? Html.fromHtml(content) : null);
    }
}
