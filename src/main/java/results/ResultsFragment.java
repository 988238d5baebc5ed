/*
 * Drives a service search screen over BaseSearchFragment's view fields. loadData stores the recent
 * picks in items, and refreshContent wires the search bar and shows them. Every change to the
 * query restarts a timer whose finish runs search. For an empty query, search goes back to the
 * recent picks; otherwise it runs the lookup in a CountedTask. showItems replaces the list's
 * adapter with whatever arrives.
 */
package results;

import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import app.base.CountedTask;
import app.content.RecentSearches;
import app.launcher.ScreenLoaders;
import app.screens.BaseSearchFragment;
import app.search.SearchResultsAdapter;
import callback.TaskCallback;
import search.ServiceDetail;

import java.util.List;

import org.obnolor.metropolitain.R;

/**
 * Search of the services to add to the favourites, opened from AddFavoriteFragment's search bar:
 * the services picked last while the query is empty, else the themes, categories and services
 * that match it, each service with its favourite toggle. The search runs once typing pauses.
 */
public class ResultsFragment extends BaseSearchFragment {

    /**
     * Set by loadData; refreshContent shows whatever loadData last stored.
     */
    private List<ServiceDetail> items;

    /**
     * A one-shot delay in which only onFinish matters. Each query change cancels and restarts it,
     * so it fires once typing has paused for DELAY_TIMER.
     */
    private final CountDownTimer debounceTimer = new CountDownTimer(DELAY_TIMER, DELAY_TIMER) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // The query is trimmed, so one made only of spaces counts as empty and brings back the
            // recent picks.
            search(searchView.getQuery().trim());
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_search;
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** The recent picks, shown while the query is empty. */
    @Override
    public void loadData() {
        items = RecentSearches.getInstance().getHistory();
    }

    @Override
    public void refreshContent() {
        searchButton.setVisibility(View.INVISIBLE);
        searchView.setLeftActionMode(3);
        searchView.setOnHomeActionClickListener(getActivity()::onBackPressed);
        searchView.setOnQueryChangeListener((oldQuery, newQuery) -> {
            // Cancelling before starting restarts the countdown, so three quick keystrokes yield
            // one search, not three.
            debounceTimer.cancel();
            debounceTimer.start();
        });
        showItems(items);
    }

    private void search(String query) {
        // Recorded before the request starts, so that onSuccess can compare its own query with
        // whichever query is current when the answer arrives.
        searchQuery = query;
        if (query.isEmpty()) {
            // An empty query returns to the recent picks through the base class's load cycle
            // instead of searching.
            loadContent();
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        new CountedTask<List<ServiceDetail>>(-2).execute(new TaskCallback<List<ServiceDetail>>() {
            @Override
            public void onSuccess(List<ServiceDetail> results) {
                // The answer to a query typed over since is dropped.
                if (query.equals(searchQuery)) {
                    showItems(results);
                }
            }

            @Override
            public void onError(Exception e) {
                progressBar.setVisibility(View.GONE);
                onLoadError(e);
            }
        }, ScreenLoaders.loadSearch(query, getActivity()));
    }

    private void showItems(List<ServiceDetail> results) {
        progressBar.setVisibility(View.GONE);
        // The answer can arrive after the fragment has left its activity. The spinner is hidden
        // first either way, and then nothing is built.
        if (getActivity() == null) {
            return;
        }
        // Each call makes a new adapter and layout manager rather than swapping the old adapter's
        // data.
        adapter = new SearchResultsAdapter(results, getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}
