/*
 * Home-screen section that shows one fixed row of city-hall shortcuts in a RecyclerView. setupList
 * adds a linear layout manager if none is present, then installs a fresh one-item adapter. The
 * view holder constructor looks up each text and button, applies the ubuntuRegular font and wires
 * the click handlers. Those handlers either show a dialog, call openYoungOffers, or build a
 * service link with DeepLinks.serviceUuidLink and pass it to openLink, which launches it through
 * MediaLauncher. Nothing is bound per position, and openDetails does nothing.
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
import app.ui.dialog.HeatwaveDialog;
import app.update.ContentItem;
import app.utils.FontFace;

import org.obnolor.metropolitain.R;

public class CityHallSection extends HomeSection {


    /**
     * Created in setupList only when the RecyclerView had no layout manager; otherwise it stays
     * null.
     */
    private LinearLayoutManager layoutManager;

    CityHallSection(Activity activity, ContentItem contentItem) {
        super(activity, contentItem);
    }

    /**
     * View type 0 is shared with the other fixed shortcut sections, such as transport, report and
     * simulator.
     */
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
     * Returned even though showsMoreButton reports false.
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
        // An existing layout manager is kept as it is. With no activity, no manager is created,
        // yet the adapter below is still set.
        if (getActivity() != null && recyclerView.getLayoutManager() == null) {
            layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
        }
        // A new adapter on each call, replacing whatever adapter the RecyclerView held.
        recyclerView.setAdapter(new CityHallAdapter());
    }

    /**
     * Adapter for a single static cell: getItemCount returns 1 and onBindViewHolder is empty,
     * because all setup happens once in the view holder constructor.
     */
    class CityHallAdapter extends RecyclerView.Adapter<CityHallAdapter.CityHallViewHolder> {

        @Override
        public CityHallViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            // Inflated against the parent for its layout params but not attached (false), since
            // RecyclerView attaches item views itself.
            final View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_allo_mairie, parent, false);
            return new CityHallViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CityHallViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        public class CityHallViewHolder extends RecyclerView.ViewHolder {

            public Button youthAppButton;
            public TextView youthAppText;
            public Button oldCallButton;
            public TextView oldCallText;
            public Button canineButton;
            public TextView canineText;
            public Button chatButton;
            public Button suggestionButton;

            /**
             * Every view gets the font and each button gets a method-reference click handler. The
             * chat and suggestion buttons take the font context from the section's activity; the
             * rest use the view's context.
             */
            public CityHallViewHolder(View view) {
                super(view);
                youthAppText = (TextView) view.findViewById(R.id.tvAppJeune);
                FontFace.ubuntuRegular.applyTo(view.getContext(),youthAppText);
                youthAppButton = (Button) view.findViewById(R.id.btnAppJeune);
                FontFace.ubuntuRegular.applyTo(view.getContext(),youthAppButton);
                youthAppButton.setOnClickListener(this::onYouthAppClick);
                oldCallText = (TextView) view.findViewById(R.id.tvOldCall);
                FontFace.ubuntuRegular.applyTo(view.getContext(),oldCallText);
                oldCallButton = (Button) view.findViewById(R.id.btnOldCall);
                FontFace.ubuntuRegular.applyTo(view.getContext(),oldCallButton);
                oldCallButton.setOnClickListener(this::onOldCallClick);
                canineText = (TextView) view.findViewById(R.id.tvCanine);
                FontFace.ubuntuRegular.applyTo(view.getContext(),canineText);
                canineButton = (Button) view.findViewById(R.id.btnCanine);
                FontFace.ubuntuRegular.applyTo(view.getContext(),canineButton);
                canineButton.setOnClickListener(this::onCanineClick);
                chatButton = (Button) view.findViewById(R.id.btnChat);
                FontFace.ubuntuRegular.applyTo(CityHallSection.this.getActivity(), chatButton);
                chatButton.setOnClickListener(this::onChatClick);
                suggestionButton = (Button) view.findViewById(R.id.btnSuggestion);
                FontFace.ubuntuRegular.applyTo(CityHallSection.this.getActivity(), suggestionButton);
                suggestionButton.setOnClickListener(this::onSuggestionClick);
            }

            /**
             * Calls openYoungOffers, which this class does not define itself, instead of building
             * a deep link.
             */
            private void onYouthAppClick(View view) {
                //show jeunes offres
                openYoungOffers();
            }

            /**
             * Shows HeatwaveDialog for the section's activity rather than opening a link.
             */
            private void onOldCallClick(View view) {
                HeatwaveDialog.showHeatwaveDialog(getActivity());
            }


            /**
             * The canine, chat and suggestion handlers differ only by the key. Each builds a
             * service link from its key and routes it through this class's openLink.
             */
            private void onCanineClick(View view) {
                //open dogplace
                openLink(DeepLinks.serviceUuidLink("dogplace"));
            }

            private void onChatClick(View view) {
                //open virtual assistant
                openLink(DeepLinks.serviceUuidLink("votre_assistant_virtuel"));
            }

            private void onSuggestionClick(View view) {
                //open suggestions
                openLink(DeepLinks.serviceUuidLink("report_suggestion"));
            }
        }
    }

    @Override
    public void openDetails() {
        /**not used**/
    }

    /**
     * Wraps the URL in a MediaItem with an empty second argument and lets MediaLauncher open it
     * with the section's activity; every link button in this section ends here.
     */
    @Override
    public void openLink(String url) {
        MediaItem item = new MediaItem(url, "");
        MediaLauncher.openMedia(getActivity(), item);
    }

}
