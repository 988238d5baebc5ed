/*
 * Hosts one ReportMenuFragment, with an empty tab title, in a ViewPager through a TabPagerAdapter
 * using the child fragment manager.
 */
package app.report.ui;

import androidx.viewpager.widget.ViewPager;

import app.paging.TabPagerAdapter;
import ui.pager.BaseTabFragment;

public class ReportTabsFragment extends BaseTabFragment {

    @Override
    protected void initAdapter(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());

        adapter.addFragment("", new ReportMenuFragment());

        viewPager.setAdapter(adapter);
    }
}
