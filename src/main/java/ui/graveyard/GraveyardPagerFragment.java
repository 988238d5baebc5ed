/*
 * Shows the graveyard section as a tab pager with one titled tab holding GraveyardMainFragment,
 * and obtains the shared GraveyardRepository instance in loadData.
 */
package ui.graveyard;

import androidx.viewpager.widget.ViewPager;

import app.paging.TabPagerAdapter;

import ui.pager.BaseTabFragment;

import org.obnolor.metropolitain.R;

public class GraveyardPagerFragment extends BaseTabFragment {

	@Override
	public void loadData() {
		// Only obtains the shared repository instance; the result is not used here
		GraveyardRepository.getInstance(getContext());
	}

	@Override
	protected void initAdapter(ViewPager viewPager) {
		TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
		adapter.addFragment(getActivity().getResources().getString(R.string.graveyard_title), GraveyardMainFragment.newInstance(1));
		viewPager.setAdapter(adapter);
	}
}
