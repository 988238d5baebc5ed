/*
 * Provides one shared zero-length Continuation array.
 */
package app.flow2

import kotlin.coroutines.Continuation

object FlowArrays {

    @JvmField
    val EMPTY_ARRAY  = arrayOfNulls<Continuation<*>>(0)
}
