/*
 * Gives the station a two-page pager: the weather page first and the UV index page second, each
 * titled from a string resource. BaseTabFragment hands over the ViewPager, and the adapter uses
 * the child fragment manager so that both pages live inside this fragment.
 */
package app.embedded;

import androidx.viewpager.widget.ViewPager;

import app.paging.TabPagerAdapter;
import app.weather.ui.UvIndexFragment;
import app.weather.ui.WeatherFragment;
import ui.pager.BaseTabFragment;

import org.obnolor.metropolitain.R;

/**
 * The metropole_uv service: the station's live sensors and its UV index, as two tabs.
 */
public class MetropoleUvFragment extends BaseTabFragment {

    @Override
    protected void initAdapter(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(getString(R.string.weather_station_tab), WeatherFragment.newInstance(1));
        adapter.addFragment(getString(R.string.uv_index_tab), UvIndexFragment.newInstance(2));
        viewPager.setAdapter(adapter);
    }
}
