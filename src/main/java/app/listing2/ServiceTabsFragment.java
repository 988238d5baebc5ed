/*
 * Shows one service's listings in two tabs, a map and an information list, both children reading
 * serviceListing and bitmapCache from this fragment. loadData fetches the listing and downloads
 * each expandable type's icon, one level of children included, into bitmapCache keyed by type id;
 * refreshContent then attaches the pager adapter once, styles the tab labels and toggles the empty
 * background and real-time label. setupViews must run before refreshContent, since it finds the
 * tabs, pager and label that refreshContent uses.
 */
package app.listing2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.squareup.picasso.Picasso;

import app.paging.TabPagerAdapter;
import app.ui.ServiceDetailFragment;
import app.utils.FontFace;
import app.utils.ImageUtils;

import api.ServiceApi;

import org.obnolor.metropolitain.R;

import listing.ExpandableType;
import listing.ServiceListing;

import java.io.IOException;
import java.util.HashMap;

public class ServiceTabsFragment extends ServiceDetailFragment {

    ViewPager pager;
    TabLayout tabs;

    ServiceListing serviceListing;

    HashMap<Integer, Bitmap> bitmapCache = new HashMap<>();

    private TextView realTimeView;

    private void setupAdapter(ViewPager viewPager) {
        // The child fragment manager makes this fragment the tabs' parent, which their
        // getParentFragment reads depend on; both tabs get null item lists because they take their
        // data from the parent instead.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(getActivity().getResources().getString(R.string.map), BaseListingFragment.newInstance(ListingMapFragment.class, null));
        adapter.addFragment(getActivity().getResources().getString(R.string.informations), BaseListingFragment.newInstance(ServiceListFragment.class, null));
        viewPager.setAdapter(adapter);
    }

    private void cacheIcon(ExpandableType type) {
        if (type.getIconUrl() != null) {
            // Square icons, 40 dp converted to pixels.
            int size = (int)ImageUtils.scaleByDpi(40, getContext());
            try {
                final Bitmap b = Picasso.with(getContext()).load(type.getIconUrl().replace("http://", "https://")).resize(size, size).get();
                bitmapCache.put(type.getId(), b);
            } catch (Exception e) {

            }
        }
    }

    private TabLayout.OnTabSelectedListener tabSelectedListener(final ViewPager viewPager) {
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
        super.refreshContent();

        // The adapter is created once; later refreshes reuse the existing tabs.
        if (pager.getAdapter() == null) {
            setupAdapter(pager);
        }

        // show tabs
        tabs.setVisibility(View.VISIBLE);
        tabs.addOnTabSelectedListener(tabSelectedListener(pager));

        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Assumes the TabLayout's first child is the strip of tab views and that child 1 of
            // each tab view is its text.
            LinearLayout tab = (LinearLayout) tabs.getChildAt(0);
            LinearLayout tabView = (LinearLayout) tab.getChildAt(i);
            View tabTextView = tabView.getChildAt(1);
            FontFace.ubuntuRegular.applyTo(getContext(), tabTextView);
        }

        // The empty-state background shows for a null or empty listings list.
        if (serviceListing.getListings() != null && !serviceListing.getListings().isEmpty()) {
            backgroundView.setVisibility(View.GONE);
        } else {
            backgroundView.setVisibility(View.VISIBLE);
        }

        if (serviceListing.isRealTime()) {
            realTimeView.setVisibility(View.VISIBLE);
        } else {
            realTimeView.setVisibility(View.GONE);
        }

    }

    protected void onRefresh() {
        refreshData();
    }

    @Override
    public void loadData() throws IOException {
        super.loadData();

        // A null open-external flag counts as false.
        boolean allowExternalUrl = service.getHeader().getOpenExternal() != null ? service.getHeader().getOpenExternal() : false;

        serviceListing = ServiceApi.fetch(service.getHeader().getSpecificUrl(), allowExternalUrl, getActivity()).get();
        // A null result skips icon caching and leaves serviceListing null.
        if (serviceListing != null) {
            if (serviceListing.getItems() != null) {
                for (ExpandableType et : serviceListing.getItems()) {
                    cacheIcon(et);
                    if (et.getChildren() != null) {
                        for (ExpandableType eet : et.getChildren()) {
                            cacheIcon(eet);
                        }
                    }
                }
            }
        }

    }

    protected int getPrimaryColor() {
        return getResources().getColor(R.color.nca_blue);
    }

    protected int getBackgroundColor() {
        return getResources().getColor(R.color.light_gray);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_listing;
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only this request code is forwarded, to every tab fragment held by the pager adapter.
        if (requestCode == 65715) {
            for (TabPagerAdapter.TabEntry tab : ((TabPagerAdapter) pager.getAdapter()).getTabs()) {
                tab.getFragment().onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        tabs = (TabLayout) view.findViewById(R.id.tabs);
        pager = (ViewPager) view.findViewById(R.id.viewpager);
        // Linked before the pager has an adapter; the tabs appear once refreshContent sets it.
        tabs.setupWithViewPager(pager);

        realTimeView = (TextView) view.findViewById(R.id.tvRealTime);
    }
}
