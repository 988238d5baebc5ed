/*
 * Home-screen section that shows one static cell with two buttons. Each button opens a service
 * link from DeepLinks.serviceUuidLink with a fixed key. setupList adds a LinearLayoutManager only
 * when the RecyclerView has none and an activity is present, then sets a new one-item adapter in
 * every case. The view holder constructor finds each view, applies the ubuntuRegular font to texts
 * and buttons and wires method-reference click handlers. Those handlers call openLink, which
 * launches the link through MediaLauncher.
 */
package app.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaItem;
import app.report.DeepLinks;
import app.report.MediaLauncher;
import app.update.ContentItem;
import app.utils.FontFace;

import org.obnolor.metropolitain.R;

public class TransportSection extends HomeSection {

    /**
     * Created in setupList only when the list had no layout manager; otherwise it stays null.
     */
    private LinearLayoutManager layoutManager;

    TransportSection(Activity activity, ContentItem contentItem) {

        super(activity, contentItem);
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.transparent;
    }

    @Override
    public boolean showsMoreButton() {
        return false;
    }

    /**
     * Returned although showsMoreButton reports false.
     */
    @Override
    public int getMoreLabelRes() {
        return R.string.update_action;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void setupList(RecyclerView recyclerView) {
        // Keeps any layout manager already attached. The adapter below is replaced whether or not
        // this branch runs.
        if (getActivity() != null && recyclerView.getLayoutManager() == null) {
            layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
        }
        recyclerView.setAdapter(new TransportAdapter());
    }

    /**
     * Adapter for one static cell: getItemCount is fixed at 1 and onBindViewHolder is empty, since
     * all wiring is done in the view holder constructor.
     */
    class TransportAdapter extends RecyclerView.Adapter<TransportAdapter.TransportViewHolder> {

        @Override
        public TransportViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_transport, parent, false);
            return new TransportViewHolder(view);
        }

        @Override
        public void onBindViewHolder(TransportViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        public class TransportViewHolder extends RecyclerView.ViewHolder {

            public Button niceTrafficButton;
            public TextView niceTrafficText;
            public Button velobleuButton;
            public TextView velobleuText;

            public TransportViewHolder(final View view) {
                super(view);
                niceTrafficText = (TextView) view.findViewById(R.id.tvNiceTraffic);
                FontFace.ubuntuRegular.applyTo(view.getContext(), niceTrafficText);
                niceTrafficButton = (Button) view.findViewById(R.id.btnNiceTraffic);
                FontFace.ubuntuRegular.applyTo(view.getContext(), niceTrafficButton);
                niceTrafficButton.setOnClickListener(this::onNiceTrafficClick);
                velobleuText = (TextView) view.findViewById(R.id.tvVelobleu);
                FontFace.ubuntuRegular.applyTo(view.getContext(), velobleuText);
                velobleuButton = (Button) view.findViewById(R.id.btnVelobleu);
                FontFace.ubuntuRegular.applyTo(view.getContext(), velobleuButton);
                velobleuButton.setOnClickListener(this::onVelobleuClick);
            }

            /**
             * The two handlers differ only by the key passed to DeepLinks.serviceUuidLink; both
             * end in this section's openLink.
             */
            private void onVelobleuClick(View view) {
                openLink(DeepLinks.serviceUuidLink("velo_bleu"));
            }

            private void onNiceTrafficClick(View view) {
                openLink(DeepLinks.serviceUuidLink("street_cameras"));
            }
        }
    }

    @Override
    public void openDetails() {
        /** not used **/
    }

    /**
     * Wraps the URL in a MediaItem with an empty second argument and lets MediaLauncher open it
     * with the section's activity.
     */
    @Override
    public void openLink(String url) {
        MediaItem item = new MediaItem(url, "");
        MediaLauncher.openMedia(getActivity(), item);
    }

}
