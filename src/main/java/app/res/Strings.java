/*
 * Aliases of generated string resource ids, so the UV code needs no import of R. The risk and
 * advice constants come in five matching levels, from low to extreme, in the same order as the
 * colour aliases of app.res.Colors. Time range, prefix and suffix are ids of their own.
 */
package app.res;

import org.obnolor.metropolitain.R;

/**
 * String resources of the UV screen: the risk levels and the advice for each.
 */
public final class Strings {

    public static final int timeRange = R.string.uv_time_range;

    public static final int uvPrefix = R.string.uv_prefix;

    public static final int riskLow = R.string.uv_risk_low;

    public static final int riskModerate = R.string.uv_risk_moderate;

    public static final int riskHigh = R.string.uv_risk_high;

    public static final int riskVeryHigh = R.string.uv_risk_very_high;

    public static final int riskExtreme = R.string.uv_risk_extreme;

    public static final int adviceLow = R.string.uv_advice_low;

    public static final int adviceModerate = R.string.uv_advice_moderate;

    public static final int adviceHigh = R.string.uv_advice_high;

    public static final int adviceVeryHigh = R.string.uv_advice_very_high;

    public static final int adviceExtreme = R.string.uv_advice_extreme;

    public static final int adviceSuffix = R.string.uv_advice_suffix;
}
