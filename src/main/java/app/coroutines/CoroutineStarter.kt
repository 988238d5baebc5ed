package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

fun resumeWithException(receiver: Continuation<*>, exception: Throwable) {
    resumeWithFailure(receiver, exception)
}

/**
 * Completion first sees the failure, then the same exception reaches the caller.
 */
private fun resumeWithFailure(receiver: Continuation<*>, exception: Throwable) {
    val result = Result.failure<Nothing>(exception)
    receiver.resumeWith(result)
    throw exception
}

/**
 * Creates the coroutine and resumes it through its interceptor in a cancellable way.
 * A failure while starting is reported to [completion] and rethrown.
 */
@InternalCoroutinesApi
fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((Throwable) -> Unit)? = null
) =
    try {
        // intercepted() wraps the coroutine in the context's dispatcher, so the first resume is
        // dispatched rather than run inline.
        val coroutine = createCoroutineUnintercepted(receiver, completion).intercepted()
        coroutine.resumeCancellableWith(
            Result.success(Unit),
            onCancellation = onCancellation
        )
    } catch (e: Throwable) {
        // Covers failures both in creating the coroutine and in resuming it.
        resumeWithException(completion, e)
    }

/**
 * Resumes this continuation through its interceptor; a failure is reported to [worker] and rethrown
 */
@OptIn(InternalCoroutinesApi::class)
fun Continuation<Unit>.startUnitCoroutine(worker: Continuation<*>, ) =
    try {
        val coroutine = intercepted()
        coroutine.resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithException(worker, e)
    }
