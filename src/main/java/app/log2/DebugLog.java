/*
 * Static wrappers around Log.e and Log.w that write only when both the enabled flag and the
 * caller's condition are true.
 */
package app.log2;

import android.util.Log;

public class DebugLog {

    private static boolean enabled = true;

    public static void error(String tag, String message) {
        // Passing true makes the unconditional form defer to errorIf.
        errorIf(tag, message, true);
    }

    public static void errorIf(String tag, String message, boolean errorIf) {
        if (enabled) {
            if (errorIf) Log.e(tag, message);
        }
    }

    public static void warning(String tag, String message) {
        warningIf(tag, message, true);
    }

    public static void warningIf(String tag, String message, boolean warningIf) {
        if (enabled) {
            if (warningIf) Log.w(tag, message);
        }
    }
}
