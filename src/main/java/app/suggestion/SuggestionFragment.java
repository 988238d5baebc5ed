/*
 * A report form for sending suggestions, with no photo and no location requirement. loadSuggestion
 * fills zones from the cached services task for "suggestion". populateSpinner feeds the filtered
 * zones into the zone spinner, creating its adapter once and refreshing it afterwards. showAddress
 * accepts a resolved address only when isNiceCity passes for address.getImage().
 */
package app.suggestion;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import app.launcher.CacheTasks;
import app.report2.ReportFormFragment;
import app.selection.SelectionSpinnerAdapter;

import java.io.IOException;
import java.util.List;

import org.obnolor.metropolitain.R;

public class SuggestionFragment extends ReportFormFragment {
    @Override
    protected boolean isPhotoMode() {
        return false;
    }

    @Override
    protected void showSuccess() {
        Toast.makeText(getActivity(), getResources().getString(R.string.suggestion_successfully_sent), Toast.LENGTH_LONG).show();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_report_suggestion;
    }

    @Override
    protected boolean isLocationRequired() {
        return false;
    }

    @Override
    public void initViews() {
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public int getTextColor() {
        return Color.BLACK;
    }

    @Override
    protected void showAddress(final String result) {
        // A rejected address shows an error message and leaves the spinner state alone; an
        // accepted one has "St-" expanded to "Saint-" before display.
        if (address.getImage() != null && isNiceCity(address.getImage())) {
            addressButton.setText(result.toString().replace("St-", "Saint-"));
            populateSpinner();
            zoneSpinner.setEnabled(true);
            maskView.setVisibility(View.INVISIBLE);
        } else {
            addressButton.setText(getResources().getString(R.string.location_not_valid));
        }
    }

    @Override
    public void populateSpinner() {
        super.populateSpinner();
        contentFormLayout.setVisibility(View.VISIBLE);
        // Reusing the adapter keeps the spinner's adapter instance and only swaps its items.
        if (zoneAdapter == null) {
            zoneAdapter = new SelectionSpinnerAdapter(getActivity(), R.layout.spinner_risk_nice, filterZones(), Color.BLACK) ;
            zoneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            zoneSpinner.setAdapter(zoneAdapter);
        } else {
            zoneAdapter.setItems(filterZones());
            zoneAdapter.notifyDataSetChanged();
        }

        // With exactly one zone, the spinner is set to position 1, that zone becomes selectedZone
        // directly and the spinner layout is hidden; otherwise the spinner is enabled and shown,
        // including when zones is null.
        if(zones != null && zones.size() ==1) {
            zoneSpinner.setSelection(1);
            selectedZone = zones.get(0);
            spinnerLayout.setVisibility(View.GONE);
        }
        else {
            zoneSpinner.setEnabled(true);
            maskView.setVisibility(View.INVISIBLE);
            spinnerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadSuggestion() throws IOException {
        zones = (List) CacheTasks.fetchServicesTask("suggestion").call();

    }
}
