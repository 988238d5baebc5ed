/*
 * Callback that takes a Boolean result and returns a Boolean.
 */
package callbacks

interface BooleanListener {
    fun onResult(result: Boolean): Boolean
}
