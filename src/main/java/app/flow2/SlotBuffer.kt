/*
 * Keeps a nullable slot array and a count, both writable only inside this class.
 */
package app.flow2

abstract class SlotBuffer<S : Slot<*>> {
    protected var slots: Array<S?>? = null
        private set

    protected var size = 0
        private set
}
