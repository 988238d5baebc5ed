/*
 * Holds a single replaceable item of an Item type, and release does nothing here.
 */
package app.holder;

public class ItemHolder<T extends ItemHolder.Item> {

    private T item;

    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
    }

    public interface Item {

    }

    public void release() {

    }
}
