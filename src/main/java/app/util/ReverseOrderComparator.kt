/*
 * Singleton comparator that swaps its arguments to sort in descending order; reversing it returns
 * NaturalOrderComparator.
 */
package app.util

import java.util.Comparator

internal object ReverseOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrderComparator
    }
}
