/*
 * Adapts four callbacks into an observer that is also its own handle. The inherited atomic
 * reference holds the upstream, and storing h4.b_2.DISPOSED in it marks the observer finished.
 * onComplete and onError store that marker before running their callback, so at most one terminal
 * callback runs. Exceptions thrown by the onNext or onSubscribe callbacks are turned into an
 * onError on this observer.
 */
package operators;

import b4.k_2;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerObserver<T> extends AtomicReference<e4.c_2> implements k_2<T>, e4.c_2 {

    final g4.d_2<? super T> onNextConsumer;

    final g4.d_2<? super Throwable> onErrorConsumer;

    final g4.a_2 onCompleteAction;

    final g4.d_2<? super e4.c_2> onSubscribeConsumer;

    public ConsumerObserver(g4.d_2<? super T> onNext,
                            g4.d_2<? super Throwable> onError,
                            g4.a_2 onComplete,
                            g4.d_2<? super e4.c_2> onSubscribe) {
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeConsumer = onSubscribe;
    }

    @Override
    public boolean b() {
        return get() == h4.b_2.DISPOSED;
    }

    @Override
    public void c() {
        h4.b_2.a(this);
    }

    @Override
    public void onComplete() {
        if (!b()) {
            // The observer is marked finished before the callback runs, so a re-entrant terminal
            // signal from inside the callback is treated as arriving after termination.
            lazySet(h4.b_2.DISPOSED);
            try {
                onCompleteAction.run();
            } catch (Throwable e) {
                f4.a_2.b(e);
                s4.a_2.m(e);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (!b()) {
            lazySet(h4.b_2.DISPOSED);
            try {
                onErrorConsumer.accept(throwable);
            } catch (Throwable e) {
                f4.a_2.b(e);
                // Both the original error and the callback's own failure are kept together in a
                // CompositeException.
                s4.a_2.m(new CompositeException(throwable, e));
            }
        } else {
            // Errors that arrive after termination are routed to s4.a_2.m instead of the error
            // callback.
            s4.a_2.m(throwable);
        }
    }

    @Override
    public void onNext(T t) {
        if (!b()) {
            try {
                onNextConsumer.accept(t);
            } catch (Throwable e) {
                f4.a_2.b(e);
                get().c();
                // The consumer's exception then runs through the normal terminal path, so the
                // error callback receives it at most once.
                onError(e);
            }
        }
    }

    @Override
    public void onSubscribe(e4.c_2 d) {
        if (h4.b_2.h(this, d)) {
            try {
                // The callback receives this observer, not the raw upstream d.
                onSubscribeConsumer.accept(this);
            } catch (Throwable throwable) {
                f4.a_2.b(throwable);
                d.c();
                onError(throwable);
            }
        }
    }
}
