package org.obnolor.metropolitain.Fragments.Services.Service.Embedded.Report.RiskReport;

import androidx.viewpager.widget.ViewPager;

import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.Fragments.Services.Service.Embedded.EmbeddedPagerFragment;
import app.paging.TabPagerAdapter;

/**
 * Embedded pager that shows a single risk report page.
 */
public class RiskReportMainFragment extends EmbeddedPagerFragment {
    @Override
    public void onShown() {
        super.onShown();
        // The header mode is set only when hosted by a ContentActivity; other hosts are left
        // unchanged.
        if (getActivity() instanceof ContentActivity) {
            ((ContentActivity) getActivity()).setHeaderMode(0);
        }
    }

    @Override
    protected void setupPager(ViewPager pager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        // A single untitled tab holds the page.
        adapter.addFragment("", new RiskReportPageFragment());
        pager.setAdapter(adapter);
    }
}
