/*
 * Lists ContentItems for choosing and ordering dashboard sections: a header entry, the active
 * items, a separator entry, then the inactive items. Each row's view type comes from the item's
 * getState(). Tapping an item's icon flips its active flag, re-sorts and redraws the list, and
 * hands the new order to a DashboardSync task. Touching the drag handle asks the
 * OnStartDragListener to begin a drag, after which onItemMove shifts the item within the same
 * list.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;

import app.base.CountedTask;
import app.launcher.DashboardSync;
import app.touch.ItemTouchHelperAdapter;
import app.update.ContentItem;
import app.utils.FontFace;

import org.obnolor.metropolitain.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DashboardSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {
    /**
     * Held weakly so the adapter does not keep the Activity alive; getActivity() may return null
     * once it is gone.
     */
    private WeakReference<Activity> activity;

    private List<ContentItem> items;

    private OnStartDragListener listener;

    public DashboardSettingsAdapter(Activity activity, List<ContentItem> items, OnStartDragListener listener) {
        this.activity = new WeakReference<>(activity);
        this.listener = listener;

        // Sorts the caller's list in place. The split below assumes ContentItem ordering puts
        // every active item before the first inactive one.
        Collections.sort(items);


        // Defaults to the size, so when every item is active the separator lands at the end and
        // the second sublist is empty. Example: five items with the third the first inactive gives
        // header, two items, separator, three items.
        int inactiveItemIndex = items.size();
        for (ContentItem item : items) {
            if (!item.isActive()) {
                inactiveItemIndex = items.indexOf(item);
                break;
            }
        }

        // Splits items into active and inactive items, with a Separator
        List<ContentItem> separatedItems = new ArrayList<>();
        // Header and separator are entries in the same list, so indexes in items match adapter
        // positions.
        separatedItems.add(new ContentItem(1));
        separatedItems.addAll(items.subList(0, inactiveItemIndex));
        separatedItems.add(new ContentItem(2));
        separatedItems.addAll(items.subList(inactiveItemIndex, items.size()));

        this.items = separatedItems;

    }

    private Activity getActivity() {
        return activity.get();
    }

    /**
     * Re-sorts the whole list, header and separator included, so their positions depend on how
     * ContentItem compares them. It then redraws every row before sending the order off.
     */
    private void onItemToggle(ContentItem item, View view) {
        item.setActive(!item.isActive());
        Collections.sort(items);
        notifyDataSetChanged();

        new CountedTask<List<ContentItem>>(-2).execute(null, DashboardSync.applyOrderTask(items));

    }

    /**
     * Any touch on the handle requests a drag. Returning false leaves the event unconsumed.
     */
    private boolean onItemTouch(ItemViewHolder holder, View view, MotionEvent e) {
        listener.onStartDrag(holder);
        return false;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getState();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Adjacent swaps shift the items in between by one, like a remove and insert. Example:
        // moving 1 to 4 swaps (1,2), (2,3), (3,4), so the item ends at 4 and the old 2 to 4 move
        // up one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Swipe dismissal leaves the list unchanged.
     */
    @Override
    public void onItemDismiss(int position) {
    }

    public List<ContentItem> getItems() {
        return items;
    }

    // View types: 0 reorderable item, 1 active items header, 2 inactive items separator
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case 0:
                final ItemViewHolder castedHolder = (ItemViewHolder) holder;
                final ContentItem item = items.get(position);

                castedHolder.titleView.setText(item.getLabel());
                // Iconify brace syntax: a minus icon for active items, a plus icon for inactive
                // ones.
                castedHolder.addOrRemoveIcon.setText(item.isActive() ? "{fa-minus-circle}" : "{fa-plus-circle}");
                // The lambda captures the item, not the position, so it toggles whatever item was
                // bound here.
                castedHolder.addOrRemoveIcon.setOnClickListener((view) -> onItemToggle(item, view));

                // INVISIBLE keeps the handle's space in the row while hiding it for inactive
                // items.
                castedHolder.dragIndicatorIcon.setVisibility(item.isActive() ? View.VISIBLE : View.INVISIBLE);
                castedHolder.dragIndicatorIcon.setOnTouchListener(((view, motionEvent) -> onItemTouch(castedHolder, view, motionEvent)));

                FontFace.ubuntuRegular.applyTo(getActivity(), castedHolder.titleView);
                break;
            case 2:
                FontFace.ubuntuBold.applyTo(getActivity(), ((TitleViewHolder) holder).titleView);
                break;
            case 1:
                SubtitleViewHolder subtitleHolder = (SubtitleViewHolder) holder;
                FontFace.ubuntuBold.applyTo(getActivity(), subtitleHolder.titleView);
                FontFace.ubuntuRegular.applyTo(getActivity(), subtitleHolder.subtitleView);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new ItemViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.cell_dashboard_settings, parent, false));
            case 1:
                return new SubtitleViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.cell_dashboard_settings_header, parent, false));
            case 2:
                return new TitleViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.cell_dashboard_settings_separator, parent, false));
        }

        // Any unknown view type falls back to the ordinary item cell.
        return new ItemViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.cell_dashboard_settings, parent, false));
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private IconTextView dragIndicatorIcon;
        private IconTextView addOrRemoveIcon;
        private TextView titleView;

        ItemViewHolder(View view) {
            super(view);
            titleView = view.findViewById(com.sgiosviews.R.id.title);
            addOrRemoveIcon = view.findViewById(R.id.addOrRemove);
            dragIndicatorIcon = view.findViewById(R.id.dragIndicator);
        }
    }

    /**
     * Gets the holder whose drag handle was touched; the implementer starts the drag.
     */
    public interface OnStartDragListener {
        void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }

    public class SubtitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView subtitleView;

        SubtitleViewHolder(View view) {
            super(view);
            titleView = view.findViewById(com.sgiosviews.R.id.title);
            subtitleView = view.findViewById(R.id.subtitle);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        TitleViewHolder(View view) {
            super(view);
            titleView = view.findViewById(com.sgiosviews.R.id.title);
        }
    }

}
