// Stand-in for the minified analytics SDK (Matomo-style) that NCAApp builds its tracker from: b_2 is the
// SDK's entry point for an application context. It sends nothing anywhere.
package l6;

import android.content.Context;

public class b_2 {

    private b_2() {
    }

    /** The SDK of the application of context; the stand-in needs nothing of it. */
    public static b_2 d(Context context) {
        return new b_2();
    }

    /** The log tag of a class. */
    public static String g(Class<?> type) {
        return "TRACKER:" + type.getSimpleName();
    }
}
