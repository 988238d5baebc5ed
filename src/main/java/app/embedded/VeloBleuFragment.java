/*
 * Shows the bike-share stations on a single map page in the tab pager. loadData first runs the
 * base's loading and then the station task, both synchronously on the loading thread.
 */
package app.embedded;

import androidx.viewpager.widget.ViewPager;

import java.io.IOException;

import app.map.StationMapFragment;
import app.paging.TabPagerAdapter;
import app.tasks.ActivityTaskFactory;
import ui.pager.BaseTabFragment;

import org.obnolor.metropolitain.R;

/**
 * The velo_bleu service: the bike-share stations, loaded into the cache, on their map.
 */
public class VeloBleuFragment extends BaseTabFragment {

    /** Runs off the UI thread, before the map's page is built. */
    @Override
    public void loadData() throws IOException {
        super.loadData();
        ActivityTaskFactory.createTask(getActivity()).call();
    }

    @Override
    protected void initAdapter(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(getString(R.string.station_map_tab), StationMapFragment.newInstance(1));
        viewPager.setAdapter(adapter);
    }
}
