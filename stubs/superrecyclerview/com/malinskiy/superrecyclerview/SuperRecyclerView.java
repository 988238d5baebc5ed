// Stand-in for com.malinskiy.superrecyclerview.SuperRecyclerView (its served build needs the old support
// library): a RecyclerView with a progress view and an empty view (the layout named by the layout_empty
// attribute), the empty view shown while the adapter has no item. c, h, o and p are the minified names the
// app calls for addItemDecoration, hideProgress, showProgress and showRecycler.
package com.malinskiy.superrecyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public class SuperRecyclerView extends RelativeLayout {

    private final RecyclerView recycler;
    private final ProgressBar progress;
    private View emptyView;
    private RecyclerView.Adapter<?> observedAdapter;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recycler = new RecyclerView(context);
        addView(recycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int emptyLayout = 0;
        int attr = context.getResources().getIdentifier("layout_empty", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attr});
            emptyLayout = a.getResourceId(0, 0);
            a.recycle();
        }
        if (emptyLayout != 0) {
            emptyView = LayoutInflater.from(context).inflate(emptyLayout, this, false);
            emptyView.setVisibility(GONE);
            addView(emptyView);
        }
        progress = new ProgressBar(context);
        LayoutParams progressParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        progressParams.addRule(CENTER_IN_PARENT);
        progress.setVisibility(GONE);
        addView(progress, progressParams);
    }

    public RecyclerView getRecyclerView() {
        return recycler;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public ProgressBar getProgressView() {
        return progress;
    }

    /** Sets the adapter and shows the list, or the empty view while the adapter has no item. */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        recycler.setAdapter(adapter);
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        showRecycler();
    }

    public RecyclerView.Adapter getAdapter() {
        return recycler.getAdapter();
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recycler.setLayoutManager(manager);
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        recycler.clearOnScrollListeners();
        recycler.addOnScrollListener(listener);
    }

    /** addItemDecoration */
    public void c(RecyclerView.ItemDecoration decoration) {
        recycler.addItemDecoration(decoration);
    }

    /** showRecycler */
    public void p() {
        showRecycler();
    }

    /** hideProgress: the list, or the empty view while there is no item, comes back. */
    public void h() {
        showRecycler();
    }

    /** showProgress: the progress view alone. */
    public void o() {
        progress.setVisibility(VISIBLE);
        recycler.setVisibility(INVISIBLE);
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
    }

    public void showRecycler() {
        progress.setVisibility(GONE);
        recycler.setVisibility(VISIBLE);
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (emptyView != null) {
            RecyclerView.Adapter<?> adapter = recycler.getAdapter();
            boolean empty = adapter == null || adapter.getItemCount() == 0;
            emptyView.setVisibility(empty && progress.getVisibility() != VISIBLE ? VISIBLE : GONE);
        }
    }
}
