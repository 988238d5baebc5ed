/*
 * City selection screen with the all-cities title and layout. After the base view setup it hides
 * the up arrow, turns on key blocking and exit confirmation when the host is a BaseActivity, and
 * asks a ContentActivity host to show its default toolbar.
 */
package app.ui.selection;

import android.os.Bundle;
import android.view.View;

import java.io.IOException;

import app.activity.BaseActivity;

import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.R;

public class AllCitiesFragment extends CitySelectionFragment {

    @Override
    public void loadData() throws IOException {
        super.loadData();
    }

    @Override
    public void initViews(View root, Bundle savedInstanceState) {
        super.initViews(root, savedInstanceState);

        // Relies on the host having a support action bar; a null bar here would throw.
        getActionBarCompat().setDisplayHomeAsUpEnabled(false);

        // The instanceof checks let the fragment run in other hosts without a ClassCastException,
        // simply skipping those settings.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setKeyBlocked(true);
            ((BaseActivity) getActivity()).setConfirmExit(true);
        }

        if(getActivity() instanceof ContentActivity)
            ((ContentActivity)getActivity()).showDefaultToolbar();
    }

    @Override
    public String getCityTitle() {
        return getString(R.string.all_cities);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_first_selection_cities;
    }
}
