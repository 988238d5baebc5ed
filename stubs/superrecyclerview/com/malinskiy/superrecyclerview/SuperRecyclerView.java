// Stand-in for com.malinskiy.superrecyclerview.SuperRecyclerView (its served build is typed on the old
// support library's RecyclerView): an androidx RecyclerView with a progress view and an optional empty
// view, under the names the app calls (c, h, o, p are the minified addItemDecoration, hideProgress,
// showProgress and showRecycler).
package com.malinskiy.superrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The empty view is inflated, inside a RelativeLayout, from the layout named by the attribute
 * {@code layout_empty}; it shows while the adapter is missing or holds no items.
 */
public class SuperRecyclerView extends FrameLayout {

    /**
     * Unlike the library's view, this one has no swipe-to-refresh layout and no load-more support;
     * only the list, the empty view and the progress view are built.
     */
    private final RecyclerView recycler;
    private final ProgressBar progressView;
    private View emptyView;
    private RecyclerView.OnScrollListener scrollListener;
    private RecyclerView.Adapter<?> observedAdapter;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }
    };

    /**
     * Only the layout_empty attribute is read, matched by its name alone, and the library's other
     * attributes such as layout_progress are ignored here, so the progress view is always a plain
     * centered ProgressBar.
     */
    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recycler = new RecyclerView(context);
        addView(recycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int emptyId = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("layout_empty".equals(attrs.getAttributeName(i))) {
                emptyId = attrs.getAttributeResourceValue(i, 0);
            }
        }
        if (emptyId != 0) {
            RelativeLayout emptyHolder = new RelativeLayout(context);
            addView(emptyHolder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            emptyView = LayoutInflater.from(context).inflate(emptyId, emptyHolder, false);
            emptyHolder.addView(emptyView);
            emptyView.setVisibility(View.GONE);
        }
        progressView = new ProgressBar(context);
        addView(progressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public RecyclerView getRecyclerView() {
        return recycler;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public View getProgressView() {
        return progressView;
    }

    public RecyclerView.Adapter getAdapter() {
        return recycler.getAdapter();
    }

    /** Shows the list (and the empty view when it has no items), and follows the adapter's changes. */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(observer);
        }
        observedAdapter = adapter;
        recycler.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        p();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recycler.setLayoutManager(layoutManager);
    }

    /** Replaces the scroll listener set before, if any. */
    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        if (scrollListener != null) {
            recycler.removeOnScrollListener(scrollListener);
        }
        scrollListener = listener;
        if (listener != null) {
            recycler.addOnScrollListener(listener);
        }
    }

    /** Touches on the list reach the listener. */
    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        recycler.setOnTouchListener(listener);
    }

    /** Adds an item decoration to the list. */
    public void c(RecyclerView.ItemDecoration decoration) {
        recycler.addItemDecoration(decoration);
    }

    /** Hides the progress view. */
    public void h() {
        progressView.setVisibility(View.GONE);
    }

    /** Shows the progress view in place of the list and the empty view. */
    public void o() {
        recycler.setVisibility(View.GONE);
        if (emptyView != null) {
            emptyView.setVisibility(View.INVISIBLE);
        }
        progressView.setVisibility(View.VISIBLE);
    }

    /** Hides the progress view and shows the list, or the empty view when there is nothing in it. */
    public void p() {
        update();
        recycler.setVisibility(View.VISIBLE);
    }

    public void showRecycler() {
        p();
    }

    private void update() {
        progressView.setVisibility(View.GONE);
        if (emptyView != null) {
            RecyclerView.Adapter<?> adapter = recycler.getAdapter();
            emptyView.setVisibility(adapter == null || adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
