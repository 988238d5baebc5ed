/*
 * Compares nullable values with null ordered first and identical references counted as equal, and
 * exposes the shared natural-order comparator for any element type.
 */
package app.util

internal object ComparableUtils {
    fun <T : Comparable<T>?> compareNullSafe(first: T?, second: T?): Int {
        return if (first === second) {
            0
        } else {
            if (first == null) -1 else {
                if (second == null) 1 else first.compareTo(second)
            }
        }
    }

    fun <T : Comparable<T>> naturalOrder(): Comparator<T> {
        return NaturalOrderComparator as Comparator<T>
    }
}
