/*
 * Shows service categories, grouped by visible menu, for adding favorites, with a custom toolbar,
 * a search action button and sticky section headers. initViews creates the list and the state
 * bundle, loadData fills the list from each visible menu, and refreshContent rebuilds the adapter,
 * sticky header decoration and layout manager from it. Scroll position and adapter state are saved
 * on pause and in refreshContent, then restored on resume and after each rebuild.
 */
package app.favorites.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.model.ContentItem;
import app.category.ui.ItemClickListener;
import app.category.ui.ServiceCategoryAdapter2;
import app.content.MenuRepository;
import app.launcher.ActivityTasks;
import app.launcher.ScreenLoaders;
import app.listing.PageInfo;
import app.model.sync.ListResult;
import app.report.IconFactory;
import app.ui2.LoadingFragment;
import app.utils.FontFace;
import app.sticky.StickyHeaderDecor;

import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.fonts.MaterialIcons;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.obnolor.floatingsearchview.FloatingSearchView;
import org.obnolor.metropolitain.R;

public class AddFavoriteFragment extends LoadingFragment {

    private SuperRecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    Parcelable listState;
    /**
     * Adapter state bundle, created in initViews and reused by every save and restore below.
     */
    Bundle savedState;
    private List<ListResult> items;
    private FloatingSearchView searchView;
    private View divider;
    private Button actionButton, stickyHeaderButton;
    private Toolbar toolbar;
    private ServiceCategoryAdapter2 adapter;
    private StickyHeaderDecor stickyHeaderDecor;

    @Override
    public void loadData() {
        // Categories are fetched only while the list is empty, so later calls keep the first
        // result.
        if (items.isEmpty()) {

            for (ContentItem item : MenuRepository.getInstance().getVisibleMenus()) {
                try {
                    // Each fetch runs through call() before the loop moves on; a menu whose fetch
                    // throws is printed and skipped, and the loop continues with the next menu.
                    List<PageInfo> pageInfos = ActivityTasks.fetchCategoryItemsTask(item.getItemId(), getActivity()).call();
                    // Menus with no pages are left out, so each list entry holds at least one
                    // page.
                    if (!pageInfos.isEmpty())
                        items.add(new ListResult(item, pageInfos));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }

    public androidx.appcompat.app.ActionBar getActionBarCompat() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    @Override
    public void refreshContent() {
        // The custom title and back arrow are set up only when the layout provides a toolbar.
        if (toolbar != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

            getActionBarCompat().setCustomView(R.layout.custom_toolbar_title);
            ImageView imageView = ((ImageView) getActionBarCompat().getCustomView().findViewById(R.id.ivIcon));
            imageView.setImageDrawable(IconFactory.actionBarIconDrawable(getContext(), MaterialIcons.md_favorite_border, R.color.nca_white));
            TextView textView = (TextView) getActionBarCompat().getCustomView().findViewById(R.id.tvTitle);
            textView.setText(R.string.add_favorite);
            FontFace.ubuntuBold.applyTo(getContext(), textView);

            getActionBarCompat().setDisplayShowCustomEnabled(true);
            getActionBarCompat().setDisplayShowTitleEnabled(false);
            getActionBarCompat().setHomeAsUpIndicator(new IconDrawable(getContext(), FontAwesomeIcons.fa_chevron_left).actionBarSize().colorRes(R.color.nca_white));
            getActionBarCompat().setDisplayHomeAsUpEnabled(true);




        }

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Exceptions from the screen transition are printed rather than passed on.
                    ScreenLoaders.loadOtherWithTransitions(searchView, divider, getActivity()).call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        if (items!=null && items.size()>0){

            // State of the adapter being replaced is saved into savedState first, so the new
            // adapter built below can take it over.
            if (adapter!=null){
                adapter.saveState(savedState);
                // The scroll state is refreshed here only when one was already saved, e.g. after a
                // pause.
                if (layoutManager!=null && listState!=null){
                    listState = layoutManager.onSaveInstanceState();
                }
            }
            adapter = new ServiceCategoryAdapter2(items, getActivity(), stickyHeaderButton);

            adapter.setStickyListener(new ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    recyclerView.getRecyclerView().smoothScrollToPosition(position);
                }
            });
            recyclerView.setAdapter(adapter);
            // The old decoration is removed before a new one is made, so repeated rebuilds do not
            // stack headers on the list.
            if (stickyHeaderDecor != null) recyclerView.getRecyclerView().removeItemDecoration(stickyHeaderDecor);
            stickyHeaderDecor = new StickyHeaderDecor(recyclerView, adapter);
            recyclerView.c(stickyHeaderDecor);
            recyclerView.p();
            // A fresh layout manager comes with each new adapter, and any saved scroll state is
            // applied to it afterwards.
            layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            // Adapter state is restored only when the bundle holds keys, so a first build with an
            // empty bundle skips it.
            if (savedState!=null && savedState.keySet()!=null && savedState.keySet().size()>0)
                adapter.restoreState(savedState);
            if (listState!=null) layoutManager.onRestoreInstanceState(listState);
        }
        else {
            // With no categories the list is cleared and no adapter is kept, so onPause and
            // onResume skip adapter state.
            adapter = null;
            recyclerView.setAdapter(null);
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.add_favorite);
    }

    public boolean isSearchEnabled() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Scroll and adapter state are saved on pause so onResume and the next refreshContent
        // can bring them back.
        if (layoutManager!=null) listState = layoutManager.onSaveInstanceState();
        if (adapter!=null) adapter.saveState(savedState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the scroll and adapter state saved in onPause before refreshData runs.
        if (listState!=null && layoutManager!=null) layoutManager.onRestoreInstanceState(listState);
        if (adapter!=null){
            adapter.restoreState(savedState);
            adapter.notifyDataSetChanged();
        }
        refreshData();

    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_theme;
    }

    @Override
    public void initViews(View v, Bundle savedInstanceState) {
        recyclerView = (SuperRecyclerView) v.findViewById(R.id.recyclerView);
        // items and savedState are created here, so loadData, refreshContent and onPause depend on
        // initViews having run first.
        items = new ArrayList<>();
        searchView = (FloatingSearchView) v.findViewById(R.id.floating_search_view);
        searchView.getmQuerySection().setCardElevation(0);
        divider = v.findViewById(R.id.divider_search);
        actionButton = (Button) v.findViewById(R.id.search_view_action_handler);
        toolbar = (Toolbar) v.findViewById(R.id.toolbar);
        savedState = new Bundle();
        stickyHeaderButton = (Button) v.findViewById(R.id.stickyHeaderHandler);
        recyclerView.h();

    }

    @Override
    public Drawable getToolbarIcon() {
        return IconFactory.actionBarIconDrawable(getContext(), MaterialIcons.md_favorite_border, R.color.nca_white);
    }


    @Override
    public boolean isHeaderVisible() {
        return true;
    }

    @Override
    public String getHeaderTitle() {
        // Fixed text, not a string resource like the title.
        return "All Services";
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public ArrayList<Drawable> getDrawables() {
        return null;
    }

    @Override
    public ArrayList<Integer> getIconIds() {
        return null;
    }

    @Override
    public ArrayList<View.OnClickListener> getClickListeners() {
        return null;
    }

    @Override
    public ArrayList<String> getLabels() {
        return null;
    }

    @Override
    public int getToolbarColor() {
        return R.color.toolBarDark;
    }

    @Override
    public int getToolbarTextColor() {
        return R.color.nca_white;
    }

    /**
     * Left empty, so a reload request does nothing on this screen.
     */
    @Override
    public void onReloadRequested() {

    }
}
