/*
 * Base for queue-style subscriptions that keep their state in the inherited atomic integer and
 * reject every offer call with UnsupportedOperationException.
 */
package operators;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicWipQueue<T> extends AtomicInteger implements io.reactivex.internal.fuseable.QueueDisposable<T> {
    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
