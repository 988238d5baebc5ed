/*
 * Header row holder that listens for taps on its whole row. It asks an OnHeaderClickListener
 * whether the section is now open, then calls expand or collapse; both are empty here so
 * subclasses can override them.
 */
package app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a section header row: a tap on the row opens or closes its section, and
 * {@link #expand()} or {@link #collapse()} is then called so the row can show its new state.
 */
public class BaseHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /** Told of a tap on a header row; answers true when the section is now open. */
    public interface OnHeaderClickListener {
        boolean onHeaderClick(int position);
    }

    private OnHeaderClickListener listener;

    public BaseHeaderViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener, or while the row has no adapter position, for example during removal,
        // a tap does nothing.
        if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            if (listener.onHeaderClick(getAdapterPosition())) {
                // The listener decides the state; this holder keeps no open or closed flag of its
                // own.
                expand();
            } else {
                collapse();
            }
        }
    }

    /** The section has just opened. */
    public void expand() {
    }

    /** The section has just closed. */
    public void collapse() {
    }
}
