/*
 * Hosts SosFragment as the only page of a tab pager. It loads data through DataLoader after the
 * base loading and passes permission results on to that page.
 */
package app.sos;

import androidx.viewpager.widget.ViewPager;

import java.io.IOException;

import app.data.DataLoader;
import app.paging.TabPagerAdapter;
import ui.pager.BaseTabFragment;

public class SosTabsFragment extends BaseTabFragment {

    @Override
    public void loadData() throws IOException {
        super.loadData();

        // Runs after the base loading; an IOException from either call passes out to the caller.
        DataLoader.getInstance(getActivity()).load();
    }

    @Override
    protected void initAdapter(ViewPager viewPager) {


        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());

        SosFragment sosFragment = new SosFragment();
        // The single page has an empty tab title.
        adapter.addFragment("", sosFragment);

        viewPager.setAdapter(adapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        TabPagerAdapter adapter = (TabPagerAdapter) this.viewPager.getAdapter();
        // Index 0 is the SosFragment added in initAdapter. Passing the result on lets it connect
        // to location services once permission is granted.
        TabPagerAdapter.TabEntry currentTab = adapter.getTabs().get(0);
        currentTab.getFragment().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
