/*
 * RecyclerView adapter that builds each row as a new NotificationView and binds the Article at
 * that row's position in the items list. When listeners were supplied, it also wires the row's tap
 * and delete callbacks. The list is held by reference, so it may be null, which counts as zero
 * rows. setItems swaps the whole list and triggers a full refresh.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import views.NotificationView;

import article.Article;

import java.util.List;

/**
 * Shows Article items as NotificationView rows, forwarding taps and deletes to optional
 * listeners.
 */
public class EmergencyAdapter extends RecyclerView.Adapter<EmergencyAdapter.EmergencyViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(Article article);
    }

    public interface OnDeleteListener {
        void onDelete(Article article);
    }

    private List<Article> items;
    private OnItemClickListener clickListener;
    private OnDeleteListener deleteListener;

    public EmergencyAdapter(List<Article> items, OnItemClickListener clickListener, OnDeleteListener deleteListener) {
        this.items = items;
        this.clickListener = clickListener;
        this.deleteListener = deleteListener;
    }

    @Override
    public int getItemCount() {
        // A null list yields a count of zero, so RecyclerView never asks onBindViewHolder for a
        // position in that case.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(final EmergencyViewHolder holder, final int position) {
        holder.view.bind(items.get(position));
        if (clickListener != null) {
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is looked up again at tap time, using the position the row was
                    // bound at, instead of being captured during binding.
                    clickListener.onItemClick(items.get(position));
                }
            });
        }
        if (deleteListener != null) {
            // The delete listener is handed straight to the view, which invokes it itself; the
            // adapter adds no wrapper around it.
            holder.view.setOnDeleteListener(deleteListener);
        }
    }

    @Override
    public EmergencyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmergencyViewHolder(new NotificationView(parent.getContext()));
    }

    public void setItems(List<Article> items) {
        this.items = items;
        // Keeps the given reference without copying it and redraws every row, since no per-item
        // change is computed.
        notifyDataSetChanged();
    }

    public class EmergencyViewHolder extends RecyclerView.ViewHolder {
        public NotificationView view;

        public EmergencyViewHolder(NotificationView view) {
            super(view);
            this.view = view;
        }
    }

}
