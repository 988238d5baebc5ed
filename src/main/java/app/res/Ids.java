/*
 * Aliases one generated id, so the marker code can find its text.
 */
package app.res;

import org.obnolor.metropolitain.R;

/**
 * View ids of the chart's marker layout (chart.ChartMarkerView).
 */
public final class Ids {

    public static final int markerText = R.id.marker_text;
}
