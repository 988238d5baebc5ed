package app.expandable;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.BaseHeaderViewHolder;
import app.base.ChildViewHolder;

/**
 * A list of sections, each a header row followed, while the section is open, by one row per
 * child. Sections start closed; a tap on a header opens or closes it. Header rows have the view
 * type {@link ExpandableListPosition#GROUP}, child rows {@link ExpandableListPosition#CHILD}
 * unless {@link #getChildItemType} says otherwise.
 */
public abstract class SectionedAdapter<HVH extends BaseHeaderViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BaseHeaderViewHolder.OnHeaderClickListener {

    private static final String EXPANDED_STATE = "SectionedAdapter.expanded";

    /** Maps a row position to its section and child, and keeps which sections are open. */
    protected ExpandableIndex sectionIndex;

    public SectionedAdapter(List<? extends CategoryItem> sections) {
        sectionIndex = new ExpandableIndex(sections);
    }

    public abstract HVH createHeaderViewHolder(ViewGroup parent, int headerType);

    public abstract void bindHeaderViewHolder(HVH holder, int position, CategoryItem section);

    public abstract CVH createChildViewHolder(ViewGroup parent, int viewType);

    public abstract void bindChildViewHolder(CVH holder, int position, CategoryItem section, int itemIndex);

    public boolean isHeaderType(int viewType) {
        return viewType == ExpandableListPosition.GROUP;
    }

    public boolean isChildType(int viewType) {
        return viewType == ExpandableListPosition.CHILD;
    }

    public int getChildItemType(int sectionIndex, CategoryItem section, int itemIndex) {
        return ExpandableListPosition.CHILD;
    }

    public List<? extends CategoryItem> getItems() {
        return sectionIndex.groups;
    }

    /** Takes a new list of sections, all closed. */
    public void setItems(List<? extends CategoryItem> sections) {
        sectionIndex = new ExpandableIndex(sections);
    }

    public boolean isExpanded(CategoryItem section) {
        int index = getItems().indexOf(section);
        return index >= 0 && sectionIndex.expandedFlags[index];
    }

    /** Opens a closed section or closes an open one; answers true when it is now open. */
    public boolean toggle(CategoryItem section) {
        int index = getItems().indexOf(section);
        boolean expanded = !sectionIndex.expandedFlags[index];
        int firstChild = sectionIndex.getFlatPositionOfGroup(section) + 1;
        sectionIndex.expandedFlags[index] = expanded;
        if (expanded) {
            onItemRangeChanged(firstChild, section.getChildCount());
        } else {
            notifyItemChanged(firstChild - 1);
            notifyItemRangeRemoved(firstChild, section.getChildCount());
        }
        return expanded;
    }

    /**
     * A section has just opened: its children take the rows from positionStart on, below its
     * header.
     */
    public void onItemRangeChanged(int positionStart, int itemCount) {
        notifyItemChanged(positionStart - 1);
        notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public boolean onHeaderClick(int position) {
        return toggle(getItems().get(sectionIndex.getPositionForFlat(position).groupPos));
    }

    /** Keeps which sections are open. */
    public void saveState(Bundle state) {
        state.putBooleanArray(EXPANDED_STATE, sectionIndex.expandedFlags.clone());
    }

    /** Opens again the sections open when saveState ran, for the same list of sections. */
    public void restoreState(Bundle state) {
        boolean[] expanded = state != null ? state.getBooleanArray(EXPANDED_STATE) : null;
        if (expanded != null && expanded.length == sectionIndex.expandedFlags.length) {
            System.arraycopy(expanded, 0, sectionIndex.expandedFlags, 0, expanded.length);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return sectionIndex.getFlatCount();
    }

    @Override
    public int getItemViewType(int position) {
        ExpandableListPosition at = sectionIndex.getPositionForFlat(position);
        if (at.type == ExpandableListPosition.GROUP) {
            return ExpandableListPosition.GROUP;
        }
        return getChildItemType(at.groupPos, getItems().get(at.groupPos), at.childPos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isHeaderType(viewType)) {
            HVH holder = createHeaderViewHolder(parent, viewType);
            holder.setOnHeaderClickListener(this);
            return holder;
        }
        if (isChildType(viewType)) {
            return createChildViewHolder(parent, viewType);
        }
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExpandableListPosition at = sectionIndex.getPositionForFlat(position);
        CategoryItem section = getItems().get(at.groupPos);
        if (at.type == ExpandableListPosition.GROUP) {
            bindHeaderViewHolder((HVH) holder, position, section);
        } else {
            bindChildViewHolder((CVH) holder, position, section, at.childPos);
        }
    }
}
