/*
 * Shows the home dashboard as a list of sections built from a CityList's items. loadData takes the
 * dashboard from app state, then from the local store, then from a synchronous sync call, and
 * turns each item into a HomeSection. refreshContent binds those sections to the recycler view and
 * starts an asynchronous sync. When the returned dashboard differs from the one loaded, the
 * sections are rebuilt, sorted and rebound. Sections are cached by rank, and the scroll position
 * is saved on pause and across recreation, then reapplied on the next bind.
 */
package app.screens;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import app.update.CityList;
import app.update.ContentItem;

import app.launcher.DashboardSync;

import app.report.ContentActivityLauncher;

import widgets.WidgetDemoScreen;

import app.database.DashboardStore;

import app.home.SectionAdapter;
import app.home.HomeSection;

import app.content.DashboardMapper;
import app.content.AppState;

import app.ui2.LoadingFragment;

import app.base.CountedTask;

import callback.TaskCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.obnolor.metropolitain.R;

public class DashboardFragment extends LoadingFragment {

    /**
     * Fields
     */
    private List<HomeSection> widgets;
    private SuperRecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Written in onPause and onSaveInstanceState, read back in initViews and applied in
     * refreshContent.
     */
    private Parcelable savedLayoutState;

    private CityList dashboard;
    /**
     * Sections keyed by item rank and kept for the fragment's life. A later item with a rank
     * already seen reuses the first section made for that rank, even if its content changed.
     */
    private HashMap<Integer, HomeSection> widgetCache = new HashMap<>();
    private View separator;

    private void openWidgetDemo(View v) {
        // A failure to open the demo screen is printed and otherwise ignored.
        try {
            ContentActivityLauncher.startContentActivity(WidgetDemoScreen.class, null, getActivity(), true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Constructor
     */
    public static DashboardFragment newInstance() {
        return new DashboardFragment();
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

        // Nothing is bound while detached.
        if (getActivity()==null) {
            return;
        }
        if (layoutManager==null) {
            layoutManager = new LinearLayoutManager(getActivity());
            //Linear Items
            recyclerView.setLayoutManager(layoutManager);
        } else {
            // A kept layout manager is reattached only when the inner recycler view has none.
            if (recyclerView.getRecyclerView()!=null && recyclerView.getRecyclerView().getLayoutManager()==null) {
                recyclerView.setLayoutManager(layoutManager);
            }
        }

        // An attached adapter is reused with the current activity and sections; otherwise a new
        // one is created.
        if (recyclerView.getAdapter()!=null) {
            SectionAdapter adapter = (SectionAdapter)recyclerView.getAdapter();
            if (getActivity()!=null) {
                adapter.setActivity(getActivity());
            }
            adapter.setSections(widgets);
            adapter.notifyDataSetChanged();
        } else {
            SectionAdapter adapter = new SectionAdapter(getActivity(), widgets);
            recyclerView.setAdapter(adapter);
        }

        // widgets must be non-null here, so loadData has to have run. With no sections, the
        // separator is hidden.
        if (widgets.size()==0) {
            separator.setVisibility(View.GONE);
        } else {
            separator.setVisibility(View.VISIBLE);
        }
        // Saved state is applied after the adapter has its data, so the position refers to filled
        // rows.
        if (savedLayoutState!=null && layoutManager!=null) {
            layoutManager.onRestoreInstanceState(savedLayoutState);
        }
        /**
         * Load the dashboard content
         */
        CountedTask<CityList> task = new CountedTask<>(10);
        // The synced dashboard is compared with the one from loadData using equals, and an equal
        // result changes nothing.
        task.execute(new TaskCallback<CityList>() {
            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }
            @Override
            public void onSuccess(CityList dashboardDto) {
                // have we got new dashboard ?
                if (!dashboardDto.equals(dashboard)) {
                    // Sections are rebuilt through the rank cache and then sorted by HomeSection's
                    // natural ordering.
                    widgets = new ArrayList<>();
                    for (ContentItem section : dashboardDto.getItems()) {
                        if (widgetCache.get(section.getRank())!=null) {
                            widgets.add(widgetCache.get(section.getRank()));
                        } else {
                            HomeSection widget = HomeSection.create(section, getActivity());
                            widgetCache.put(section.getRank(), widget);
                            widgets.add(widget);
                        }
                    }
                    // sort the widgets
                    Collections.sort(widgets);
                    /**
                     * Merge with the recycler view
                     */
                    if (getActivity()!=null && recyclerView!=null) {
                        // Repeats the binding steps from the top of refreshContent, checked again
                        // because the fragment may be detached by the time the task finishes.
                        if (layoutManager == null) {
                            layoutManager = new LinearLayoutManager(getActivity());
                            recyclerView.setLayoutManager(layoutManager);
                        } else {
                            if (recyclerView.getRecyclerView() != null && recyclerView.getRecyclerView().getLayoutManager() == null) {
                                recyclerView.setLayoutManager(layoutManager);
                            }
                        }

                        if (recyclerView.getAdapter() != null) {
                            SectionAdapter adapter = (SectionAdapter) recyclerView.getAdapter();
                            if (getActivity() != null) {
                                adapter.setActivity(getActivity());
                            }
                            adapter.setSections(widgets);
                            adapter.notifyDataSetChanged();
                        } else {
                            SectionAdapter adapter = new SectionAdapter(getActivity(), widgets);
                            recyclerView.setAdapter(adapter);
                        }
                    }
                }
            }
        }, DashboardSync.syncDashboardTask());
        // Inherited views, set to white and black on every refresh.
        backgroundView.setBackgroundColor(getResources().getColor(android.R.color.white));
        textView.setTextColor(getResources().getColor(android.R.color.black));
    }

    @Override
    public void loadData() throws IOException {
        super.loadData();
        /**
         * Property access
         */
        dashboard = AppState.getInstance().getCurrent();
        // turn to cache if missing
        if (dashboard==null) {
            // The stored session is converted only when app state has no current dashboard.
            dashboard = DashboardMapper.getInstance().toDashboardDto(DashboardStore.getInstance().getSession());
        }
        // turn to api service if missing
        if (dashboard==null) {
            // Last resort: a blocking sync call. dashboard must be non-null after this for the
            // loop below.
            dashboard = (CityList)DashboardSync.syncDashboardTask().call();
        }
        widgets = new ArrayList<>();
        // Each item becomes a section, reused from widgetCache by rank. Unlike the sync path, this
        // list is not sorted.
        for (ContentItem section : dashboard.getItems()) {
            if (widgetCache.get(section.getRank())!=null) {
                widgets.add(widgetCache.get(section.getRank()));
            } else {
                HomeSection widget = HomeSection.create(section, getActivity());
                widgetCache.put(section.getRank(), widget);
                widgets.add(widget);
            }
        }
    }

    @Override
    protected String getEmptyActionLabel() {
        return (getActivity()!=null)?getResources().getString(R.string.no_widget_demo):null;
    }

    @Override
    protected View.OnClickListener getEmptyAction() {
        // The empty state's action button opens the widget demo screen.
        return (View v)->{
            openWidgetDemo(v);
        };
    }

    @Override
    protected String getEmptyMessage() {
        return (getActivity()!=null)? getActivity().getResources().getString(R.string.no_widget):null;
    }

    @Override
    protected Integer getEmptyIconRes() {
        return R.drawable.accueil_logo_empty;
    }

    public SuperRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Activity state
     */
    @Override
    public void onPause() {
        super.onPause();
        // saved on pause
        if (layoutManager!=null) {
            // Kept so the next refreshContent after resume restores the same scroll position.
            savedLayoutState = layoutManager.onSaveInstanceState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume calls the inherited loadContent again.
        loadContent();
    }

    protected int getLayoutId() {
        return R.layout.home_fragment;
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

    public Drawable getIcon() {
        return null;
    }


    /**
     * Overrides
     */
    public int getIconResId() {
        return 0;
    }

    /**
     * layoutManager must already exist, which initViews ensures; the key matches the one read back
     * in initViews.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        /**
         * Save the layout position before save and recreate
         */
        savedLayoutState = layoutManager.onSaveInstanceState();
        // This key must match the one read in initViews.
        outState.putParcelable("ncaDashboardState.parcelable", savedLayoutState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    /**
     * View binding
     */
    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        /**
         * Fragment components connections
         */
        recyclerView = (SuperRecyclerView) view.findViewById(R.id.dashboardRecyclerView);
        separator = view.findViewById(R.id.firstSeparator);
        /**
         * RecyclerView layout
         */
        layoutManager = new LinearLayoutManager(getActivity());
        // A fresh layout manager is created on every view creation; refreshContent reuses it.
        recyclerView.setLayoutManager(layoutManager);

        // Recovery of data after an orientation change
        if (savedInstanceState!=null) {
            // Only kept here; refreshContent applies it after the adapter has data.
            savedLayoutState = savedInstanceState.getParcelable("ncaDashboardState.parcelable");
        }
    }
    @Override
    public String getTitle() {return "Dashboard";}

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public String getFooter() {
        return null;
    }
}
