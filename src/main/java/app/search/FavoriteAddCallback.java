/*
 * Handles the result of adding a service to favorites. On success it swaps the button to the
 * adapter's filled heart and shows a short toast. Errors are ignored and leave the icon unchanged.
 */
package app.search;

import android.widget.Toast;

import app.content2.ServiceRef;
import callback.TaskCallback;

import java.util.List;

import org.obnolor.metropolitain.R;

class FavoriteAddCallback extends TaskCallback<List<ServiceRef>> {

    final FavoriteClickListener listener;

    FavoriteAddCallback(FavoriteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(List<ServiceRef> list) {
        listener.button.setImageDrawable(listener.adapter.favoriteIcon);
        Toast.makeText(listener.adapter.getActivity(), listener.adapter.getActivity().getResources().getString(R.string.favorite_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Exception e) {
    }
}
