/*
 * Empty abstract base typed by F, used as the element bound of SlotBuffer.
 */
package app.flow2

abstract class Slot<F> {

}
