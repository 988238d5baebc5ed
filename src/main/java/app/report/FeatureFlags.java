/*
 * Fixed answers: isEnabled always returns false, isDisabled always true.
 */
package app.report;

public class FeatureFlags {
    public static boolean isEnabled() {
        return false;
    }

    public static boolean isDisabled() {
        return true;
    }
}
