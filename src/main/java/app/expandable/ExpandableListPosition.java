/*
 * Describes one row of a two-level list by group index, child index, flat row index and a CHILD or
 * GROUP tag. Instances come only from obtain, which reuses a pooled object when one is present,
 * otherwise allocates, and then overwrites all four fields. ExpandableIndex.getPositionForFlat
 * passes -1 as childPos for group rows.
 */
package app.expandable;

import java.util.ArrayList;

public class ExpandableListPosition {

    public static final int CHILD = 1;
    public static final int GROUP = 2;

    public int groupPos; // index of the group in the group list
    public int childPos; // index of the child in the child list
    public int type; // CHILD or GROUP
    int flatListPos; // position within the list

    /**
     * Shared by all threads, so every access to it is guarded by synchronizing on the list itself.
     */
    private static ArrayList<ExpandableListPosition> pool = new ArrayList<>(5);

    private ExpandableListPosition() {
    }

    private static ExpandableListPosition obtainFromPool() {
        // The size check and the removal run under one lock, so another thread cannot empty the
        // list between size() and remove(0).
        synchronized (pool) {
            if (pool.size() > 0)
                return pool.remove(0).reset();
        }

        return new ExpandableListPosition();
    }

    public static ExpandableListPosition obtain(int type, int groupPos, int childPos, int flatListPos) {
        ExpandableListPosition elp = obtainFromPool();
        elp.type = type;
        elp.groupPos = groupPos;
        elp.childPos = childPos;
        elp.flatListPos = flatListPos;
        return elp;
    }

    private ExpandableListPosition reset() {
        groupPos = 0;
        childPos = 0;
        flatListPos = 0;
        type = 0;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || ExpandableListPosition.class != o.getClass())
            return false;

        ExpandableListPosition that = (ExpandableListPosition) o;

        if (groupPos != that.groupPos)
            return false;
        if (childPos != that.childPos)
            return false;
        if (flatListPos != that.flatListPos)
            return false;

        return type == that.type;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, in a fixed order. For example,
        // groupPos 1, childPos 2, flatListPos 3 and type 1 give 1, then 33, then 1026, and finally
        // 31807.
        int result = groupPos;
        result = 31 * result + childPos;
        result = 31 * result + flatListPos;
        result = 31 * result + type;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ExpandableListPosition");
        sb.append("{groupPos=").append(groupPos);
        sb.append(", childPos=").append(childPos);
        sb.append(", flatListPos=").append(flatListPos);
        sb.append(", type=").append(type);
        sb.append('}');
        return sb.toString();
    }

}
