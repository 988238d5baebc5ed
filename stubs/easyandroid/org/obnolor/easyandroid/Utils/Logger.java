// Stand-in for the maker's easyandroid library's Utils.Logger (not served): writes each message to the
// Android log at its level.
package org.obnolor.easyandroid.Utils;

import android.util.Log;

public class Logger {

    public enum Level {verbose, debug, info, warning, error}

    public static void log(Level level, String tag, String message) {
        switch (level) {
            case verbose:
                Log.v(tag, message);
                break;
            case debug:
                Log.d(tag, message);
                break;
            case info:
                Log.i(tag, message);
                break;
            case warning:
                Log.w(tag, message);
                break;
            default:
                Log.e(tag, message);
                break;
        }
    }
}
