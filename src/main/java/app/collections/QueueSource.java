package app.collections;

import app.lifecycle.Releasable;

/**
 * An indexed queue that can also be released when no longer needed.
 */
public interface QueueSource<T> extends IndexedQueue<T>, Releasable {
}
