/*
 * Hosts a single SuggestionFragment in the view pager through a TabPagerAdapter, under an empty
 * tab title, using the child fragment manager.
 */
package app.suggestion;

import androidx.viewpager.widget.ViewPager;

import app.paging.TabPagerAdapter;
import ui.pager.BaseTabFragment;

public class SuggestionPagerFragment extends BaseTabFragment {


    @Override
    protected void initAdapter(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment("", new SuggestionFragment());
        viewPager.setAdapter(adapter);
    }
}
