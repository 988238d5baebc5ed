/*
 * Adapts the shared ReportFormFragment to risk reports: photo mode on, its own layout, black text
 * and a category chooser. loadSuggestion fills zones from the "signalement" services task, and
 * populateSpinner then shows filterZones() of them. It builds the spinner's adapter on the first
 * call and refills the same adapter after that.
 */
package org.obnolor.metropolitain.Fragments.Services.Service.Embedded.Report.RiskReport;

import android.graphics.Color;

import java.io.IOException;

import org.obnolor.metropolitain.R;

import app.launcher.CacheTasks;
import app.report2.ReportFormFragment;
import app.selection.SelectionSpinnerAdapter;

/**
 * The new risk report form: an address in the city picked on a map, a report category, a message
 * with photos uploaded as they are picked, and the sender's contact details.
 */
public class RiskReportPageFragment extends ReportFormFragment {

    @Override
    protected boolean isPhotoMode() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_report_risk;
    }

    @Override
    public int getTextColor() {
        return Color.BLACK;
    }

    /** The categories of reports ("signalement"). */
    @Override
    public void loadSuggestion() throws IOException {
        // call() runs the task on the calling thread, and its IOException goes to whoever called
        // loadSuggestion.
        zones = CacheTasks.fetchServicesTask("signalement").call();
    }

    /** Fills the category chooser with the categories that apply to the address picked. */
    @Override
    public void populateSpinner() {
        super.populateSpinner();
        if (zoneAdapter == null) {
            zoneAdapter = new SelectionSpinnerAdapter(getActivity(), R.layout.spinner_risk_nice, filterZones(), Color.BLACK);
            zoneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            zoneSpinner.setAdapter(zoneAdapter);
        } else {
            // Later calls swap the items into the existing adapter and notify it, so the spinner
            // and its drop-down style are set up only once.
            zoneAdapter.setItems(filterZones());
            zoneAdapter.notifyDataSetChanged();
        }
    }
}
