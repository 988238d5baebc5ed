/*
 * Shows the user's ordered services in a vertical list with swipe handling. setupList reloads the
 * order from ServiceOrderManager on each bind, then either builds the adapter and touch helper
 * once or hands the new list to the adapter already on the RecyclerView.
 */
package app.home;

import android.app.Activity;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.content.ServiceOrderManager;
import app.favorites.FavoritesAdapter;
import app.ui.util.SwipeCallback;
import app.update.ContentItem;

import java.util.List;

import org.obnolor.metropolitain.R;

import app.content2.ServiceRef;

public class FavoritesSection extends HomeSection {

    private List<ServiceRef> items;
    private FavoritesAdapter adapter;

    public FavoritesSection(Activity activity, ContentItem info) {
        super(activity, info);
    }

    @Override
    public void setupList(RecyclerView list) {
        items = ServiceOrderManager.getInstance().getServicesOrdered();

        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        // The touch helper is attached only with the first adapter; later binds, also those of a
        // new section on a reused row, only replace the items, so the swipe callback keeps the
        // original adapter.
        if (list.getAdapter() == null) {
            adapter = new FavoritesAdapter(items, getActivity());
            list.setAdapter(adapter);

            SwipeCallback swipeCallback = new SwipeCallback(adapter, getActivity());
            ItemTouchHelper touchHelper = new ItemTouchHelper(swipeCallback);
            touchHelper.attachToRecyclerView(list);
        } else {
            // On a reused row this section may not have stored an adapter yet; it adopts the
            // list's adapter only when that is a FavoritesAdapter, and setItems then goes to
            // whichever adapter the field holds.
            if (adapter == null && list.getAdapter() instanceof FavoritesAdapter) {
                adapter = (FavoritesAdapter) list.getAdapter();
            }
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void openDetails() {

    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.transparent;
    }

    @Override
    public int getViewType() {
        // SectionAdapter uses this value as the row's RecyclerView view type.
        return 1;
    }


    @Override
    public boolean showsMoreButton() {
        return false;
    }
}
