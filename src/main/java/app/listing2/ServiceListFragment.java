/*
 * Shows the parent's listings as a fast-scroll list with a letter index: updateListingState,
 * reached through refreshContent, rebuilds the layout manager and a ListingAdapter from listItems,
 * with a map from first letter to first row. setupViews must run first because it finds the
 * recycler view and adds the divider. Scroll position is saved in onPause and restored in
 * onResume.
 */
package app.listing2;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ListingAdapter;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.View.FastScrollRecyclerView;

import decoration.ListDividerDecoration;

import listing.Listing;

public class ServiceListFragment extends BaseListingFragment {

    ListingAdapter adapter;
    FastScrollRecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    Parcelable savedState;

    @Override
    public void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.listing_informations_fragment;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    public boolean isRefreshable() {
        return false;
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return null;
    }

    /**
     * LinkedHashMap keeps letters in first-seen order and each letter maps to the first row
     * starting with it; titles "bus", "Bike", "Car" give {"B"=0, "C"=2}. Each title needs at least
     * one character because substring(0, 1) is taken.
     */
    private HashMap<String, Integer> buildSectionIndex(List<Listing> listItems) {
        HashMap<String, Integer> sectionIndex = new LinkedHashMap<>();
        for (int i = 0; i < listItems.size(); i++) {
            String firstChar = listItems.get(i).getTitle().substring(0, 1).toUpperCase();
            if (!sectionIndex.containsKey(firstChar)) {
                sectionIndex.put(firstChar, i);
            }
        }
        return sectionIndex;
    }

    @Override
    public void updateListingState() {
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        if (listItems != null && listItems.size() > 0) {
            adapter = new ListingAdapter(listItems, buildSectionIndex(listItems));
            recyclerView.setAdapter(adapter);
            adapter.attachContext(getActivity());
        } else {
            // An empty or missing list still gets an adapter, built with null data and a null
            // index, so the view always has one before updateSections.
            adapter = new ListingAdapter(null, null);
            recyclerView.setAdapter(adapter);
            adapter.attachContext(getActivity());
        }

        recyclerView.updateSections();
    }

    protected int getAccentColor() {
        // Returns -1 while the fragment is detached from an activity.
        return getActivity() != null ? getActivity().getResources().getColor(R.color.nca_blue) : -1;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (layoutManager != null) {
            // Kept in a field rather than the saved-instance bundle, so the position lasts only as
            // long as this fragment instance.
            savedState = layoutManager.onSaveInstanceState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // super.onResume runs first and reloads listItems from the parent; the stored position is
        // then applied to the current layout manager.
        if ((savedState != null) && (layoutManager != null)) {
            layoutManager.onRestoreInstanceState(savedState);

        }
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        ProgressBar mProgressBar = (ProgressBar) view.findViewById(R.id.progressbar);

        recyclerView = (FastScrollRecyclerView) view.findViewById(R.id.recycler_view);

        ListDividerDecoration itemDecoration = new ListDividerDecoration(getActivity());
        recyclerView.addItemDecoration(itemDecoration);
    }

    protected boolean hasItems() {
        return listItems != null && listItems.size() > 0;
    }
}
