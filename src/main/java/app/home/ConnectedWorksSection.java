/*
 * Renders a fixed block of service shortcuts as a single row with no title and no more button. All
 * wiring happens in the holder constructor, so binding does nothing. Two buttons open service deep
 * links through openLink, one shows the heatwave dialog, and one launches an external app or, when
 * it is not installed, its store page. Each setupList call replaces the inner list's layout
 * manager and adapter.
 */
package app.home;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.report.AppInstallChecker;
import app.report.DeepLinks;
import app.update.ContentItem;
import app.ui.dialog.HeatwaveDialog;
import app.utils.FontFace;

import org.obnolor.metropolitain.R;

import app.analytics.Tracker;

public class ConnectedWorksSection extends HomeSection {

    ConnectedWorksSection(Activity activity, ContentItem info) {
        super(activity, info);
    }

    @Override
    public void setupList(RecyclerView list) {
        // A vertical layout manager and a new adapter are set on every bind, replacing whatever a
        // recycled row held before.
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        ConnectedWorksAdapter adapter = new ConnectedWorksAdapter();
        list.setAdapter(adapter);

    }

    @Override
    public void openDetails() {
        //noting special on details
    }

    @Override
    public int getMoreLabelRes() {
        return R.string.update_action;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.transparent;
    }

    @Override
    public int getViewType() {
        // View type 0, shared with HeatwaveSection, so SectionAdapter may hand this row a holder
        // last used by that section.
        return 0;
    }

    @Override
    public String getTitle() {
        // A null title makes SectionAdapter hide the title view for this row.
        return null;
    }


    @Override
    public boolean showsMoreButton() {
        return false;
    }

    class ConnectedWorksAdapter extends RecyclerView.Adapter<ConnectedWorksAdapter.ConnectedWorksHolder> {

        @Override
        public ConnectedWorksHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ConnectedWorksHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_connected_works, parent, false));
        }

        /**
         * Nothing is bound here because the single row's buttons are fixed and wired once in the
         * holder constructor.
         */
        @Override
        public void onBindViewHolder(ConnectedWorksHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            // Always exactly one row holding the whole block of shortcuts.
            return 1;
        }

        public class ConnectedWorksHolder extends RecyclerView.ViewHolder {
            public TextView toiletText;
            public Button toiletButton;

            public TextView connectedWorksText;
            public Button connectedWorksButton;

            public TextView oldCallText;
            public Button oldCallButton;

            public Button suggestionButton;


            public ConnectedWorksHolder(View itemView) {
                super(itemView);

                toiletText = itemView.findViewById(R.id.tvToilet);
                FontFace.ubuntuRegular.applyTo(itemView.getContext(), toiletText);
                toiletButton = itemView.findViewById(R.id.btnToilet);
                // Service buttons build a deep link from a service identifier string and open it
                // through HomeSection.openLink, which reads the activity at click time.
                toiletButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openLink(DeepLinks.serviceUuidLink("public_toilet"));
                    }
                });

                connectedWorksText = itemView.findViewById(R.id.tvConnectedWorks);
                FontFace.ubuntuRegular.applyTo(itemView.getContext(), connectedWorksText);
                connectedWorksButton = itemView.findViewById(R.id.btnConnectedWorks);
                connectedWorksButton.setOnClickListener(v -> openApp(v));

                oldCallText = itemView.findViewById(R.id.tvOldCall);
                FontFace.ubuntuRegular.applyTo(itemView.getContext(), oldCallText);
                oldCallButton = itemView.findViewById(R.id.btnOldCall);
                FontFace.ubuntuRegular.applyTo(itemView.getContext(), oldCallButton);
                oldCallButton.setOnClickListener(v -> openOldCall(v));

                suggestionButton=itemView.findViewById(R.id.btnSuggestion);
                // The suggestion button is styled with the section's activity as context, the
                // others with the item view's context.
                FontFace.ubuntuRegular.applyTo(getActivity(),suggestionButton);
                suggestionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openLink(DeepLinks.serviceUuidLink("report_suggestion"));
                    }
                });


            }


            /**
             * Opens the external app whose package id is hard-coded below, or its store listing
             * when the install check reports it absent; without an activity nothing happens.
             */
            private void openApp(View v) {
                Activity context = getActivity();
                if (context == null) {
                    return;
                }
                boolean installed = AppInstallChecker.isInstalled("fr.smartserviceconnect.dcitizen", context);
                final String app_id = "fr.smartserviceconnect.dcitizen";

                // 1. Gérer l'installation de l'application
                if (!installed) {
                    // A market URI asks the system to show the store listing for that package id.
                    String mediaUrl = "market://details?id=" + app_id;
                    Uri uri = Uri.parse(mediaUrl);

                    Intent openIntent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        context.startActivity(openIntent);
                    } catch (ActivityNotFoundException e) {
                        // When no activity can handle the store URI, the method returns before
                        // anything is tracked.
                        return;
                    }

                    // The store URI is tracked only after the store activity was started.
                    Tracker.getInstance().trackEvent(Tracker.TrackType.link,
                            Tracker.TrackAction.open, uri.toString(), null);
                }
                else {
                    // Utilisation du Package Manager pour lancer l'intent de l'application
                    Intent newAppIntent = context.getPackageManager().getLaunchIntentForPackage(app_id);

                    // getLaunchIntentForPackage returns null when the package has no launch
                    // activity; then nothing is started, but the open is still tracked with the
                    // package id.
                    if (newAppIntent != null) {
                        context.startActivity(newAppIntent);
                    }

                    Tracker.getInstance().trackEvent(Tracker.TrackType.link,
                            Tracker.TrackAction.open, app_id, null);
                }
            }

            private void openOldCall(View v) {
                Activity activity = getActivity();
                // Shows the same dialog as the old-call button of HeatwaveSection.
                HeatwaveDialog.showHeatwaveDialog(activity);
            }
        }
    }
}
