/*
 * Aliases of generated colour resource ids, so the UV code needs no import of R; they are ids to
 * resolve, not colour values.
 */
package app.res;

import org.obnolor.metropolitain.R;

/**
 * Colour resources of the UV screen, one per risk level.
 */
public final class Colors {

    public static final int lowColor = R.color.uv_low;

    public static final int moderateColor = R.color.uv_moderate;

    public static final int highColor = R.color.uv_high;

    public static final int veryHighColor = R.color.uv_very_high;

    public static final int extremeColor = R.color.uv_extreme;
}
