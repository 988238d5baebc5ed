/*
 * Binds the two views once in setupViews. loadData runs the sync, and refreshContent then reads
 * the bulletin. Its title becomes the message and its subtitle, when present, is used as the
 * address of the image that Picasso loads.
 */
package app.embedded;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.IOException;

import app.content.UserManager;
import app.disorder.model.SearchHistoryItem;
import app.launcher.CacheTasks;
import app.ui.ServiceDetailFragment;

import org.obnolor.metropolitain.R;

/**
 * The weather vigilance bulletin of the day (embedded type report_vigilance): its message and its
 * map, as the back end gives them (GET other_data/vigilance, kept by UserManager).
 */
public class ReportVigilanceFragment extends ServiceDetailFragment {

    private TextView messageView;
    private ImageView imageView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_vigilance;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        messageView = view.findViewById(R.id.vigilance_message);
        imageView = view.findViewById(R.id.vigilance_image);
    }

    @Override
    public void loadData() throws IOException {
        // The sync task's call runs synchronously on the loading thread; it is not queued.
        CacheTasks.syncDataTask().call();
    }

    @Override
    public void refreshContent() {
        SearchHistoryItem vigilance = UserManager.getInstance().getUser();
        // Until a bulletin has been stored there is nothing to show, and the views keep whatever
        // they held.
        if (vigilance == null) {
            return;
        }
        messageView.setText(vigilance.getTitle());
        // A missing or empty address skips Picasso, so the image view stays as it was.
        if (vigilance.getSubtitle() != null && !vigilance.getSubtitle().isEmpty()) {
            Picasso.with(getActivity()).load(vigilance.getSubtitle()).into(imageView);
        }
    }
}
