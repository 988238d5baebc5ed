/*
 * Sends log calls through logWithThrowable and splits long messages into debug entries of at most
 * 4000 characters, each labeled with its part index.
 */
package app.utils;

public class Logger {

    public static void log(LogLevel logLevel, String logTag, String message) {
        logWithThrowable(logLevel, logTag, message, null);
    }

    public static void logWithThrowable(LogLevel logLevel, String logTag, String message, Throwable throwable) {
    }

    public static void logChunked(String logTag, String msg) {
        int maxLogSize = 4000;
        if (msg.length() > maxLogSize) {
            // Loops from part 0 to numberOfChunks inclusive; e.g. 9000 characters gives 2, so
            // parts 0 and 1 hold 4000 characters each and part 2 holds the last 1000, all labeled
            // "of 2".
            int numberOfChunks = (msg.length() / maxLogSize);

            for (int i = 0; i <= numberOfChunks; i++) {
                int startPos = i * maxLogSize;
                int endPos = (i + 1) * maxLogSize;
                // The final part runs to the end of the string, which avoids an index past the
                // message length.
                if (endPos >= msg.length()) {
                    log(LogLevel.debug, logTag, "(Part " + i + " of " + numberOfChunks + ") :" + msg.substring(startPos));
                } else {
                    log(LogLevel.debug, logTag, "(Part " + i + " of " + numberOfChunks + ") :" + msg.substring(startPos, endPos));
                }
            }
        } else {
            log(LogLevel.debug, logTag, msg);
        }
    }

    public enum LogLevel {verbose, debug, info, warning, error}

}
