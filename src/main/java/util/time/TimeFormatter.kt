/*
 * Formats a duration in seconds as whole minutes and zero-padded seconds, e.g. 125.5 becomes
 * "2:05".
 */
package util.time

import android.annotation.SuppressLint

object TimeFormatter {
    @JvmStatic
    @SuppressLint("DefaultLocale")
    fun formatDuration(seconds: Float): String {
        return String.format(
            "%d:%02d",
            (seconds / 60.0f).toInt(), (seconds % 60.0f).toInt()
        )
    }
}
