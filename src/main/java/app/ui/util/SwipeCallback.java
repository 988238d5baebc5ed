/*
 * Drives drag-to-reorder for a RecyclerView through ItemTouchHelper. A long press starts a drag on
 * rows of view type 0, and onMove forwards each position change to the ItemTouchHelperAdapter.
 * While the drag is active, onChildDraw lifts the card with an offset and a shadow. When the drag
 * ends, clearView removes the lift and saves the new order with a CountedTask, picking the save
 * task by adapter type.
 */
package app.ui.util;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DashboardSettingsAdapter;

import app.report.DisplayUtils;

import app.launcher.DashboardSync;
import app.launcher.ListLoaders;

import java.lang.ref.WeakReference;

import org.obnolor.metropolitain.R;

import app.favorites.FavoritesAdapter;

import app.base.CountedTask;

import callback.TaskCallback;

import app.touch.ItemTouchHelperAdapter;

public class SwipeCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter moveSwipeHandler;
    /**
     * Held weakly so this callback does not keep the Activity alive; getActivity can therefore
     * return null once the Activity has been collected.
     */
    private WeakReference<Activity> activityRef;

    public SwipeCallback(ItemTouchHelperAdapter moveSwipeHandler, Activity activity) {
        this.moveSwipeHandler = moveSwipeHandler;
        this.activityRef = new WeakReference<>(activity);
    }

    private Activity getActivity() {
        return activityRef.get();
    }

    /**
     * The recycler's adapter must be either a FavoritesAdapter, saved through ListLoaders with its
     * items minus the footer, or a DashboardSettingsAdapter, saved through DashboardSync; any
     * other adapter fails the cast.
     */
    @Override
    public void clearView(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        // Undo the lift from onChildDraw at once, before the save finishes.
        viewHolder.itemView.findViewById(R.id.cardview).setTranslationX(0f);
        viewHolder.itemView.findViewById(R.id.cardview).setTranslationY(0f);
        viewHolder.itemView.findViewById(R.id.shadow).setVisibility(View.INVISIBLE);
        // Persist the new order, then let the base class reset the item once saved
        new CountedTask<Object>(10).execute(
                new TaskCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // Reached only on success; on error the stack trace is printed, and
                        // neither the base reset nor the row refresh happens.
                        SwipeCallback.super.clearView(recyclerView, viewHolder);
                        recyclerView.getAdapter().notifyItemChanged(viewHolder.getAdapterPosition());
                    }

                    @Override
                    public void onError(Exception e) {
                        e.printStackTrace();
                    }
                },
                recyclerView.getAdapter() instanceof FavoritesAdapter ?
                        ListLoaders.createSaveLoader(getActivity(), ((FavoritesAdapter) recyclerView.getAdapter()).getItemsWithoutFooter()) :
                        DashboardSync.applyOrderTask(((DashboardSettingsAdapter) recyclerView.getAdapter()).getItems()));
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = 0;
        int swipeFlags = 0;
        // Rows of any other view type get zero movement flags, so they can be neither dragged nor
        // swiped.
        if (viewHolder.getItemViewType() != 0) {
            return dragFlags;
        }
        dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swipe directions are still set in getMovementFlags, but returning false stops
        // ItemTouchHelper from starting swipes on its own.
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Lift only while the finger is still dragging: the card shifts 10 dp right and 10 dp up
        // (a negative Y translation) and the shadow shows.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive) {
            viewHolder.itemView.findViewById(R.id.cardview).setTranslationX(DisplayUtils.dpToPx(10f, viewHolder.itemView.getContext()));
            viewHolder.itemView.findViewById(R.id.cardview).setTranslationY(DisplayUtils.dpToPx(-10f, viewHolder.itemView.getContext()));
            viewHolder.itemView.findViewById(R.id.shadow).setVisibility(View.VISIBLE);
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Dropping onto the last row of a FavoritesAdapter reports success without forwarding a
        // move, so that row keeps its place.
        if (target.getAdapterPosition() == recyclerView.getAdapter().getItemCount() - 1
                && recyclerView.getAdapter() instanceof FavoritesAdapter) {
            return true;
        }
        moveSwipeHandler.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos, RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        moveSwipeHandler.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
