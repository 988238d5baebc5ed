/*
 * After a successful favorite removal, resets the heart button to the adapter's outline icon;
 * errors leave it as is.
 */
package app.search;

import app.content2.ServiceRef;
import callback.TaskCallback;

import java.util.List;

class FavoriteRemoveCallback extends TaskCallback<List<ServiceRef>> {

    final FavoriteClickListener listener;

    FavoriteRemoveCallback(FavoriteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(List<ServiceRef> list) {
        listener.button.setImageDrawable(listener.adapter.favoriteBorderIcon);
    }

    @Override
    public void onError(Exception e) {
    }
}
