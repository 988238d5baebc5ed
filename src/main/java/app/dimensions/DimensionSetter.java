/*
 * Checks and normalizes a custom dimension value, then writes it into a settings object under the
 * key "dimension" followed by the id, such as "dimension3".
 */
package app.dimensions;

import l6.d_2;

public class DimensionSetter {
    private static final String TAG = l6.b_2.g(DimensionSetter.class);

    private static String dimensionName(int dimension) {
        return "dimension" + dimension;
    }

    public static boolean setDimension(d_2 settings, int dimensionId, String value) {
        // Ids of 0 or below are logged and rejected with false, leaving settings unchanged.
        if (dimensionId < 1) {
            ag.a_2.a(TAG).c("dimensionId should be great than 0 (arg: %d)", dimensionId);
            return false;
        }
        // A 300-char value keeps its first 255 chars; null skips both checks.
        if (value != null && value.length() > 255) {
            value = value.substring(0, 255);
            ag.a_2.a(TAG).g("dimensionValue was truncated to 255 chars.");
        }
        // An empty string is stored as null.
        if (value != null && value.length() == 0) {
            value = null;
        }
        settings.c(dimensionName(dimensionId), value);
        return true;
    }
}
