/*
 * Sits between an upstream source and a downstream observer, forwarding queue calls to the
 * upstream queue and passing terminal signals downstream only once. onSubscribe stores the
 * upstream when h4.b_2.i accepts it and keeps it as a queue when it is one. If canFuse allows, it
 * then hands itself downstream and calls afterDownstream, which are the two hooks subclasses
 * override.
 */
package operators;

import b4.k_2;

public abstract class BaseFuseableObserver<T, R> implements k_2<T>, j4.b_2<R> {

    protected final k_2<? super R> downstream;
    protected e4.c_2 upstream;
    protected j4.b_2<T> queueDisposable;
    /**
     * Set by the first onComplete or onError; once it is set, a later onComplete is ignored and a
     * later error goes to s4.a_2.m.
     */
    protected boolean done;
    /**
     * Holds the fusion mode the upstream granted; it is left unchanged when the upstream grants 0.
     */
    protected int sourceMode;

    public BaseFuseableObserver(k_2<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final boolean a(R r) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public boolean b() {
        return upstream.b();
    }

    @Override
    public void c() {
        upstream.c();
    }

    @Override
    public void clear() {
        // clear and isEmpty both need an upstream that was a queue, since queueDisposable is
        // otherwise never assigned.
        queueDisposable.clear();
    }

    protected boolean canFuse() {
        return true;
    }

    protected void afterDownstream() {
    }

    protected final void fail(Throwable throwable) {
        f4.a_2.b(throwable);
        upstream.c();
        onError(throwable);
    }

    // Passes the requested mode on to the upstream queue unless flag 4 is set; 0 means no fusion.
    protected final int transitiveBoundaryFusion(int mode) {
        j4.b_2<T> qd = queueDisposable;
        if (qd != null && (mode & 4) == 0) {
            int m = qd.e(mode);
            if (m != 0) {
                sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return queueDisposable.isEmpty();
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            s4.a_2.m(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onSubscribe(e4.c_2 d) {
        if (h4.b_2.i(upstream, d)) {
            this.upstream = d;
            if (d instanceof j4.b_2) {
                this.queueDisposable = (j4.b_2<T>) d;
            }

            // If canFuse returns false, downstream never receives onSubscribe and afterDownstream
            // does not run.
            if (canFuse()) {
                downstream.onSubscribe(this);

                afterDownstream();
            }
        }
    }
}
