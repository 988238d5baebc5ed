/*
 * Starts a suspend block on the caller's thread without dispatching. startCoroutineUndispatched
 * passes an immediate result or a thrown exception to the completion, and a suspended block
 * resumes the completion later itself. startUndispatchedOrReturn returns a ScopeCoroutine's value
 * directly when the scope finishes at once, and COROUTINE_SUSPENDED otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Undispatched version of [startCoroutineCancellable].
 */
internal fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(
    receiver: R,
    completion: Continuation<T>
) {
    val wrapped = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, wrapped)
        } finally {
            // Restored in finally, so a block that throws still leaves the thread context as it
            // was before.
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        wrapped.resumeWith(Result.failure(e))
        return
    }
    // Only an immediate value is delivered here; a suspended block resumes the completion itself.
    if (result !== COROUTINE_SUSPENDED)
        wrapped.resumeWith(Result.success(result as T))
}

internal fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturn(receiver: R, block: suspend R.() -> T): Any? =
    try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // A thrown exception becomes a failed state and goes through the same completion step as a
        // normal result.
        CompletedExceptionally(e)
    }.let { result ->
        if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED
        else {
            val state = makeCompletingOnce(result)
            // While the scope still waits for its children, the caller is told the call suspended.
            if (state === COMPLETING_WAITING_CHILDREN) COROUTINE_SUSPENDED
            else  {
                if (state is CompletedExceptionally) throw recoverStackTrace(state.cause, uCont)
                else state.unboxState()
            }
        }
    }
