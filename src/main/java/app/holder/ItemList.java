/*
 * Keeps a lazily created list of items that exists only after the first add, so getItems returns
 * null until then; remove ignores items that are absent.
 */
package app.holder;

import java.util.ArrayList;
import java.util.List;

public class ItemList<T extends ItemHolder.Item> {

    private List<T> items;

    public void add(T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(item);
    }

    public List<T> getItems() {
        return items;
    }

    public void remove(T item) {
        if (items != null && items.contains(item)) {
            items.remove(item);
        }
    }

    public void clear() {

    }
}
