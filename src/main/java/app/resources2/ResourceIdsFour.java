/*
 * Holds four integer resource identifiers as compile-time constants for lookup by other code.
 */
package app.resources2;

/**
 * Resource identifiers.
 */
public final class ResourceIdsFour {

    public static final int firstId = 2131230962;
    public static final int secondId = 2131230970;
    public static final int thirdId = 2131231000;
    public static final int fourthId = 2131231016;
}
