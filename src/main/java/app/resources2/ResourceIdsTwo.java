/*
 * Holds two integer resource identifiers as compile-time constants for lookup.
 */
package app.resources2;

public final class ResourceIdsTwo {

    public static final int firstId = 2131165207;
    public static final int secondId = 2131165931;
}
