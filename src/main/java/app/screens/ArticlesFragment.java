/*
 * Shows a scrollable list of articles with pull-to-refresh, a collapsible panel of city filters
 * and infinite scrolling. loadData builds the filter choices and the article list. It reuses
 * stored articles when there are any and otherwise fetches the first page from the API, and
 * refreshContent then binds both to the views. Later pages and filtered reloads go through
 * loadArticles, which runs an asynchronous task and merges its result into the shared articles
 * list. A trailing placeholder Article whose progress is 1 stands for the loading row, and each
 * step that appends one first checks the last item so it is not added twice.
 */
package app.screens;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import task.ApiClient;

import app.article.ui.ArticleAdapter;
import app.base.CountedTask;
import app.content.ArticleMapper;
import app.launcher.ArticleApi;
import app.launcher.ListTasks;
import app.pagination.EndlessScrollListener;
import app.ui2.LoadingFragment;
import app.utils.FontFace;

import callback.TaskCallback;

import com.joanzapata.iconify.widget.IconTextView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import news.Article;
import news.ArticleListResponse;

import snackbar.Snackbar2;

import user.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.obnolor.metropolitain.Activities.BaseActivities.MainActivity;
import org.obnolor.metropolitain.Application.NCAApp;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.View.MultilineAdaptiveLayout;

import app.content.AppState;

public class ArticlesFragment extends LoadingFragment {

    /**
     * Fields
     */
    private boolean loading = false;
    /**
     * List shown by the adapter. It is null until the first load and may end with the progress-1
     * placeholder item.
     */
    private List<Article> articles;
    private SuperRecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private LinearLayoutManager layoutManager;
    private ArticleAdapter adapter;
    private EndlessScrollListener scrollListener;
    /**
     * Layout manager state applied in initViews when it is non-null.
     */
    Parcelable savedLayoutState;
    private MultilineAdaptiveLayout filtersLayout;
    /**
     * Filter choices: a fixed first entry with id 0, then the cities fetched in loadData.
     */
    private ArrayList<User> filters;
    /**
     * Filters the user has ticked. An empty list makes loadArticles send the unfiltered request.
     * The list is created in initViews, so loadArticles needs initViews to have run first.
     */
    private ArrayList<User>selectedFilters;
    private ImageButton filterButton;

    /**
     * Utils
     */
    private Integer getFirstItemId() {
        // Gives null for a null or empty list. loadArticles compares this value before and after a
        // refresh to spot a new head article.
        return (articles!=null && articles.size()>0)?articles.get(0).getId():null;
    }

    /**
     * Uses the filled icon whenever at least one filter is selected in the panel, and the outline
     * icon otherwise.
     */
    private void updateFilterIcon() {
        if (filtersLayout.getSelectedItemsCount()>0) {
            filterButton.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_filter_fill,null));
        } else {
            filterButton.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_filter,null));
        }
    }

    /**
     * Does nothing until articles have been loaded. With an empty list, the empty view moves back
     * to the middle of the refresh area when the panel closes and to the top when it opens. For
     * example, a 1000 px refresh layout and a 200 px empty view give a translation of 1000/2 -
     * 200/2 = 400 px.
     */
    private void toggleFilters(View view) {
        if (articles!=null) {
            if (filtersLayout.isExpanded()) {
                filtersLayout.hideLayout(refreshLayout);
                if (articles!=null && articles.isEmpty()) {
                    recyclerView.getEmptyView().animate().translationY(refreshLayout.getHeight()/2 - recyclerView.getEmptyView().getHeight()/2);
                }
            } else {
                if (articles!=null && articles.isEmpty()) {
                    recyclerView.getEmptyView().animate().translationY(0f);
                }
                filtersLayout.showLayout(refreshLayout);
            }
        }
    }

    private void notifyNewArticles() {
        showMessage("De nouveaux articles sont disponibles");
    }

    /**
     * Rebinds the list first. Then, when new articles arrived, it scrolls so the article that was
     * fully visible before the reload sits 25 px from the top. An index of 0, or an article no
     * longer in the list, leaves the scroll as it is.
     */
    private void restoreScrollPosition(boolean scrollRestore, Article mostVisibleArticle) {
        refreshContent();
        if (scrollRestore) {
            Integer index = indexOf(mostVisibleArticle);
            if (index!=null && index!=0) {
                layoutManager.scrollToPositionWithOffset(index,25);
            }
        }
    }

    /**
     * Constructor
     */
    public static ArticlesFragment newInstance() {
        return new ArticlesFragment();
    }

    /**
     * Shows the activity's secondary button only when there are more than one favorite. With zero
     * or one favorite the button is hidden and the filter panel is also closed. With a null list
     * only the button is hidden. The activity is touched only when it is a MainActivity.
     */
    private void updateFilterState() {
        List<User> usuals = AppState.getInstance().getFavorites();
        if (usuals!=null) {
            if (usuals.size()>1) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity)getActivity()).setSecondaryButtonVisible(true);
                }
            } else {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity)getActivity()).setSecondaryButtonVisible(false);
                }
                filtersLayout.hideLayout(refreshLayout);
            }
        } else {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity)getActivity()).setSecondaryButtonVisible(false);
            }
        }
    }
    /**
     * Listeners
     */
    @Override
    public void onClearListeners() {
    }

    /**
     * Runnables
     */
    @Override
    public void refreshContent() {

        // Skipped while detached, since the adapter is built with the activity.
        if (getActivity()!=null) {

            updateFilterState();

            ArrayList<MultilineAdaptiveLayout.ItemGroup> itemGroups = new ArrayList<>();
            // A single untitled group whose children are read from filters at call time, so the
            // list that loadData rebuilds shows up on the next bind.
            MultilineAdaptiveLayout.ItemGroup group = new MultilineAdaptiveLayout.ItemGroup() {
                @Override
                public String getGroupTitle() {
                    return null;
                }

                @Override
                public String getChildLabel(int i) {
                    return filters.get(i).getName();
                }

                @Override
                public Object getChildValue(int i) {
                    return filters.get(i);
                }

                @Override
                public int getChildCount() {
                    return filters.size();
                }
            };
            itemGroups.add(group);
            filtersLayout.setAdapters(itemGroups);
            // initialize the recycler view
            if (adapter==null) {
                adapter = new ArticleAdapter(getActivity(), articles);
                recyclerView.setAdapter(adapter);

            }
            // recycler view is not new, we set a possibly new adapter
            else {
                // A kept adapter may not be attached to the current recycler view, so it is
                // attached before its data is replaced.
                if (recyclerView.getAdapter() == null) {
                    recyclerView.setAdapter(adapter);
                }
                // update articles
                adapter.setArticles(articles);
                // tell the adapter that the articles were updated
                adapter.notifyDataSetChanged();
            }

            // Infinite scrolling is hooked up only once there are articles; otherwise the listener
            // is left unchanged.
            if (articles!=null && articles.size()>0) {
                recyclerView.setOnScrollListener(scrollListener);
            }
        }
    }

    @Override
    protected void onLoadError(Exception e) {
        super.onLoadError(e);
        // Records the failure in the inherited flag.
        loadFailed = true;
        // initialize the recycler view
        if (articles==null || articles.size()==0) {
            // When nothing was loaded, the recycler view still gets an adapter over the null or
            // empty list after a failed load.
            adapter = new ArticleAdapter(getActivity(), articles);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onReloadRequested() {
        // Jumps to the top first so the refreshed first page is what the user sees.
        layoutManager.scrollToPosition(0);
        reload();
    }

    @Override
    public void loadData() throws IOException {

        // Rebuilt on every load: the fixed entry comes first, then the cities from a synchronous
        // fetch whose result is cast to a raw Collection.
        filters = new ArrayList<>();
        filters.add(new User(0,"M\u00e9tropole", 2, false));
        filters.addAll((Collection) ListTasks.fetchArticleCities().call());

        // get the first article displayed (what the user is reading)
        Article mostVisibleArticle = null;
        // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible. Both -1
        // and a position past the end leave mostVisibleArticle null.
        if (articles!=null && layoutManager!=null && articles.size()> layoutManager.findFirstCompletelyVisibleItemPosition() && layoutManager.findFirstCompletelyVisibleItemPosition()!=-1) {
            mostVisibleArticle = articles.get(layoutManager.findFirstCompletelyVisibleItemPosition());
        }

        // fetch local articles
        List<Article> localArticles = ArticleMapper.getInstance().getAllOffers();

        // check if new articles are available
        boolean scrollRestore = false;
        // New content is detected when the stored list's first id differs from the shown list's
        // first id, for example a stored head of 42 against a shown head of 40. Only then is the
        // scroll position restored.
        if (localArticles!=null && localArticles.size()> 0 && articles!=null && articles.size()>0 && localArticles.get(0).getId().intValue()!= articles.get(0).getId().intValue()) {
            scrollRestore = true;
            // show notification for new content
            getActivity().runOnUiThread(this::notifyNewArticles);
        }

        // Stored articles replace the shown list, which is read again from the mapper. A
        // placeholder is appended unless the last item already is one.
        if (localArticles!=null && localArticles.size()>0) {
            // reload the local articles
            articles = ArticleMapper.getInstance().getAllOffers();
            // append the loading item
            if (articles!=null && articles.size()>0 && articles.get(articles.size()-1).getProgress()!=1) {
                Article last = new Article();
                last.setProgress(1);
                articles.add(last);
            }
            // The values are copied into final locals so the lambda can capture them.
            if (getActivity()!=null) {
                // restore the scroll position
                final boolean finalScrollRestore = scrollRestore;
                Article finalMostVisibleArticle = mostVisibleArticle;
                getActivity().runOnUiThread(() -> restoreScrollPosition(finalScrollRestore, finalMostVisibleArticle));
            }
        }

        // The first page is fetched from the API when there is nothing to show or when the app's
        // initialized flag is set. That flag is cleared here, so later loads keep the stored list.
        if (articles==null || articles.size()==0 || NCAApp.getCurrentInstance().isInitialized()) {
            NCAApp.getCurrentInstance().setInitialized(false);
            // fetch the first page of items
            ArticleListResponse response  = (ArticleListResponse) ArticleApi.articlesTask(null).call();
            articles = response.getArticles();
            // A placeholder is appended only when the server reports more pages.
            if (response.isHasMore()) {
                if (articles.get(articles.size() - 1).getProgress() != 1) {
                    Article last = new Article();
                    last.setProgress(1);
                    articles.add(last);
                }
            }
        } else if (articles.size()> ArticleApi.PAGE_SIZE && articles.size()>=1) {
            if (articles.get(articles.size()-1).getProgress()!=1) {
                Article last = new Article();
                last.setProgress(1);
                articles.add(last);
            }
        }
    }
    /**
     * Overrides
     */
    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    protected int getLayoutId() {
        return R.layout.fragment_articles;
    }

    public boolean hasSearch() {
        return false;
    }

    public ArrayList<Drawable> getDrawables() {
        return null;
    }

    public ArrayList<Integer> getIconIds() {
        return null;
    }

    public ArrayList<View.OnClickListener> getClickListeners() { return null; }

    public ArrayList<String> getLabels() {
        return null;
    }

    public int getColumnCount() {
        return 0;
    }

    @Override
    protected String getEmptyMessage() {
        return (getActivity()!=null)?getActivity().getResources().getString(R.string.no_article):null;
    }

    @Override
    protected Integer getEmptyIconRes() {
        return R.drawable.news_empty;
    }

    /** @brief Return the position of an article */
    public Integer indexOf(Article article) {
        // Matches by id value rather than by reference, so an article reloaded as a new object is
        // still found. A null argument or no match gives null. articles must be non-null whenever
        // article is non-null.
        if (article==null) return null;
        int index = 0;
        for (Article current : articles) {
            if (current.getId().intValue() == article.getId().intValue()) {
                return index;
            }
            index++;
        }
        return null;
    }

    public SuperRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Activity state
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public Drawable getIcon() {
        return null;
    }

    public int getIconResId() {
        return 0;
    }

    @Override
    public String getTitle() {return "Articles";}

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public String getFooter() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reattaches infinite scrolling on return when articles are loaded, then refreshes the
        // secondary button and panel.
        if (articles!=null && articles.size()>0) {
            recyclerView.setOnScrollListener(scrollListener);
        }

        updateFilterState();
    }
    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * progress is the publication date the page starts from, or null for the first page. replace
     * true discards the current list and shows the spinner; false appends. The loading flag is set
     * in onStart and cleared in onFinish, and calls that arrive while it is set are dropped.
     */
    public void loadArticles(Long progress, boolean replace) {
        if (!loading) {
            ApiClient task = new CountedTask<>(10);
            // Head id captured before the request so onSuccess can tell whether a refresh brought
            // a new first article.
            Integer firstItemId = getFirstItemId();
            // The task is the unfiltered request when no filter is selected; otherwise it carries
            // the selected filters and the activity.
            task.execute(new TaskCallback<ArticleListResponse>() {
                @Override
                public void onError(Exception e) {
                    // Stops the spinner and shows the error text in a red snackbar.
                    refreshLayout.setRefreshing(false);
                    showError(e.getLocalizedMessage());
                }
                @Override
                public void onStart() {
                    super.onStart();
                    loading=true;
                    // Only replacing loads show the pull-to-refresh spinner; appends rely on the
                    // placeholder row.
                    if (replace && !refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(true);
                    }
                }
                @Override
                public void onFinish() {
                    super.onFinish();
                    loading=false;
                    refreshLayout.setRefreshing(false);
                }
                @Override
                public void onSuccess(ArticleListResponse response) {
                    // get the current size of chained list
                    int before = (articles!=null)?articles.size():0;
                    // On replace, the merge starts from a fresh empty list instead of the current
                    // one, and infinite scrolling is reattached.
                    if (replace) {
                        // initialize
                        articles = new ArrayList<>();
                        // reset the scroll listener
                        recyclerView.setOnScrollListener(scrollListener);
                    }
                    // create or merge with current objects
                    articles = ArticleMapper.getInstance().mergeArticles(articles, response.getArticles());
                    // first load
                    // or
                    // append the response items to the already loaded articles
                    if (getFirstItemId() != null && firstItemId != null && replace && firstItemId.intValue()==getFirstItemId().intValue()) {
                        // if we have refreshed the list and the size is changed, the there is no new content
                        if (before!=articles.size() && getActivity()!=null) {
                            // Reached only after a replace whose head id equals the one captured
                            // earlier. before may count the old placeholder while the merged list
                            // has none yet: 21 before (20 plus the placeholder) against 20 merged
                            // shows the message.
                            displayMessage(getActivity().getResources().getString(R.string.no_new_content));
                        }
                    }
                    // if the server indicates that there are more objects
                    // then we check to add the progress bar at the bottom of the loading
                    if (response.isHasMore() && articles.size()>=1 && articles.get(articles.size()-1).getProgress()!=1) {
                        // Placeholder appended when the server reports more. resetState lets the
                        // endless listener fire again for the next page.
                        Article last = new Article();
                        last.setProgress(1);
                        articles.add(last);
                        // reset the infinite scrolling
                        scrollListener.resetState();
                    }
                    // update the adapter with the loaded articles
                    if (adapter==null) {
                        // Created lazily here when no earlier bind made one.
                        adapter = new ArticleAdapter(getActivity(), articles);
                        recyclerView.setAdapter(adapter);
                    } else {
                        // just in case
                        if (recyclerView.getAdapter()==null) {
                            recyclerView.setAdapter(adapter);
                        }
                        adapter.setArticles(articles);
                        adapter.notifyDataSetChanged();
                    }

                    // if there are no items to display, then we have to center the empty view
                    // on a visible region (recycler view - the filters)
                    if (articles.size()==0 && filtersLayout.isExpanded()){
                        // align the empty view to the top of the parent
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recyclerView.getEmptyView().getLayoutParams();
                        // The empty view is limited to the part of the recycler view that the
                        // filters do not cover, for example 1200 - 300 = 900 px, and pinned to the
                        // top.
                        params.height = recyclerView.getHeight() - filtersLayout.getHeight();
                        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                        recyclerView.getEmptyView().setLayoutParams(params);
                        // update z-order for filters
                        filtersLayout.bringToFront();
                    } else {
                        // otherwise shift the list below the expanded filters
                        if (filtersLayout.isExpanded()) {
                            // Moves the list down by the panel's height so the first articles are
                            // not hidden behind the expanded filters.
                            refreshLayout.setTranslationY(filtersLayout.getHeight());
                            // update z-order for filters
                            filtersLayout.bringToFront();
                        }
                    }

                    refreshLayout.setRefreshing(false);
                }
            }, (selectedFilters.isEmpty())?ArticleApi.articlesTask(progress):ArticleApi.filteredArticlesTask(progress, selectedFilters, getActivity()));
        }
    }

    @Override
    public void initViews(View view, Bundle savedState) {
        /**
         * Fragment components connections
         */
        recyclerView = (SuperRecyclerView) view.findViewById(R.id.recycler_view);
        Button backButton = (Button) view.findViewById(R.id.buttonBack);
        IconTextView iconView = (IconTextView) view.findViewById(R.id.itv_icon);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        filtersLayout = (MultilineAdaptiveLayout) view.findViewById(R.id.filters);
        filtersLayout.setHeaderTitle(getResources().getString(R.string.choose_filter_to_apply));

        /**
         * Filters management
         */
        filterButton = (ImageButton) getActivity().findViewById(R.id.btnFilter);
        // Runs before selectedFilters exists; it only touches the activity button and the panel.
        updateFilterState();
        selectedFilters = new ArrayList<>();
        // Refreshes the icon each time the panel finishes computing its layout.
        filtersLayout.setOnFinishedComputingLayoutListener(()->{
            // update the filter button
            updateFilterIcon();
        });
        filterButton.setOnClickListener((View v)->{
            // shows or hides the filters panel
            toggleFilters(v);
        });

        ArrayList<MultilineAdaptiveLayout.OnItemSelectedListener> itemSelectedListeners = new ArrayList<>();
        // Each toggle adds or removes the value in selectedFilters, updates the icon and reloads
        // the first page with replace, so filtering always restarts from the top.
        itemSelectedListeners.add(( clickedView,  text,  selected, value) -> {
            // check if selected
            if (selected) {
                selectedFilters.add((User)value);
            } else if (selectedFilters.contains(value)) {
                // effectively remove the filter
                selectedFilters.remove(value);
            }
            // update the filter button
            if (filtersLayout.getSelectedItemsCount()>0) {
                filterButton.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_filter_fill,null));
            } else {
                filterButton.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_filter,null));
            }
            loadArticles(null, true);
        });
        filtersLayout.setOnItemSelectedListeners(itemSelectedListeners);

        /**
         * Pull to refresh
         */
        refreshLayout.setOnRefreshListener(this::reload);

        /**
         * RecyclerView layout
         */
        layoutManager = new LinearLayoutManager(getActivity());
        // Saved state is applied to the new layout manager before it is attached.
        if (savedLayoutState!=null) {
            // restore saved layout
            layoutManager.onRestoreInstanceState(savedLayoutState);
        }
        recyclerView.setLayoutManager(layoutManager);

        /**
         * Infinite scrolling
         */
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page number and item count from the listener are ignored; the next page is
                // keyed by the last real article's date.
                loadNextPage();
            }
            @Override
            public void onScrollStateChanged(RecyclerView view, int scrollState) {
                // Base handling runs first. When a drag starts, an empty list's empty view is
                // moved back to the middle and the filter panel closes. articles must be non-null
                // by then.
                super.onScrollStateChanged(view, scrollState);
                /**
                 * SCROLL_STATE_DRAGGING process event when the user drags the list
                 */
                if (scrollState==RecyclerView.SCROLL_STATE_DRAGGING) {
                    // center the empty view when there are no articles
                    if (articles.isEmpty()) {
                        recyclerView.getEmptyView().animate().translationY(refreshLayout.getHeight()/2 - recyclerView.getEmptyView().getHeight()/2);
                    }
                    // always close the filters any time the user scroll
                    filtersLayout.hideLayout(refreshLayout);
                }
            }

        };
    }

    public void loadNextPage() {
        // Needs more than one item. When the last item is the placeholder and there are at least
        // three items, the one before it gives the date, so [a, b, placeholder] uses b. With
        // exactly two items the last one is used as it is, even if it is the placeholder.
        if (articles.size()>1) {
            Article last = articles.get(articles.size()-1);
            if (last.getProgress()==1 && articles.size()>2) {
                last = articles.get(articles.size()-2);
            }
            loadArticles(last.getPubDate(), false);
        }
    }

    public void reload() {
        loadArticles(null, true);
    }

    public void showError(String message) {
        // Red background; showMessage below differs only in its background colour. Both use the
        // Ubuntu regular typeface and a duration of 1000.
        new Snackbar2.SnackbarBuilder().setView(getView()).setText(message).setTypeface(FontFace.ubuntuRegular.getTypeface(getActivity())).setBackgroundColor(getResources().getColor(R.color.red)).setTextColor(Color.WHITE).setDuration(1000).build().show();
    }
    public void showMessage(String message) {
        new Snackbar2.SnackbarBuilder().setView(getView()).setText(message).setTypeface(FontFace.ubuntuRegular.getTypeface(getActivity())).setBackgroundColor(getResources().getColor(R.color.emptyViewSnackBackground)).setTextColor(Color.WHITE).setDuration(1000).build().show();
    }
}
