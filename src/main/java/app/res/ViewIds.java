/*
 * Aliases of the generated view ids of the UV layout, so the screen code can find its cards,
 * texts, chart holder and refresh layout without importing R; the values are ids, not views.
 */
package app.res;

import org.obnolor.metropolitain.R;

/**
 * View ids of the UV screen's layout (ResourceIds.layoutItemDetail).
 */
public final class ViewIds {

    public static final int cardTop = R.id.cardTop;

    public static final int cardSummary = R.id.cardSummary;

    public static final int cardRisk = R.id.cardRisk;

    public static final int cardAdvice = R.id.cardAdvice;

    public static final int titleText = R.id.titleText;

    public static final int valueText = R.id.valueText;

    public static final int timeText = R.id.timeText;

    public static final int adviceText = R.id.adviceText;

    public static final int chartFragment = R.id.chartFragment;

    public static final int refreshLayout = R.id.refreshLayout;
}
