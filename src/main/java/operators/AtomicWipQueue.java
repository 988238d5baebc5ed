package operators;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The inherited int holds the state; offering values always throws.
 */
public abstract class AtomicWipQueue<T> extends AtomicInteger implements j4.b_2<T> {
    @Override
    public final boolean a(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
