/*
 * Wraps an InputStream so that read and skip never throw: an IOException is stored, the call
 * returns -1 or 0, and the caller checks getException afterwards. Instances come from a shared
 * static pool: obtain takes a pooled wrapper or makes a new one and points it at the given stream,
 * and release clears the stream and error and puts the wrapper back. A released wrapper has a null
 * stream, so it must not be used until it is obtained again.
 */
package app.memory;

import com.bumptech.glide.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public class RecyclingInputStream extends InputStream {

    private InputStream stream;
    private IOException exception;

    @SuppressWarnings("JdkObsolete")
    private static final Queue<RecyclingInputStream> pool =
            Util.createQueue(0);

    public static RecyclingInputStream obtain(final InputStream previous) {
        RecyclingInputStream result;
        // The pool is shared across threads, so poll and offer both lock on it.
        synchronized (pool) {
            result = pool.poll();
        }
        if (result == null) {
            result = new RecyclingInputStream();
        }
        result.setStream(previous);
        return result;
    }

    RecyclingInputStream() { }

    public IOException getException() {
        return exception;
    }

    @Override
    public int available() throws IOException {
        return stream.available();
    }

    void setStream(final InputStream stream) {
        this.stream = stream;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }

    @Override
    public void mark(final int readLimit) {
        stream.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return stream.markSupported();
    }

    @Override
    public int read(final byte[] buffer) {
        try {
            return stream.read(buffer);
        } catch (final IOException e) {
            // Only the latest failure is kept, since a later error overwrites it, and returning -1
            // makes callers treat the failure as end of stream.
            this.exception = e;
            return -1;
        }
    }

    public void release() {
        this.exception = null;
        this.stream = null;
        synchronized (pool) {
            pool.offer(this);
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        stream.reset();
    }

    @Override
    public long skip(final long byteCount) {
        try {
            return stream.skip(byteCount);
        } catch (final IOException e) {
            this.exception = e;
            return 0;
        }
    }

    @Override
    public int read(final byte[] buffer, final int byteOffset, final int byteCount) {
        try {
            return stream.read(buffer, byteOffset, byteCount);
        } catch (final IOException e) {
            this.exception = e;
            return -1;
        }
    }

    @Override
    public int read() {
        try {
            return stream.read();
        } catch (final IOException e) {
            this.exception = e;
            return -1;
        }
    }

}
