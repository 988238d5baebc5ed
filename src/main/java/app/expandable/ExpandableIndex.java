package app.expandable;

import java.util.List;

/**
 * Maps between a flat row position and a group and child position, where each group takes one row
 * plus one per child while expanded.
 */
public class ExpandableIndex {

    public List<? extends CategoryItem> groups;
    public boolean[] expandedFlags;

    public ExpandableIndex(List<? extends CategoryItem> groups) {
        this.groups = groups;
        expandedFlags = new boolean[groups.size()]; // initially, no groups are expanded

        for (int i = 0; i < groups.size(); i++) {
            expandedFlags[i] = false;
        }
    }

    /**
     * Example: an expanded group with 3 children takes 4 rows, a collapsed one takes 1.
     */
    private int groupRowCount(int groupIndex) {
        // add and extra row for the group itself
        return expandedFlags[groupIndex] ? groups.get(groupIndex).getChildCount() + 1 : 1;
    }

    /**
     * Gets the group that the given position belongs to.
     *
     * @param position the list position
     * @return the group
     */
    public CategoryItem getGroup(ExpandableListPosition position) {
        return groups.get(position.groupPos);
    }

    /**
     * Flat position of the group's own row: the sum of the row counts of all groups before it.
     */
    public int getFlatPositionOfGroup(CategoryItem group) {
        // if the group is not found, indexOf returns -1 which in turn will make this method return 0
        int groupIndex = groups.indexOf(group);
        int flatListPos = 0;

        for (int i = 0; i < groupIndex; i++)
            flatListPos += groupRowCount(i);

        return flatListPos;
    }

    /**
     * Only groupPos is read, so the result is always the group's row, even for a child position.
     */
    public int getFlatPositionOf(ExpandableListPosition position) {
        int flatListPos = 0;

        for (int i = 0; i < position.groupPos; i++)
            flatListPos += groupRowCount(i);

        return flatListPos;
    }

    /**
     * Given a flat list position, finds the corresponding group and subitem position.
     *
     * @param flatPosition flat list position
     * @return requested position
     * @throws RuntimeException if there is no such position
     */
    public ExpandableListPosition getPositionForFlat(int flatPosition) {
        // Example: groups of 4 rows (expanded, 3 children) then 1 row; flat 2 gives child 1 of
        // group 0, flat 4 gives group 1.
        int remainingFlatPos = flatPosition;

        for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++) {
            int groupRowCount = groupRowCount(groupIndex);

            // either the requested position is the actual group ...
            if (remainingFlatPos == 0)
                return ExpandableListPosition.obtain(ExpandableListPosition.GROUP, groupIndex, -1, flatPosition);

            // ... or the requested position is within the child rows
            if (remainingFlatPos < groupRowCount)
                return ExpandableListPosition.obtain(ExpandableListPosition.CHILD, groupIndex, remainingFlatPos - 1, flatPosition);

            remainingFlatPos -= groupRowCount;
        }

        // Reached when flatPosition is negative or not less than getFlatCount().
        throw new RuntimeException("Unknown state");
    }

    /**
     * Gets the total number of items (groups + children)
     */
    public int getFlatCount() {
        int flatCount = 0;

        for (int i = 0; i < groups.size(); i++)
            flatCount += groupRowCount(i);

        return flatCount;
    }
}
