/*
 * Shows a paged list of events with filters by city and category, backed by the shared events
 * list, the two selected-filter lists and a loading flag. loadData fetches the first page, the
 * cities and the tags with blocking call() requests. refreshContent then builds the filter groups,
 * their listeners and the adapter. Later pages come through loadEvents, which the endless scroll
 * listener (via loadMore), filter toggles and swipe-to-refresh all call. initViews must run before
 * any of these, because it creates the views, the selection lists and the scroll listener that
 * they use without null checks.
 */
package events;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import app.calendar2.CalendarEventTasks;
import app.calendar2.SyncTasks;
import app.content.EventMapper;
import app.launcher.ListTasks;
import app.base.CountedTask;
import app.model3.EventItem;
import app.model3.Section;
import app.pagination.EndlessScrollListener;
import app.ui2.LoadingFragment;
import app.utils.FontFace;
import data.idname.IdNameEntry;
import user.User;
import callback.TaskCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.View.MultilineAdaptiveLayout;

import events2.EventsAdapter;
import snackbar.Snackbar2;

public class EventsFragment extends LoadingFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled by loadData from the tags task; each entry is one chip in the category filter group.
     */
    private List<IdNameEntry> categories;

    /**
     * Index 0 is always the synthetic entry added in loadData, followed by the fetched cities.
     */
    private List<User> cities;

    private EventsAdapter adapter;

    private EndlessScrollListener scrollListener;

    private LinearLayoutManager layoutManager;

    /**
     * Can end with a footer item whose position is 1, which loadEvents appends while more pages
     * exist; loadMore skips it when choosing where to page from.
     */
    private List<EventItem> events;

    private SuperRecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private MultilineAdaptiveLayout filtersLayout;
    /**
     * Built by the category listener; an empty list is sent to the fetch task as null, meaning no
     * category filter.
     */
    private ArrayList<IdNameEntry> selectedCategories;
    private ArrayList<User> selectedCities;
    /**
     * Set in onStart and cleared in onFinish of the request; while it is true, loadEvents does
     * nothing, so a filter toggle made during a page load triggers no new request.
     */
    private boolean loading = false;

    /**
     * Returns the id of the item at index 0, or null for an empty or missing list; loadEvents
     * compares this value before and after a refresh.
     */
    private Integer getLastEventId(){
        if(events != null && events.size() > 0) return events.get(0).getId();
        return null;
    }

    /**
     * Does nothing until the first load has set events. When hiding the filters, an empty list's
     * placeholder is moved down to the middle: with a refresh layout 800 px tall and a placeholder
     * 100 px tall, translationY is 400 - 50 = 350.
     */
    private void toggleFilters(View view){
        if(events != null) {
            if (filtersLayout.isExpanded()) {
                filtersLayout.hideLayout(refreshLayout);
                if (events != null && events.isEmpty())
                    recyclerView.getEmptyView().animate().translationY(refreshLayout.getHeight() / 2 - recyclerView.getEmptyView().getHeight() / 2);
            } else {
                if (events != null && events.isEmpty())
                    recyclerView.getEmptyView().animate().translationY(0);
                filtersLayout.showLayout(refreshLayout);
            }
        }
    }


    /**
     * fromId is null after a filter change, 0 from swipe-to-refresh and the last real event's
     * timestamp from loadMore. refresh=true replaces the list instead of appending to it.
     */
    private void loadEvents(final Long fromId, final boolean refresh){
        if(!this.loading) {
            CountedTask<Section> task = new CountedTask<>(-2);
            // Captured before the request so onSuccess can tell whether a refresh changed the item
            // at index 0.
            final Integer lastId = getLastEventId();
            task.execute(new TaskCallback<Section>() {
                @Override
                public void onError(Exception e) {
                    refreshLayout.setRefreshing(false);
                    showError(e.getLocalizedMessage());
                }

                @Override
                public void onStart() {
                    super.onStart();
                    loading = true;
                    // A swipe gesture already shows the spinner, so it is only turned on here for
                    // refreshes started by code.
                    if (refresh && !refreshLayout.isRefreshing())
                        refreshLayout.setRefreshing(true);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    loading = false;
                }

                @Override
                public void onSuccess(Section section) {
                    int previousSizes = events != null ? events.size(): 0;
                    if(refresh){
                        // Starting from an empty list makes the merge below return only the new
                        // page. The scroll listener is attached again because refreshContent
                        // attaches it only when events already exist.
                        events = new ArrayList<EventItem>();
                        recyclerView.setOnScrollListener(scrollListener);
                    }
                    events = EventMapper.getInstance().mergeEvents(events,section.getItems());
                    // The message appears only on a refresh where the id at index 0 is unchanged
                    // and the size differs. For example, 20 items before and 12 after, with the
                    // same first id, shows no_new_content.
                    if(getLastEventId() != null && lastId != null && refresh &&
                            lastId.intValue() ==  getLastEventId().intValue()
                            && previousSizes != events.size()){
                        if(getActivity() != null)
                            displayMessage(getActivity().getResources().getString(R.string.no_new_content));
                    }
                    // Append a footer item (position 1) while more pages can be loaded
                    if(section.getExpanded() && events.size() >= 1 &&
                                        events.get(events.size()-1).getPosition() != 1) {
                        EventItem item =  new EventItem();
                        item.setPosition(1);
                        events.add(item);
                        scrollListener.resetState();
                    }
                    // The adapter is created only on the first success; after that it is
                    // reattached if the view has lost it and then given the new list.
                    if(adapter == null){
                        adapter = new EventsAdapter(getActivity(),events);
                        recyclerView.setAdapter(adapter);
                    } else {
                        if(recyclerView.getAdapter() == null)
                            recyclerView.setAdapter(adapter);
                        adapter.setEvents(events);
                    }
                    // With no results and the filters open, the placeholder is pinned to the top
                    // and sized to the space left below the filters. For example, a 1200 px list
                    // and 300 px of filters gives 900.
                    if(events.size() == 0 && filtersLayout.isExpanded()){
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recyclerView.getEmptyView().getLayoutParams();
                        params.height = recyclerView.getHeight() - filtersLayout.getHeight();
                        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                        recyclerView.getEmptyView().setLayoutParams(params);
                        filtersLayout.bringToFront();
                    } else if(filtersLayout.isExpanded()){
                        // Otherwise the refresh layout is shifted down by the filter height so the
                        // first rows are not under the filters.
                        refreshLayout.setTranslationY(filtersLayout.getHeight());
                        filtersLayout.bringToFront();
                    }
                    refreshLayout.setRefreshing(false);
                }
            }, CalendarEventTasks.fetchEventsTask(fromId, selectedCities.isEmpty() ? null : selectedCities,
                    selectedCategories.isEmpty() ? null : selectedCategories));
        }
    }

    @Override
    public void refreshContent() {
            // The city group is added only when there are more than two entries, that is, the
            // synthetic entry plus at least two fetched cities. The category group is always
            // added, after the city group.
            ArrayList<MultilineAdaptiveLayout.ItemGroup> groups = new ArrayList<>();
            if(cities.size()  > 2) {
                groups.add(new MultilineAdaptiveLayout.ItemGroup() {
                    @Override
                    public String getChildLabel(int position) {
                        return cities.get(position).getName();
                    }

                    @Override
                    public String getGroupTitle() {
                        return getResources().getString(R.string.filter_by_cities);
                    }

                    @Override
                    public Object getChildValue(int position) {
                        return cities.get(position);
                    }

                    @Override
                    public int getChildCount() {
                        return cities.size();
                    }
                });
            }
            groups.add(new MultilineAdaptiveLayout.ItemGroup() {
                @Override
                public String getChildLabel(int position) {
                    return categories.get(position).getName();
                    }

                @Override
                public String getGroupTitle() {
                    return getResources().getString(R.string.filter_by_category);
                }

                @Override
                public Object getChildValue(int position) {
                    return categories.get(position);
                }

                @Override
                public int getChildCount() {
                    return categories.size();
                }
            });
            filtersLayout.setAdapters(groups);
        // Listeners are added under the same cities.size() > 2 condition and in the same order as
        // the groups, so the two lists stay aligned by index.
        ArrayList<MultilineAdaptiveLayout.OnItemSelectedListener> listeners = new ArrayList<>();
        if(cities.size()  > 2) {
            listeners.add(new MultilineAdaptiveLayout.OnItemSelectedListener() {
                @Override
                public void onItemToggled(TextView item, String itemName, boolean selected, Object value) {
                    // A deselected value is removed only if it is present. The filter icon then
                    // shows the filled version while the layout counts any selection, and the list
                    // reloads from the start.
                    if (selected) {
                        selectedCities.add((User)value);
                    } else if (selectedCities.contains(value)) {
                        selectedCities.remove(value);
                    }
                    if(filtersLayout.getSelectedItemsCount() > 0){
                        getFilterButton().setImageDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.ic_filter_fill,null));
                    } else {
                        getFilterButton().setImageDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.ic_filter,null));
                    }
                    loadEvents(null,true);
                }
            });
        }
        listeners.add(new MultilineAdaptiveLayout.OnItemSelectedListener() {
                @Override
                public void onItemToggled(TextView item, String itemName, boolean selected, Object value) {
                    if (selected) {
                        selectedCategories.add((IdNameEntry)value);
                    } else if (selectedCategories.contains(value)) {
                        selectedCategories.remove(value);
                    }
                    if(filtersLayout.getSelectedItemsCount() > 0){
                        getFilterButton().setImageDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.ic_filter_fill,null));
                    } else {
                        getFilterButton().setImageDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.ic_filter,null));
                    }
                    loadEvents(null,true);
                }
            });
            filtersLayout.setOnItemSelectedListeners(listeners);
            refreshLayout.setOnRefreshListener(this);
            // Replaces any earlier adapter with one over the current events, which may be null or
            // empty at this point.
            adapter = new EventsAdapter(getActivity(),events);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(layoutManager);
            // The endless listener is attached only when there is data; for an empty list,
            // onSuccess attaches it on the next refresh.
            if(events != null && events.size() > 0)
                recyclerView.setOnScrollListener(scrollListener);
    }

    @Override
    protected void onLoadError(Exception e) {
        super.onLoadError(e);
        errorShown = true;
        if(events == null || events.size() == 0) {
            adapter = new EventsAdapter(getActivity(),events);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void loadData() throws IOException {
        if(events == null)
            events = new ArrayList<>();
        if(events.isEmpty()){
            events = CalendarEventTasks.fetchEventsTask(null,null,null).call().getItems();
        }
        cities = new ArrayList<>();
        // The synthetic entry always occupies index 0, ahead of the fetched cities.
        cities.add(new User(0,"Métropole", 2, false));
        cities.addAll(ListTasks.fetchArticleCities().call());
        categories = new ArrayList<>();
        categories.addAll(SyncTasks.loadTagsTask().call());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_event;
    }

    @Override
    public ArrayList<Drawable> getDrawables() {
        ArrayList<Drawable> drawables = new ArrayList<>();
        drawables.add(ResourcesCompat.getDrawable(getResources(),R.drawable.ic_filter,null));
        return drawables;
    }

    @Override
    public ArrayList<Integer> getIconIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(R.id.action_item_home);
        return ids;
    }

    private ImageButton getFilterButton(){
        return (ImageButton)getActivity().findViewById(R.id.action_item_home);
    }

    /**
     * Each action list (drawables, icon ids, labels, click listeners) has exactly one entry, so
     * index 0 of each describes the single filter button.
     */
    @Override
    public ArrayList<View.OnClickListener> getClickListeners() {
        ArrayList<View.OnClickListener> listeners = new ArrayList<>();
        listeners.add((view) -> toggleFilters(view));
        return listeners;
    }

    @Override
    public ArrayList<String> getLabels() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.filter));
        return titles;
    }

    @Override
    protected String getEmptyMessage() {
        if (getActivity() != null) return getString(R.string.no_events);
        return super.getEmptyMessage();
    }

    @Override
    public boolean isHeaderVisible() {
        return true;
    }

    @Override
    public Drawable getToolbarIcon() {
        return ResourcesCompat.getDrawable(getResources(), R.drawable.event, null);
    }

    @Override
    public boolean hasActionButtons() {
        return true;
    }

    @Override
    protected Integer getEmptyIconRes() {
        return R.drawable.event;
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.agenda);
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public String getScreenName() {
        return "Events";
    }

    @Override
    public int getToolbarColor() {
        return R.color.toolBarDark;
    }

    public int getAccentColor() {
        return R.color.nca_blue;
    }

    /**
     * At least two items are needed. For [a, b, footer], the footer at position 1 is skipped and
     * paging continues from b's timestamp with refresh=false.
     */
    public void loadMore(){
        if(events.size() > 1){
            EventItem lastItem = events.get(events.size()-1);
            // Skip the footer item and page from the last real event
            if(lastItem.getPosition()== 1 && events.size() > 2)
                lastItem = events.get(events.size()-2);
            loadEvents(lastItem.getTimestamp(),false);
        }
    }

    public void showError(String errorMessage){
        // Shows a red bar with white text for 1000 ms, attached to the fragment's root view.
        new Snackbar2.SnackbarBuilder().setView(getView())
                .setText(errorMessage)
                .setTypeface(FontFace.ubuntuRegular.getTypeface(getActivity()))
                .setBackgroundColor(getResources().getColor(R.color.red))
                .setTextColor(Color.WHITE)
                .setDuration(1000).build().show();
    }

    @Override
    public void onRefresh() {
        // Passes 0 rather than the null used for filter changes, with refresh=true so the list is
        // rebuilt.
        loadEvents(0l,true);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // These lists must exist before loadEvents runs, because it calls isEmpty on them without
        // a null check.
        selectedCities = new ArrayList<>();
        selectedCategories = new ArrayList<>();
        filtersLayout = (MultilineAdaptiveLayout)view.findViewById(R.id.filters);
        refreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.refresh);
        recyclerView = (SuperRecyclerView)view.findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        scrollListener= new EndlessScrollListener(layoutManager) {

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadMore();
            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    if(events.isEmpty())
                        recyclerView.getEmptyView().animate().translationY(refreshLayout.getHeight() / 2 - recyclerView.getEmptyView().getHeight() / 2);
                    filtersLayout.hideLayout(refreshLayout);
                }
            }
        };
    }

    public void onStopped() {

    }
}
