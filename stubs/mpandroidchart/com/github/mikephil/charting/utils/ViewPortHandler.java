// Stand-in for MPAndroidChart 2.x's ViewPortHandler (not served): the chart's drawing area, which
// the app only receives in its value formatter.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
