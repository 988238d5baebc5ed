/*
 * Holds a section's title and its untyped child list. The sectioned adapter sizes an open section
 * from getChildCount.
 */
package app.expandable;

import java.util.List;

/**
 * A group of an expandable list: its title and the child items shown under it when it is open.
 */
public class CategoryItem {

    private final String title;
    private final List items;

    public CategoryItem(String title, List items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List getItems() {
        return items;
    }

    public int getChildCount() {
        // A null list counts as no children, so opening that section adds no rows.
        return items == null ? 0 : items.size();
    }
}
