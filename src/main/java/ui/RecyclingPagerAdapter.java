/*
 * Reuses pager pages. destroyItem queues the holder of each removed page, and instantiateItem
 * takes a queued holder before creating a new one, binding it to the position in either case.
 * Subclasses supply createViewHolder and bindViewHolder, and the holder itself is the page key
 * returned to the pager.
 */
package ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.LinkedList;
import java.util.Queue;

public abstract class RecyclingPagerAdapter<VH extends RecyclingPagerAdapter.ViewHolder> extends PagerAdapter {
    /**
     * Holders are shared across positions, so any holder can be rebound to a different position;
     * bindViewHolder must set every view it relies on.
     */
    private Queue<VH> recycledViews = new LinkedList<>();

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        @SuppressWarnings("unchecked") VH viewHolder = (VH) object;
        container.removeView(viewHolder.itemView);
        // The view is detached from the container before its holder is queued, so it can be added
        // again later.
        recycledViews.add(viewHolder);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VH viewHolder = recycledViews.poll();

        if (viewHolder != null) {
            container.addView(viewHolder.itemView);
            bindViewHolder(viewHolder, position);
        } else {
            // Reached only when the recycle queue is empty.
            viewHolder = createViewHolder(container);
            container.addView(viewHolder.itemView);
            bindViewHolder(viewHolder, position);
        }
        return viewHolder;
    }

    public abstract void bindViewHolder(VH holder, int position);

    public abstract VH createViewHolder(ViewGroup container);

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the holder, so the pager's page object is
        // always a ViewHolder.
        return ((ViewHolder) object).itemView == view;
    }

    public abstract static class ViewHolder {

        final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

}
