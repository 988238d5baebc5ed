/*
 * Fills the tab pager from BaseTabFragment with a single RiskReportPageFragment under an empty
 * title, using the child fragment manager so the page belongs to this fragment.
 */
package org.obnolor.metropolitain.Fragments.Services.Service.Embedded.Report.RiskReport;

import androidx.viewpager.widget.ViewPager;

import app.paging.TabPagerAdapter;
import ui.pager.BaseTabFragment;

public class RiskReportMainFragment extends BaseTabFragment {
    @Override
    protected void initAdapter(ViewPager pager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment("", new RiskReportPageFragment());
        pager.setAdapter(adapter);
    }
}
