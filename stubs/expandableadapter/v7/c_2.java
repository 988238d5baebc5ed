/*
 * Stands in for the minified expandable RecyclerView adapter (v7.c_2, no registry serves it under
 * that name) that app.ui.legend.LegendAdapter extends, under the names the app calls: a row for
 * each parent, followed by its children's rows while it is expanded; a tap on a parent's row
 * expands or collapses it.
 */
package v7;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class c_2<P extends c_2.a_3<C>, C, PVH extends c_2.c_3, CVH extends c_2.d_2>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A parent: its children, and whether they are shown. */
    public interface a_3<C> {
        List<C> getChildren();

        boolean isExpanded();

        void setExpanded(boolean expanded);
    }

    public enum e_2 {
        VERTICAL
    }

    /** Holder of a parent's row; a() is its view. */
    public static class c_3 extends RecyclerView.ViewHolder {
        public c_3(View itemView) {
            super(itemView);
        }

        public View a() {
            return itemView;
        }
    }

    /** Holder of a child's row; a() is its view. */
    public static class d_2 extends RecyclerView.ViewHolder {
        public d_2(View itemView) {
            super(itemView);
        }

        public View a() {
            return itemView;
        }
    }

    private static final int PARENT = 0;
    private static final int CHILD = 1;

    private final List<P> parents;

    public c_2(List<P> parents, e_2 orientation) {
        this.parents = parents;
    }

    /** Builds a child's row. */
    public abstract CVH z(ViewGroup parent, int viewType);

    /** Builds a parent's row. */
    public abstract PVH C(ViewGroup parent, int viewType);

    public abstract void w(CVH holder, C child, P parent, int childIndex);

    public abstract void x(PVH holder, P parent, int parentIndex);

    /** A parent's row was tapped, and the parent expanded or collapsed. */
    public void E(PVH holder, P parent) {
    }

    /** Not called by this stand-in. */
    public void F(PVH parentHolder, CVH childHolder, C child, P parent) {
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (P parent : parents) {
            count += 1 + shownChildren(parent);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? PARENT : CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        if (viewType == CHILD) {
            return z(group, viewType);
        }
        PVH holder = C(group, viewType);
        holder.itemView.setOnClickListener(v -> toggle(holder));
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        P parent = parents.get(at[0]);
        if (at[1] < 0) {
            x((PVH) holder, parent, at[0]);
        } else {
            w((CVH) holder, parent.getChildren().get(at[1]), parent, at[1]);
        }
    }

    private void toggle(PVH holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        P parent = parents.get(locate(position)[0]);
        parent.setExpanded(!parent.isExpanded());
        notifyDataSetChanged();
        E(holder, parent);
    }

    private int shownChildren(P parent) {
        return parent.isExpanded() && parent.getChildren() != null ? parent.getChildren().size() : 0;
    }

    /** The parent's index and the child's (-1 for the parent's own row) at a row. */
    private int[] locate(int position) {
        int row = position;
        for (int i = 0; i < parents.size(); i++) {
            int rows = 1 + shownChildren(parents.get(i));
            if (row < rows) {
                return new int[]{i, row - 1};
            }
            row -= rows;
        }
        throw new IndexOutOfBoundsException("row " + position);
    }
}
