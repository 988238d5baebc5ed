/*
 * Bridges the EventBus Logger to Android's Log, printing each message under the constructor's tag
 * at a priority derived from the java.util.logging level. A static initializer checks once whether
 * android.util.Log can be loaded, and isAvailable reports that result.
 */
package app.log.android;

import android.util.Log;

import org.greenrobot.eventbus.Logger;

import java.util.logging.Level;

public class AndroidLogHandler implements Logger {
    private static final boolean androidLogAvailable;
    private final String tag;

    static {
        boolean available = false;
        try {
            Class.forName("android.util.Log");
            available = true;
        } catch (ClassNotFoundException ignored) {
        }
        androidLogAvailable = available;
    }

    public AndroidLogHandler(String string) {
        this.tag = string;
    }

    public static boolean isAvailable() {
        return androidLogAvailable;
    }

    private int toAndroidPriority(Level level) {
        int value = level.intValue();

        // Standard levels map as FINER at 400 to VERBOSE, FINE at 500 to DEBUG, INFO at 800 to
        // INFO, WARNING at 900 to WARN and SEVERE at 1000 to ERROR.
        if (value < 800) {
            if (value < 500) {
                return Log.VERBOSE;
            } else {
                return Log.DEBUG;
            }
        } else if (value < 900) {
            return Log.INFO;
        } else if (value < 1000) {
            return Log.WARN;
        } else {
            return Log.ERROR;
        }
    }

    @Override
    public void log(Level level, String message) {
        // OFF is dropped because its value, Integer.MAX_VALUE, would otherwise map to ERROR.
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), tag, message);
        }
    }

    @Override
    public void log(Level level, String message, Throwable thrown) {
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), tag, message + "\n" + Log.getStackTraceString(thrown));
        }
    }
}
