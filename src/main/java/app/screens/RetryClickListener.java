/*
 * Retries a failed search by calling the owning fragment's onQueryChanged again with the query
 * that failed.
 */
package app.screens;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final SearchCallback callback;

    RetryClickListener(SearchCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.fragment.onQueryChanged(callback.query);
    }

}
