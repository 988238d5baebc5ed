/*
 * Read a snippet's start or end, treating 0 as unset and returning the given default instead, so a
 * real zero offset is also replaced.
 */
package app.parcel;

public final class SnippetUtils {

    public static int startOrDefault(final Snippet snippet, final int defaultValue) {
        if (snippet.getStart() == 0) return defaultValue;
        else return snippet.getStart();
    }

    public static int endOrDefault(final Snippet snippet, final int defaultValue) {
        if (snippet.getEnd() == 0) return defaultValue;
        else return snippet.getEnd();
    }

}
