/*
 * Hosts a ViewPager of pages together with a TabLayout. setupViews finds both views and hides the
 * tabs. refreshContent creates the pager adapter through initAdapter on first use, links the tabs
 * to the pager, and shows them only for two or more pages. Activity results, permission results
 * and the swipe setting are passed to or read from the page at the pager's current position.
 */
package ui.pager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.activity.BaseActivity;
import app.paging.TabPagerAdapter;
import app.ui.ServiceDetailFragment;
import app.ui3.BaseStateFragment;

import java.io.IOException;

import org.obnolor.metropolitain.R;

public abstract class BaseTabFragment extends ServiceDetailFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_embedded_pager;
    }

    private TabLayout.OnTabSelectedListener createTabSelectedListener(final ViewPager viewPager) {
        // Selecting a tab moves the pager to that tab's position; unselect and reselect do
        // nothing.
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
    }

    @Override
    public void refreshContent() {

        TabPagerAdapter adapter = (TabPagerAdapter)viewPager.getAdapter();

        if(adapter == null){
            // The adapter is created only when the pager has none, so later refreshes reuse it.
            initAdapter(viewPager);
        }

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(createTabSelectedListener(viewPager));

        // Tabs are only shown when there is more than one page
        if(viewPager.getAdapter().getCount() < 2){
            tabLayout.setVisibility(View.GONE);
        }else{
            tabLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() throws IOException {
        super.loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final TabPagerAdapter adapter = (TabPagerAdapter)viewPager.getAdapter();
        if(adapter != null){
            // Only the page at the current position receives the result; other pages do not.
            adapter.getItem(viewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment contribute items to the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ((TabPagerAdapter)viewPager.getAdapter()).getItem(viewPager.getCurrentItem()).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Both views are assigned in setupViews, which must run before refreshContent, isSwipeEnabled
     * or the result callbacks use them.
     */
    protected ViewPager viewPager;
    TabLayout tabLayout;


    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        super.setupViews(view, savedInstanceState);
        viewPager = view.findViewById(R.id.viewpager);
        tabLayout = view.findViewById(R.id.tabs);
        // Tabs stay hidden until refreshContent has counted the pages.
        tabLayout.setVisibility(View.GONE);

        // Registers this fragment with the host only when the host is a BaseActivity.
        if(getActivity() instanceof BaseActivity) {
            ((BaseActivity)getActivity()).setCurrentFragment(this);
        }
    }

    @Override
    public boolean isSwipeEnabled() {
        // Swipe defaults to true when there is no adapter or the current page is not a
        // BaseStateFragment; otherwise that page decides.
        TabPagerAdapter adapter = (TabPagerAdapter)viewPager.getAdapter();
        if ( adapter == null ) {
            return true;
        }
        if( adapter.getItem(viewPager.getCurrentItem()) instanceof BaseStateFragment) {
            return ((BaseStateFragment) adapter.getItem(viewPager.getCurrentItem())).isSwipeEnabled();
        }
        return true;
    }

    /**
     * Must set an adapter on the given pager. refreshContent reads its page count right after this
     * call with no null check.
     */
    protected abstract void initAdapter(ViewPager viewPager);

}
