/*
 * compare delegates to Boolean.compareTo, so compare(false, true) returns a negative number.
 */
package app.util

/**
 * Orders booleans false before true.
 */
object BooleanOrder {

    @JvmStatic
    fun compare(a: Boolean, b: Boolean): Int {
        return a.compareTo(b)
    }
}
