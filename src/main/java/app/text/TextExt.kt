/*
 * Returns the first i characters, or the whole string if shorter.
 */
package app.text

fun String.take(i: Int): String {
    require(i >= 0) { "Requested character count $i is less than zero." }
    return substring(0, i.coerceAtMost(length))
}
