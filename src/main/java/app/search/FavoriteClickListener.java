/*
 * Starts an asynchronous favorite add or remove for one service when its heart button is tapped.
 * It hands itself to a callback, which reaches the button and the adapter's icons through it.
 */
package app.search;

import android.view.View;
import android.widget.ImageButton;

import app.content.ServiceOrderManager;
import app.launcher.ListLoaders;
import search.ServiceDetail;

/**
 * Toggles the favorite state of a service from its favorite button.
 */
class FavoriteClickListener implements View.OnClickListener {

    final SearchResultsAdapter adapter;
    final ServiceDetail item;
    final ImageButton button;

    FavoriteClickListener(SearchResultsAdapter adapter, ServiceDetail item, ImageButton button) {
        this.adapter = adapter;
        this.item = item;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // A null order for the service's rank means it is not yet a favorite, so that case adds
        // and the other removes.
        if (ServiceOrderManager.getInstance().getOrder(item.getRank()) == null) {
            // Add to favorites
            ListLoaders.loadAsync(true, item.getRank(), item.getTotal(), new FavoriteAddCallback(this));
        } else {
            // Remove from favorites
            ListLoaders.loadAsync(false, item.getRank(), item.getTotal(), new FavoriteRemoveCallback(this));
        }
    }
}
