/*
 * Joins CoroutineScope and SendChannel into one type with no members of its own.
 */
package app.channel

import kotlinx.coroutines.CoroutineScope

interface ProducerScope<E> : CoroutineScope, SendChannel<E> {

}
