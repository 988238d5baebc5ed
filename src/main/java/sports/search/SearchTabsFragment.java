/*
 * Fills the tab pager with a single tab, titled by the informations string, that shows the sport
 * search as page 1. The child fragment manager holds that tab's fragment.
 */
package sports.search;

import androidx.viewpager.widget.ViewPager;

import app.paging.TabPagerAdapter;
import ui.pager.BaseTabFragment;

import org.obnolor.metropolitain.R;

public class SearchTabsFragment extends BaseTabFragment {
    @Override
    protected void initAdapter(ViewPager mViewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(getActivity().getResources().getString(R.string.informations), SportSearchFragment.newInstance(1));
        mViewPager.setAdapter(adapter);
    }
}
