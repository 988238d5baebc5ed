/*
 * Suspends the producer until its channel calls the close handler, then runs block; the finally
 * also runs block if the wait is cancelled. Callers whose Job is not the channel fail the check.
 */
package app.channel

import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

suspend fun awaitClose2(channel: ProducerScope<*>, block: (() -> Unit)) {
    check(coroutineContext[Job] === channel) {
        "awaitClose() can only be invoked from the producer context"
    }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            channel.invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        block()
    }
}
