/*
 * Minimal queue contract declaring offer, poll, clear and isEmpty over elements of T.
 */
package app.collections;

public interface Queue<T> {
    boolean offer(T t);

    void clear();

    T poll();

    boolean isEmpty();
}
