/*
 * Receives the outcome of one search request for a SearchFragment and writes it straight into the
 * fragment's package-visible views and fields. An error clears the results and the list, shows the
 * message with a retry button and, for a ServiceException whose a() is non-null, loads that value
 * into the empty image. A success stores the results, reports the query and result count to the
 * tracker, and then shows either a new adapter and layout manager or the empty state.
 */
package app.screens;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.picasso.Picasso;

import app.search.ArticleSearchAdapter;
import callback.TaskCallback;
import search.SearchResult;
import app.analytics.Tracker;

import java.util.List;

import org.obnolor.easyandroid.Service.ServiceException;
import org.obnolor.metropolitain.Application.NCAApp;
import org.obnolor.metropolitain.R;

class SearchCallback extends TaskCallback<List<SearchResult>> {

    final SearchFragment fragment;
    /**
     * The lowercased text this request searched for; the fragment's searchQuery may have moved on
     * to newer text since.
     */
    final String query;

    SearchCallback(SearchFragment fragment, String query) {
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public void onError(Exception e) {
        fragment.results = null;
        fragment.recyclerView.setAdapter(null);
        fragment.emptyText.setText(e.getLocalizedMessage());
        fragment.errorView.setVisibility(View.VISIBLE);
        fragment.loadingView.setVisibility(View.GONE);
        // Hides the shared progress bar only when this reply belongs to the current query,
        // compared ignoring case because query was lowercased; a stale reply leaves a newer
        // search's spinner running.
        if (fragment.searchQuery.equalsIgnoreCase(query))
            fragment.progressBar.setVisibility(View.GONE);

        // Each error installs a new retry listener bound to this callback, so retry repeats this
        // exact query.
        fragment.retryButton.setOnClickListener(new RetryClickListener(this));

        if (e instanceof ServiceException) {
            ServiceException se = (ServiceException) e;
            if (se.a() != null && fragment.getActivity() != null) {
                fragment.emptyImage.setVisibility(View.VISIBLE);
                Picasso.with(fragment.getActivity()).load(se.a()).into(fragment.emptyImage);
            }
        }
    }

    @Override
    public void onSuccess(final List<SearchResult> results) {
        fragment.results = results;
        Tracker.getInstance(NCAApp.getCurrentInstance().getTracker()).trackSearch(Tracker.Category.general, fragment.searchQuery, results.size());
        if (results.size() > 0) {
            fragment.adapter = new ArticleSearchAdapter(results, fragment.getActivity());
            fragment.recyclerView.setAdapter(fragment.adapter);
            fragment.recyclerView.p();
            // A new layout manager is made for each result set, and a saved listState is restored
            // into it before it is attached, so the scroll position survives.
            fragment.layoutManager = new LinearLayoutManager(fragment.getActivity());

            if(fragment.listState != null)
            {
                fragment.layoutManager.onRestoreInstanceState(fragment.listState);
            }

            fragment.recyclerView.setLayoutManager(fragment.layoutManager);

            fragment.errorView.setVisibility(View.GONE);
            fragment.loadingView.setVisibility(View.GONE);
            if (fragment.searchQuery.equalsIgnoreCase(query))
                fragment.progressBar.setVisibility(View.GONE);
        } else {
            fragment.recyclerView.setAdapter(null);
            // A blank query shows a blank state; a non-empty query with no results shows the empty
            // icon and the no-result text.
            if (query == null || query.isEmpty()) {
                fragment.emptyImage.setVisibility(View.GONE);
                fragment.emptyText.setText(null);
            } else {
                fragment.emptyImage.setVisibility(View.VISIBLE);
                Picasso.with(fragment.getActivity()).load(fragment.getEmptyIconRes()).into(fragment.emptyImage);
                fragment.emptyText.setText(fragment.getActivity().getResources().getString(R.string.no_result));
            }
            fragment.errorView.setVisibility(View.GONE);
            fragment.loadingView.setVisibility(View.GONE);
            if (fragment.searchQuery.equalsIgnoreCase(query))
                fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
