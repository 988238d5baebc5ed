/*
 * Supplies one JDK Random per thread, each created the first time that thread reads
 * implementation.
 */
package random

import java.util.Random

internal class ThreadLocalRandomProvider: JdkRandomSource() {
    override val implementation: Random get() = implStorage.get()

    /** Holder for thread-local random instances. */
    private val implStorage = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }
}
