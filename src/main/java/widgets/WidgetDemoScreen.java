/*
 * Shows the dashboard's widget items in a list where each row can be dragged and swiped. The list
 * view is set up first, then the items are loaded, then a fresh adapter and touch helper are
 * attached, so initViews and loadData must run before refreshContent. The adapter calls back
 * through onStartDrag, which uses the touch helper that refreshContent created.
 */
package widgets;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DashboardSettingsAdapter;
import app.content.AppState;
import app.content.DashboardMapper;
import app.database.WidgetStore;
import app.ui.util.SwipeCallback;
import app.ui2.LoadingFragment;
import app.update.ContentItem;

import java.util.List;

import org.obnolor.metropolitain.R;

/**
 * Chooses and orders the widgets of the dashboard: the widgets shown, in their order, then the
 * others. A widget's sign moves it from one group to the other and its handle drags it to another
 * place; each change is saved at once (DashboardSync.applyOrderTask) and the dashboard shows it.
 */
public class WidgetDemoScreen extends LoadingFragment implements DashboardSettingsAdapter.OnStartDragListener {

    private RecyclerView list;
    private ItemTouchHelper touchHelper;
    private List<ContentItem> items;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_widget_demo;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        list = view.findViewById(R.id.widgetList);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * The widgets the last dashboard sync listed, or the stored ones before any sync of this run.
     */
    @Override
    public void loadData() {
        items = AppState.getInstance().getCategoryList();
        if (items == null) {
            // The stored widgets are used only when AppState holds no list at all; an empty list
            // from AppState is kept and shows nothing.
            items = DashboardMapper.getInstance().filterVisibleItems(WidgetStore.getInstance().getAllWidgets());
        }
    }

    @Override
    public void refreshContent() {
        DashboardSettingsAdapter adapter = new DashboardSettingsAdapter(getActivity(), items, this);
        list.setAdapter(adapter);
        // A new helper is built on every refresh and bound to the new adapter, so swipes act on
        // the same items list the adapter shows.
        touchHelper = new ItemTouchHelper(new SwipeCallback(adapter, getActivity()));
        touchHelper.attachToRecyclerView(list);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // The touch helper is created in refreshContent, so drags work only after content has been
        // shown once.
        touchHelper.startDrag(viewHolder);
    }

    @Override
    public String getTitle() {
        return getString(R.string.widget_demo_title);
    }
}
