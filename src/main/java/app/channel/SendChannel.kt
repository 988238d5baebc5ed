/*
 * Declares a non-suspending offer that returns a Boolean, and registration of a handler that
 * receives the close cause.
 */
package app.channel

interface SendChannel<E> {


    fun offer(element: E): Boolean

    fun invokeOnClose(handler: (cause: Throwable?) -> Unit)
}
