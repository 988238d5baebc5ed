/*
 * Queue contract that redeclares poll as an explicit override returning T.
 */
package app.collections;

public interface PollQueue<T> extends Queue<T> {
    @Override
    T poll();
}
