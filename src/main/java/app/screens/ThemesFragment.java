/*
 * Shows the visible menu themes in a two-column grid, each with the number of stored notification
 * articles for that theme. loadData reads the themes from MenuRepository and builds a map from
 * item id to article count using NotificationManager2. refreshContent then creates the
 * ThemeAdapter on first use or pushes the new themes and counts into the existing one. initViews
 * must run first, since it binds the recycler view, adds two decorations and installs the grid
 * layout manager; onPause saves the grid's scroll state and onResume restores it.
 */
package app.screens;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import app.category.ui.ThemeAdapter;
import app.content.MenuRepository;
import app.content.NotificationManager2;
import app.menu.model.ContentItem;
import app.ui.decoration2.AlternatingSpacingDecoration;
import app.ui.decoration2.ColorDividerDecoration;
import app.ui2.LoadingFragment;
import article.Article;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.obnolor.metropolitain.R;

public class ThemesFragment extends LoadingFragment  {

    SuperRecyclerView recyclerView;

    /**
     * Grid scroll state captured in onPause; it is kept only in this field, not in the
     * instance-state bundle.
     */
    private Parcelable savedLayoutState;
    private GridLayoutManager gridLayoutManager;

    ThemeAdapter themesAdapter;

    /**
     * Theme item id mapped to its article count; themes with no articles have no entry.
     */
    HashMap<Integer, Integer> themeCounts;

    List<ContentItem> themes;

    public static ThemesFragment newInstance() {
        return new ThemesFragment();
    }

    @Override
    public void refreshContent() {

        // The first call builds the adapter from the current themes and counts; later calls
        // reattach it if the list lost its adapter, push fresh data and redraw every cell with
        // notifyDataSetChanged.
        if (themesAdapter == null) {
            themesAdapter = new ThemeAdapter(themes);
            themesAdapter.setActivity(getActivity());
            themesAdapter.setCountsByTheme(themeCounts);


            recyclerView.setAdapter(themesAdapter);
        } else {
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(themesAdapter);
            }
            themesAdapter.setCountsByTheme(themeCounts);
            themesAdapter.setThemes(themes);
            themesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadData() {
        // This local list shadows the field. The field is replaced only when the list is
        // non-empty, while themeCounts is always rebuilt, so an empty menu list keeps the old
        // themes with no counts.
        List<ContentItem> themes = MenuRepository.getInstance().getVisibleMenus();
        themeCounts = new HashMap<>();

        if(themes.size() > 0) {
            this.themes = themes;

            for(ContentItem theme : themes) {
                List<Article> items = NotificationManager2.getInstance().getByItemId(theme.getItemId());
                // A theme with 3 stored articles gets the entry 3; a null or empty list leaves the
                // theme out of the map.
                if(items != null && items.size() > 0) {
                    themeCounts.put(theme.getItemId(),items.size());
                }
                else
                {
                    themeCounts.remove(theme.getItemId());
                }
            }
        }
    }

    @Override
    protected String getEmptyText() {
        return getActivity() != null ? getActivity().getResources().getString(R.string.no_theme) :null;

    }

    @Override
    protected Integer getEmptyIconRes() {
        return R.drawable.categories_logo_empty;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_themes;
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Null until initViews runs, so pausing before that saves nothing.
        if(gridLayoutManager != null)
        {
            savedLayoutState = gridLayoutManager.onSaveInstanceState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restores the position captured in onPause onto the same manager instance, which outlives
        // the pause.
        if(savedLayoutState != null && gridLayoutManager != null)
        {
            gridLayoutManager.onRestoreInstanceState(savedLayoutState);
        }
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {

        recyclerView = (SuperRecyclerView) view.findViewById(R.id.recycler_view);

        // Both decorations use the same color and 0.5f argument and are added in this order.
        ColorDividerDecoration itemDecoration = new ColorDividerDecoration(getActivity(), getActivity().getResources().getColor(R.color.nca_blue_gray), 0.5f);
        recyclerView.c(itemDecoration);

        AlternatingSpacingDecoration itemDecorations = new AlternatingSpacingDecoration(getActivity(), getActivity().getResources().getColor(R.color.nca_blue_gray), 0.5f);
        recyclerView.c(itemDecorations);

        // Each cell takes one of the 2 spans, so each row holds two themes.
        GridLayoutManager.SpanSizeLookup spans = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        };

        // Must be set on the recycler view before refreshContent attaches the adapter, since
        // refreshContent installs no layout manager itself.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(spans);

        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public boolean isHeaderVisible() {
        return false;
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
    public int getSpanCount() {
        return 0;
    }

    @Override
    public Drawable getBackgroundDrawable() {
        return null;
    }

    @Override
    public int getPadding() {
        return 0;
    }

    @Override
    public String getScreenName() {
        return "Themes";
    }

    @Override
    public boolean isPullToRefreshEnabled() {
        return false;
    }
}
