/*
 * Runs text search over articles as the user types. Each change to the query restarts a one-shot
 * countdown; when it finishes, the trimmed query goes to onQueryChanged, which starts a background
 * task whose SearchCallback fills the shared views and fields. Inside MainActivity, refreshContent
 * instead shows the saved query in a disabled field with a button that starts a transition;
 * elsewhere it shows the keyboard, wires the listeners and styles the search field. Existing
 * results are reattached with their saved scroll state, and pausing or stopping hides the
 * keyboard.
 */
package app.screens;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.squareup.picasso.Picasso;

import app.base.CountedTask;
import app.content.SearchManager;
import app.launcher.ScreenLoaders;
import app.model2.ArticleContent;
import app.search.ArticleSearchAdapter;
import app.utils.FontFace;
import search.SearchResult;

import java.util.List;

import org.obnolor.floatingsearchview.FloatingSearchView;
import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.Activities.BaseActivities.MainActivity;
import org.obnolor.metropolitain.R;

public class SearchFragment extends BaseSearchFragment {

    /**
     * The last successful results, set or cleared by SearchCallback; refreshContent builds its
     * adapter from them.
     */
    List<SearchResult> results;

    /**
     * Interval and length are both DELAY_TIMER, so onFinish fires once, DELAY_TIMER after the last
     * start, and onTick has nothing to do.
     */
    CountDownTimer debounceTimer = new CountDownTimer(DELAY_TIMER, DELAY_TIMER) {
        public void onTick(long millisUntilFinished) {
            // not used
        }

        public void onFinish() {
            // Reads the field when the timer ends rather than when it started, so only the text
            // left after typing pauses gets searched.
            String query = searchView.getQuery().toString().trim();
            onQueryChanged(query);
        }
    };

    /**
     * searchQuery keeps the original casing while the task gets a lowercased copy, which is why
     * SearchCallback compares the two with equalsIgnoreCase.
     */
    final void onQueryChanged(String query) {
        searchQuery = query;
        if (query != null) {
            query = query.toLowerCase();
        }
        // A non-empty query shows the spinner and loading view and starts a search; a null or
        // empty one clears the list and hides every state view.
        if (query != null && !query.isEmpty()) {
            errorView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            // Each call starts its own task and nothing here cancels earlier ones, so older
            // replies can still arrive; SearchCallback's query comparison keeps them from hiding a
            // newer spinner.
            new CountedTask<List<SearchResult>>(-2).execute(new SearchCallback(this, query), ScreenLoaders.loadByText(query));
        } else {
            recyclerView.setAdapter(null);
            if (query == null || query.isEmpty()) {
                errorView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setText(null);
            } else {
                emptyImage.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                if (searchQuery.equalsIgnoreCase(query))
                    progressBar.setVisibility(View.GONE);

                Picasso.with(getActivity()).load(getEmptyIconRes()).into(emptyImage);
                emptyText.setText(getActivity().getResources().getString(R.string.no_result));
            }
        }
    }

    /**
     * Runs the transition loader synchronously; any exception is printed and otherwise swallowed.
     */
    private void startSearch(View searchButton) {
        try {
            ScreenLoaders.loadWithTransitions(searchView, divider, getActivity()).call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadData() {

    }

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_search;
    }

    @Override
    protected String getEmptyText() {
        return super.getEmptyText();
    }

    @Override
    protected Integer getEmptyIconRes() {
        return R.drawable.search_logo_empty;
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return recyclerView;
    }

    private void setupSearchListeners() {
        if (searchView != null) {

            searchView.setOnQueryChangeListener(new FloatingSearchView.e0() {

                @Override
                public void a(String prevQuery, String newQuery) {
                    // restart the debounce so the search runs once typing pauses
                    debounceTimer.cancel();
                    debounceTimer.start();
                }
            });

            // Both search callbacks are empty, so submitting text or picking a suggestion starts
            // nothing; searches come from the debounce timer and the retry button.
            searchView.setOnSearchListener(new FloatingSearchView.f0() {

                @Override
                public void a(ArticleContent searchSuggestion) {
                }

                @Override
                public void b(String s) {
                }
            });
        }
    }

    @Override
    public void refreshContent() {
        // Inside MainActivity the field only shows the query held by SearchManager and cannot be
        // edited; the visible button leads to startSearch.
        if (getActivity() instanceof MainActivity) {
            String query = SearchManager.getInstance().getQuery();
            searchView.setSearchText(query);
            searchView.setEnabled(false);
            searchButton.setVisibility(View.VISIBLE);
            searchButton.setOnClickListener(view -> startSearch(view));
            // Built from the kept results, which may be null; the block below attaches it only
            // when there is at least one result.
            adapter = new ArticleSearchAdapter(results, getActivity());
        } else {
            if (getActivity() != null) {
                // Outside MainActivity the keyboard is shown and the window resizes around it.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            setupSearchListeners();

            if (searchView != null) {
                searchView.setLeftActionMode(3);
                if (getActivity() != null) {
                    searchView.setOnHomeActionClickListener(getActivity()::onBackPressed);
                    searchView.j0(true);

                    if (getActivity() instanceof ContentActivity) {
                        ((ContentActivity) getActivity()).setStatusBarColor(getResources().getColor(R.color.status_bar_color));
                    }

                    searchView.getmSearchInput().setTypeface(FontFace.ubuntuRegular.getTypeface(getActivity()));
                }
            }

            // The button is only for the MainActivity case, so it stays hidden here.
            if (searchButton != null)
                searchButton.setVisibility(View.INVISIBLE);
        }

        if (recyclerView != null) {
            // Restores the list only for non-empty results with an adapter, otherwise clears it; a
            // saved listState is applied to the new layout manager before the manager is attached.
            if (results != null && results.size() > 0 && adapter != null) {

                recyclerView.setAdapter(adapter);
                recyclerView.p();
                layoutManager = new LinearLayoutManager(getActivity());

                if(listState != null)
                {
                    layoutManager.onRestoreInstanceState(listState);
                }

                recyclerView.setLayoutManager(layoutManager);
            } else {
                recyclerView.setAdapter(null);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        searchView.j0(false);
        // Hides the keyboard on pause as well as on stop, so it does not stay open after the
        // screen leaves.
        hideKeyboard(searchView);
    }

    @Override
    public void onStop() {
        super.onStop();
        searchView.j0(false);
        hideKeyboard(searchView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view,savedInstanceState);
    }

}
