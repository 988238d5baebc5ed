/*
 * Fills the base service screen's plain page layout with the header subtitle of its service.
 */
package app.embedded;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.ServiceDetailFragment;

import org.obnolor.metropolitain.R;

/**
 * An embedded service of a type the app has no screen for: its description, under the service
 * screen's title and actions.
 */
public class GenericEmbeddedFragment extends ServiceDetailFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        TextView contentView = view.findViewById(R.id.page_content);
        // Without a service the text is set to null, which clears the view.
        contentView.setText(service != null ? service.getHeader().getSubtitle() : null);
    }
}
