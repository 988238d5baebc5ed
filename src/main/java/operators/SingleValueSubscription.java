/*
 * Delivers at most one value, then completion, to a subscriber. The value is either pushed
 * directly or, after a fusion request, parked for the subscriber to pull with d().
 */
package operators;

import b4.k_2;

// States: 2 terminated, 4 disposed, 8 fused and empty, 16 value ready, 32 value consumed.
public class SingleValueSubscription<T> extends AtomicWipQueue<T> {

    protected final k_2<? super T> subscriber;

    protected T value;

    public SingleValueSubscription(k_2<? super T> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final boolean b() {
        return get() == 4;
    }

    @Override
    public void c() {
        set(4);
        // The value is dropped on disposal so that the reference is not kept.
        value = null;
    }

    @Override
    public final void clear() {
        lazySet(32);
        value = null;
    }

    @Override
    public final T d() {
        if (get() == 16) {
            T v = value;
            value = null;
            lazySet(32);
            return v;
        }
        return null;
    }

    @Override
    public final int e(int mode) {
        // Only mode flag 2 is granted; the resulting state 8 makes the next emit park the value
        // instead of pushing it.
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }

    public final void emit(T v) {
        int state = get();

        // 0x36 is 32+16+4+2, so emit does nothing once the subscription is terminated, disposed,
        // holding a value or already drained; only states 0 and 8 proceed.
        if ((state & 0x36) != 0) {
            return;
        }

        k_2<? super T> downstream = this.subscriber;

        if (state == 8) {
            value = v;
            lazySet(16);
            // In fused mode, onNext carries null only as a signal, and the subscriber fetches the
            // real value through d().
            downstream.onNext(null);
        } else {
            lazySet(2);
            downstream.onNext(v);
        }

        // Completion is skipped if the subscriber disposed during onNext.
        if (get() != 4) {
            downstream.onComplete();
        }
    }

    public final void fail(Throwable throwable) {
        if ((get() & 0x36) != 0) {
            // A failure that arrives after a terminal or value state goes to s4.a_2.m instead of
            // the subscriber.
            s4.a_2.m(throwable);
        } else {
            lazySet(2);
            subscriber.onError(throwable);
        }
    }

    @Override
    public final boolean isEmpty() {
        // Only state 16 counts as holding a value.
        return get() != 16;
    }
}
