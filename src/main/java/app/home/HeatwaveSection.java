/*
 * Renders a fixed block of heatwave shortcuts as a single untitled row. The holder constructor
 * finds five text-and-button pairs, applies the regular font and wires each button. Three buttons
 * open service deep links through openLink, one shows the heatwave dialog and one opens the old
 * offers screen. Binding does nothing, so all of this is set once per inflated holder.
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
import app.ui.dialog.HeatwaveDialog;
import app.update.ContentItem;
import app.utils.FontFace;

import org.obnolor.metropolitain.R;

public class HeatwaveSection extends HomeSection {

    /**
     * Stored only when this section creates the layout manager; a manager already on the list is
     * left in place and not stored.
     */
    private LinearLayoutManager layoutManager;

    HeatwaveSection(Activity activity ,ContentItem content) {
        super(activity,content);
    }

    @Override
    public void setupList(RecyclerView list) {
        // A new adapter is set on every bind, replacing any adapter a recycled row of another
        // section left behind.
        HeatwaveAdapter adapter = new HeatwaveAdapter();

        // Without an activity no layout manager is created, and the list keeps whatever manager it
        // had.
        if (getActivity() != null && list.getLayoutManager() == null) {
            layoutManager = new LinearLayoutManager(getActivity());
            list.setLayoutManager(layoutManager);
        }
        list.setAdapter(adapter);
    }

    @Override
    public void openDetails() {
        //noting special on details
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.transparent;
    }

    @Override
    public int getViewType() {
        // View type 0 is shared with ConnectedWorksSection, so a holder can move between the two;
        // setupList resets the adapter each time, so the inner list always shows this section's
        // content.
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


    class HeatwaveAdapter extends RecyclerView.Adapter<HeatwaveAdapter.HeatwaveHolder> {

        @Override
        public HeatwaveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HeatwaveHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_senior, parent, false));
        }

        /**
         * Empty because all content is static and wired when the holder is created.
         */
        @Override
        public void onBindViewHolder(HeatwaveHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            // Always exactly one row holding all five shortcuts.
            return 1;
        }

        public class HeatwaveHolder extends RecyclerView.ViewHolder {
            public TextView pmrText;
            public Button pmrButton;

            public TextView vaccinText;
            public Button vaccinButton;

            public TextView oldCallText;
            public Button oldCallButton;

            public TextView waterText;
            public Button waterButton;

            public TextView appText;
            public Button appButton;

            public HeatwaveHolder(View itemView) {
                super(itemView);

                pmrText = itemView.findViewById(R.id.tvPmr);
                FontFace.ubuntuRegular.applyTo(itemView.getContext(), pmrText);
                pmrButton = itemView.findViewById(R.id.btnPmr);
                FontFace.ubuntuRegular.applyTo(itemView.getContext(), pmrButton);
                // openLink reads the section's activity when the click happens, so a later
                // setActivity call is honoured.
                pmrButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openLink(DeepLinks.serviceUuidLink("pmr"));
                    }
                });

                vaccinText = itemView.findViewById(R.id.tvVaccin);
                FontFace.ubuntuRegular.applyTo(itemView.getContext(), vaccinText);
                vaccinButton = itemView.findViewById(R.id.btnVaccin);
                FontFace.ubuntuRegular.applyTo(itemView.getContext(), vaccinButton);
                vaccinButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openLink(DeepLinks.serviceUuidLink("inscription_vaccin_anti_covid_19"));
                    }
                });

                oldCallText = itemView.findViewById(R.id.tvOldCall);
                FontFace.ubuntuRegular.applyTo(itemView.getContext(), oldCallText);
                oldCallButton = itemView.findViewById(R.id.btnOldCall);
                FontFace.ubuntuRegular.applyTo(itemView.getContext(), oldCallButton);
                oldCallButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is shown on the activity the section holds at click time.
                        HeatwaveDialog.showHeatwaveDialog(getActivity());
                    }
                });

                waterText = itemView.findViewById(R.id.tvWaterSource);
                FontFace.ubuntuRegular.applyTo(itemView.getContext(), waterText);
                waterButton = itemView.findViewById(R.id.btnWaterSource);
                // Some buttons are styled with the activity as context and others with the item
                // view's context.
                FontFace.ubuntuRegular.applyTo(getActivity(), waterButton);
                waterButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openLink(DeepLinks.serviceUuidLink("water_sources"));
                    }
                });

                appText = itemView.findViewById(R.id.tvAppOld);
                FontFace.ubuntuRegular.applyTo(itemView.getContext(), appText);
                appButton = itemView.findViewById(R.id.btnAppOld);
                FontFace.ubuntuRegular.applyTo(getActivity(), appButton);
                appButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the offers screen for the old offer type through the HomeSection
                        // helper.
                        openOldOffers();
                    }
                });

            }

        }

    }
}
