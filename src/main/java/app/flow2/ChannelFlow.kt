/*
 * Base for channel-backed flows that holds the context, buffer capacity and overflow policy and
 * shows them in toString.
 */
package app.flow2

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class ChannelFlow<T>(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow
) : Flow<T> {


    init {
        // Kotlin's assert runs only when JVM assertions are enabled.
        assert(capacity != Channel.CONFLATED)
    }

    protected open fun extraInfo(): String? = null

    /**
     * Lists only non-default settings, so with an empty context, capacity -3, SUSPEND and no
     * extraInfo the result is just the class name followed by "[]".
     */
    override fun toString(): String =
        "${this::class.java.simpleName}[${
            listOfNotNull(
                extraInfo(),
                "context=$context".takeIf { context != EmptyCoroutineContext },
                "capacity=$capacity".takeIf { capacity != -3 },
                "onBufferOverflow=$onBufferOverflow"
                    .takeIf { onBufferOverflow != BufferOverflow.SUSPEND }
            ).joinToString(", ")
        }]"
}
