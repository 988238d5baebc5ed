/*
 * Queue contract extended with an index-based itemAt query returning an int.
 */
package app.collections;

public interface IndexedQueue<T> extends Queue<T> {
    int itemAt(int index);
}
