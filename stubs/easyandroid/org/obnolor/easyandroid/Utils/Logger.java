// Stand-in for the maker's easyandroid library's Utils.Logger (not served): writes each message to the
// Android log at debug, the one level the app logs at through it.
package org.obnolor.easyandroid.Utils;

import android.util.Log;

public class Logger {

    public enum Level {debug}

    public static void log(Level level, String tag, String message) {
        Log.d(tag, message);
    }
}
