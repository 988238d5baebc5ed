/*
 * Joins the indexed queue contract with RxJava's Disposable, so implementations can also be
 * disposed.
 */
package app.collections;

import io.reactivex.disposables.Disposable;

public interface QueueSource<T> extends IndexedQueue<T>, Disposable {
}
