/*
 * Base for the child tabs of ServiceTabsFragment: each tab reads its listings, expandable types
 * and icon cache straight from the parent fragment rather than from its arguments, in
 * readArguments and again on every onResume. Subclasses fill in updateListingState, which
 * refreshContent calls, while the remaining overrides return null or zero defaults.
 */
package app.listing2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui2.LoadingFragment;

import listing.ExpandableType;
import listing.Listing;

public abstract class BaseListingFragment extends LoadingFragment {

    HashMap<Integer, Bitmap> bitmapCache;

    private static String ITEM_LIST_KEY = "ITEM_LIST";

    /**
     * Stores the list under ITEM_LIST_KEY as a parcelable array list, so its elements travel with
     * the fragment's arguments.
     */
    public static Bundle createArguments(ArrayList<Listing> itemList) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ITEM_LIST_KEY, itemList);
        return args;
    }

    /**
     * Creates clazz by reflection, so it needs an accessible no-argument constructor; returns null
     * when the new object is not a BaseListingFragment or when either caught exception is thrown.
     */
    public static Fragment newInstance(Class clazz, ArrayList<Listing> itemList) {
        Fragment instance = null;
        try {
            Object created = clazz.newInstance();
            if (created instanceof BaseListingFragment) {
                instance = (Fragment) created;
                instance.setArguments(BaseListingFragment.createArguments(itemList));
            }
        } catch (java.lang.InstantiationException e) {

        } catch (IllegalAccessException e) {

        }
        return instance;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The cast requires the parent to be a ServiceTabsFragment; with no parent the lists keep
        // their earlier values. Re-reading on each resume picks up whatever serviceListing the
        // parent holds at that moment.
        ServiceTabsFragment parent = (ServiceTabsFragment) getParentFragment();
        if (parent != null) {
            listItems = parent.serviceListing.getListings();
            items = parent.serviceListing.getItems();
        }
    }

    public boolean isFavoritable() {
        return false;
    }

    @Override
    public void readArguments() {
        getArguments().containsKey(ITEM_LIST_KEY);
        ServiceTabsFragment parent = (ServiceTabsFragment) getParentFragment();
        if (parent != null) {
            listItems = parent.serviceListing.getListings();
            items = parent.serviceListing.getItems();
            // Only this path copies the parent's icon cache; onResume refreshes the two lists but
            // not the cache.
            bitmapCache = parent.bitmapCache;
        }
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {

    }

    @Override
    public ArrayList<Drawable> getDrawables() {
        return null;
    }

    @Override
    public ArrayList<Integer> getIconIds() {
        return null;
    }

    @Override
    public ArrayList<View.OnClickListener> getClickListeners() {
        return null;
    }

    @Override
    public ArrayList<String> getLabels() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    public int getToolbarColorRes() {
        return 0;
    }

    public Drawable getHeaderImage() {
        return null;
    }

    public int getBackgroundColorRes() {
        return 0;
    }

    @Override
    public String getTitle() {
        return null;
    }

    public String getCategoryName() {
        return null;
    }

    List<Listing> listItems;
    List<ExpandableType> items;

    /** Shows the listing's data, once it is loaded. */
    @Override
    public void refreshContent() {
        updateListingState();
    }

    /**
     * Empty hook; subclasses rebuild their views from listItems and items here.
     */
    public void updateListingState() {

    }

    @Override
    public void loadData() {

    }

}
