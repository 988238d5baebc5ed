/*
 * Fans each log call out to a set of Tree implementations: forest forwards every level to each
 * tree in the trees array, and tag sets a per-thread tag on each tree before returning forest for
 * the call. While trees is the empty array, every call through forest does nothing.
 */
package app.log;

import java.util.ArrayList;
import java.util.List;

public final class Logger {

    /**
     * Declared before trees so it is already set when trees is initialized; static fields
     * initialize in textual order, and trees would otherwise start as null.
     */
    private static final Tree[] emptyTrees = new Tree[0];

    public static Tree tag(String tag) {

        // The tag is stored per thread, so it reaches only log calls made on the same thread.
        for (Tree tree : trees) {
            tree.explicitTag.set(tag);
        }
        return forest;
    }


    /** Delegates every call to all trees in {@link #trees}. */
    private static final Tree forest = new Tree() {

        @Override public void verbose(String message, Object... args) {
            // The trees array is read once as each loop starts, so replacing the array during
            // logging does not affect a loop under way.
            for (Tree tree : trees) {
                tree.verbose(message, args);
            }
        }


        @Override public void warning(Throwable t, String message, Object... args) {
            for (Tree tree : trees) {
                tree.warning(t, message, args);
            }
        }

        @Override public void debug(String message, Object... args) {
            for (Tree tree : trees) {
                tree.debug(message, args);
            }
        }

        @Override public void throwable(Throwable throwable) {
            for (Tree tree : trees) {
                tree.throwable(throwable);
            }
        }

        @Override public void error(Throwable t, String message, Object... args) {
            for (Tree tree : trees) {
                tree.error(t, message, args);
            }
        }

        @Override public void info(String message, Object... args) {
            for (Tree tree : trees) {
                tree.info(message, args);
            }
        }

       @Override public void fatal(String message, Object... args) {
            for (Tree tree : trees) {
                tree.fatal(message, args);
            }
        }

        @Override public void wtf(Throwable t, String message, Object... args) {
            for (Tree tree : trees) {
                tree.wtf(t, message, args);
            }
        }

    };



    private static final List<Tree> INSTANCES = new ArrayList<>();
    /** Installed trees that {@link #forest} delegates to. */
    static volatile Tree[] trees = emptyTrees;

    public abstract static class Tree {
        /**
         * Each thread sees its own tag, which stays null until tag() sets it.
         */
        final ThreadLocal<String> explicitTag = new ThreadLocal<>();

        public abstract void verbose(String message, Object... args);
        public abstract void warning(Throwable t, String message, Object... args);
        public abstract void debug(String message, Object... args);
        public abstract void throwable(Throwable throwable);
        public abstract void error(Throwable t, String message, Object... args);
        public abstract void info(String message, Object... args);
        public abstract void fatal(String message, Object... args);
        public abstract void wtf(Throwable t, String message, Object... args);
    }
}
