/*
 * Home-screen section for one static cell with three actions: starting a report, opening a service
 * link, and showing an emergency dialog. setupList sets a new LinearLayoutManager and a new
 * one-item adapter on every call. The view holder constructor finds each view, applies the
 * ubuntuRegular font and attaches anonymous click listeners. The report button goes through
 * ReportNavigator, the link button through openLink and MediaLauncher, and the emergency button
 * through EmergencyDialog, each using the section's activity.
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

import app.emergency.EmergencyDialog;
import app.media.MediaItem;
import app.report.DeepLinks;
import app.report.MediaLauncher;
import app.report.ReportNavigator;
import app.update.ContentItem;
import app.utils.FontFace;

import org.obnolor.metropolitain.R;

public class PhoneReportSection extends HomeSection {

    PhoneReportSection(Activity activity, ContentItem contentItem) {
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
        // Replaces the layout manager and adapter on every call, without checking for an existing
        // manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new ReportAdapter());
    }

    /**
     * Single-item adapter: getItemCount returns 1 and onBindViewHolder is empty, because the cell
     * is set up entirely in the view holder constructor.
     */
    class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHolder> {

        @Override
        public ReportViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_report_phone_cell, parent, false);
            return new ReportViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ReportViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        public class ReportViewHolder extends RecyclerView.ViewHolder {

            public Button reportButton;
            public TextView reportText;
            public Button bauButton;
            public TextView bauText;
            public Button emergencyCallButton;
            public TextView emergencyCallText;

            /**
             * The report button is the only view left without the custom font; both other buttons
             * and all three texts get it.
             */
            public ReportViewHolder(View view) {
                super(view);
                reportText = (TextView) view.findViewById(R.id.tvReport);
                FontFace.ubuntuRegular.applyTo(view.getContext(), reportText);
                emergencyCallText = (TextView) view.findViewById(R.id.tvEmCall);
                FontFace.ubuntuRegular.applyTo(view.getContext(), emergencyCallText);
                reportButton = (Button) view.findViewById(R.id.btnReport);
                // Starts the report flow from the section's activity through the ReportNavigator
                // singleton, with null as the second argument.
                reportButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //start report
                        ReportNavigator.INSTANCE.startReportActivity(getActivity(), null);
                    }
                });
                bauText = (TextView) view.findViewById(R.id.tvBau);
                FontFace.ubuntuRegular.applyTo(view.getContext(), bauText);
                bauButton = (Button) view.findViewById(R.id.btnBau);
                FontFace.ubuntuRegular.applyTo(view.getContext(), bauButton);
                bauButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This opens a service link through openLink, which launches media.
                        openLink(DeepLinks.serviceUuidLink("bau_emergency"));
                    }
                });
                emergencyCallButton = (Button) view.findViewById(R.id.btnEmCall);
                // Takes its font context from the section's activity; the other views use the
                // view's own context.
                FontFace.ubuntuRegular.applyTo(PhoneReportSection.this.getActivity(),emergencyCallButton);
                // Opens EmergencyDialog for the section's activity instead of a link.
                emergencyCallButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //emergency call
                        EmergencyDialog.show(PhoneReportSection.this.getActivity());
                    }
                });
            }
        }
    }

    @Override
    public void openDetails() {
        /** not used **/
    }

    /**
     * Wraps the URL in a MediaItem with an empty second argument and hands it to MediaLauncher
     * with the section's activity.
     */
    @Override
    public void openLink(String url) {
        MediaItem item = new MediaItem(url, "");
        MediaLauncher.openMedia(getActivity(), item);
    }

}
