/*
 * Groups a list of event items with an expanded flag, which stays false until setExpanded is
 * called.
 */
package app.model3;

import java.util.List;

public class Section {

    private List<EventItem> items;

    private boolean expanded;

    public List<EventItem> getItems() {
        return items;
    }

    public boolean getExpanded() {
        return expanded;
    }

    public void setItems(List<EventItem> items) {
        this.items = items;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

}
