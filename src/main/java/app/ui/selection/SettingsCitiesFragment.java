/*
 * City selection variant with the settings title and layout; a save goes ahead only when
 * adapter.updateSelection() returns true.
 */
package app.ui.selection;

import android.os.Bundle;
import android.view.View;

import org.obnolor.metropolitain.R;

public class SettingsCitiesFragment extends CitySelectionFragment {

    @Override
    public void initViews(View root, Bundle savedInstanceState) {
        super.initViews(root, savedInstanceState);
    }

    @Override
    public String getCityTitle() {
        return getString(R.string.settingsCity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings_cities;
    }

    @Override
    public boolean canValidate() {
        // adapter is non-null here because validateSelection checks it before calling canValidate.
        return adapter.updateSelection();
    }
}
