/*
 * Home-screen section that shows one static cell of three buttons. Each button opens a service
 * link built by DeepLinks.serviceUuidLink from a fixed key. setupList installs a new
 * LinearLayoutManager and a new one-item adapter on every call. The view holder constructor finds
 * the views, applies the ubuntuRegular font to the three texts and attaches anonymous click
 * listeners. The links go to openLink, which this class does not override, so the inherited
 * HomeSection behaviour applies.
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

import app.report.DeepLinks;
import app.update.ContentItem;
import app.utils.FontFace;

import org.obnolor.metropolitain.R;

public class FoncierSimulatorSection extends HomeSection {

    FoncierSimulatorSection(Activity activity, ContentItem contentItem) {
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
        // Replaces the layout manager on every call, with no check for one already attached.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new SimulatorAdapter());
    }

    /**
     * Single-item adapter: getItemCount returns 1 and onBindViewHolder is empty, since the cell
     * holds no data.
     */
    class SimulatorAdapter extends RecyclerView.Adapter<SimulatorAdapter.SimulatorViewHolder> {

        @Override
        public SimulatorViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_simulateur_foncier, parent, false);
            return new SimulatorViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SimulatorViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        /**
         * Only the three texts get the custom font here; the buttons keep the typeface from their
         * layout.
         */
        public class SimulatorViewHolder extends RecyclerView.ViewHolder {

            public Button directoryButton;
            public TextView directoryText;
            public Button simulatorButton;
            private TextView simulatorText;
            public Button labelButton;
            public TextView labelText;

            public SimulatorViewHolder(View view) {
                super(view);
                directoryText = (TextView) view.findViewById(R.id.tvAnnuaire);
                FontFace.ubuntuRegular.applyTo(view.getContext(),directoryText);
                directoryButton = (Button) view.findViewById(R.id.btnAnnuaire);
                // Each listener is an anonymous class that passes a link, built from its fixed
                // key, to the section's openLink.
                directoryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openLink(DeepLinks.serviceUuidLink("commerces_vax_labellises"));
                    }
                });
                simulatorText = (TextView) view.findViewById(R.id.tvSimulateurFoncier);
                FontFace.ubuntuRegular.applyTo(view.getContext(),simulatorText);
                simulatorButton = (Button) view.findViewById(R.id.btnSimulateurFoncier);
                simulatorButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //open Simulateur
                        openLink(DeepLinks.serviceUuidLink("simulateur_foncier"));
                    }
                });
                labelText = (TextView) view.findViewById(R.id.tvLabelCommerce);
                FontFace.ubuntuRegular.applyTo(view.getContext(),labelText);
                labelButton = (Button) view.findViewById(R.id.btnLabelCommerce);
                labelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //open Label commercant
                        openLink(DeepLinks.serviceUuidLink("commerces_labellises"));
                    }
                });
            }
        }
    }

    /**
     * Does nothing, so a caller gets no navigation from this section; the buttons are its only
     * actions.
     */
    @Override
    public void openDetails() {
        /** not used **/
    }

}
