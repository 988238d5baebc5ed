// Stand-in for the logger the analytics tracker SDK uses, under the minified name ag.a_2 that the
// app's copy of the SDK's dimension code calls (no registry serves it under this name): it writes to
// the Android log.
package ag;

import android.util.Log;

public class a_2 {

    private a_2() {
    }

    /** A logger that writes under tag. */
    public static Tree a(String tag) {
        return new Tree(tag);
    }

    public static class Tree {

        private final String tag;

        Tree(String tag) {
            this.tag = tag;
        }

        /** Logs an error, message formatted with args. */
        public void c(String message, Object... args) {
            Log.e(tag, String.format(message, args));
        }

        /** Logs a warning, message formatted with args. */
        public void g(String message, Object... args) {
            Log.w(tag, String.format(message, args));
        }
    }
}
