/*
 * Closes a resource that may be null without hiding an earlier failure. With no earlier exception,
 * a close error propagates; otherwise that error is attached to the earlier exception as
 * suppressed.
 */
package app.util.io

import java.io.Closeable

object Closeables {

    fun closeResource(resource: Closeable?, originalException: Throwable?) {
        if (resource != null) {
            if (originalException == null) {
                resource.close()
            } else {
                try {
                    resource.close()
                } catch (suppressed: Throwable) {
                    originalException.addSuppressed(suppressed)
                }
            }
        }

    }

}
