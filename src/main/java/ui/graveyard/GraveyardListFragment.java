/*
 * Shows every grave from GraveyardRepository in a vertical list and opens a description screen for
 * the grave tapped. The base fragment's hooks are met by binding the list view in setupViews and
 * building the adapter in loadData(Bundle). Most other hooks forward to local header getters that
 * return null, zero or false. setupAdapter uses recyclerView, so the view must be bound before it
 * runs.
 */
package ui.graveyard;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.report.ContentActivityLauncher;
import app.ui3.BaseFragment;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;

import org.obnolor.metropolitain.R;

public class GraveyardListFragment extends BaseFragment {

    /**
     * Set by bindViews and null until then.
     */
    private RecyclerView recyclerView;

    public void setupAdapter() {
        // The number and title views passed in are not used here; only the item goes on to the
        // next screen.
        GraveyardItemListener listener = new GraveyardItemListener() {
            @Override
            public void onGraveClick(GraveyardItem graveyardItem, TextView numberTextView, TextView titleTextView) {
                // Opens GraveyardDescriptionFragment with an instance made for the tapped grave,
                // and the two booleans go to the launcher as they are.
                ContentActivityLauncher.startContentActivityNoOptions(
                        GraveyardDescriptionFragment.class,
                        GraveyardDescriptionFragment.newInstance(graveyardItem),
                        getActivity(),
                        false,
                        true
                );
            }
        };

        // The adapter receives the repository's own list, not a copy, so it shows the same objects
        // that ClusterRenderer counts.
        GraveyardAdapter adapter = new GraveyardAdapter(getActivity(), GraveyardRepository.getInstance(getContext()).getGraves(), listener);
        recyclerView.setAdapter(adapter);
        // A LinearLayoutManager stacks the rows one under another.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
    }

    public void loadData() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_graveyard_list;
    }

    public void bindViews(View rootView, Bundle savedInstanceState) {
        // The inflated layout must contain a view with the id recyclerView.
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public ArrayList<String> getHeaderTitles() {
        return null;
    }

    public ArrayList<Drawable> getHeaderDrawables() {
        return null;
    }

    public ArrayList<Integer> getHeaderIcons() {
        return null;
    }

    public ArrayList<View.OnClickListener> getHeaderListeners() {
        return null;
    }

    public int getHeaderCount() {
        return 0;
    }

    public boolean isRefreshEnabled() {
        return false;
    }

    public String getEmptyText() {
        return null;
    }

    public String getPrimaryTitle() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    public Drawable getDivider() {
        return null;
    }

    public int getPadding() {
        return 0;
    }

    public void onDestroyList() {

    }

    public SuperRecyclerView getRecycler() {
        return null;
    }

    // The members of BaseStateFragment, from the ones above.

    @Override
    public void initViews() {
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // setupViews only binds the view; the list has no adapter until loadData(Bundle) runs.
        bindViews(view, savedInstanceState);
    }

    /** The graves are at hand: the list shows them at once. */
    @Override
    public void loadData(Bundle savedInstanceState) {
        // Hides the loading state before building the adapter, and building it relies on
        // setupViews having bound recyclerView.
        hideLoading();
        setupAdapter();
        loadData();
    }

    @Override
    public void refreshData() {
        // Calls the no-argument loadData, not loadData(Bundle), so a refresh does not rebuild the
        // adapter.
        loadData();
    }

    @Override
    public ArrayList<Drawable> getDrawableList() {
        // Each override from here on returns what its matching header getter returns. So changing
        // getHeaderDrawables, getHeaderIcons, getHeaderTitles, getHeaderListeners, getHeaderCount,
        // getRecycler, isRefreshEnabled, getDivider or getPrimaryTitle changes what the base
        // fragment receives.
        return getHeaderDrawables();
    }

    @Override
    public ArrayList<Integer> getAppBarActionIds() {
        return getHeaderIcons();
    }

    @Override
    public ArrayList<String> getLabels() {
        return getHeaderTitles();
    }

    @Override
    public ArrayList<View.OnClickListener> getClickListeners() {
        return getHeaderListeners();
    }

    @Override
    public int getActionCount() {
        return getHeaderCount();
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return getRecycler();
    }

    @Override
    public boolean isSwipeEnabled() {
        return isRefreshEnabled();
    }

    @Override
    public Drawable getAppBarIcon() {
        // The app bar icon is whatever getDivider returns.
        return getDivider();
    }

    @Override
    public int getAppBarColorRes() {
        return 0;
    }

    @Override
    public int getAppBarIconTintRes() {
        return 0;
    }

    @Override
    public String getEventKey() {
        return null;
    }

    @Override
    public String getScreenName() {
        // The screen name is whatever getPrimaryTitle returns, which is null.
        return getPrimaryTitle();
    }

    @Override
    public String getAppBarIconUrl() {
        return null;
    }

    @Override
    public boolean shouldRegisterEvents() {
        return false;
    }

    @Override
    public void onErrorShown() {
    }
}
