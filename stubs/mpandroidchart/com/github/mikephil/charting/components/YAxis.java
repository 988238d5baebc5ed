// Stand-in for MPAndroidChart 2.x's YAxis (not served): the chart's y axis, which the app only
// receives in its axis label formatter.
package com.github.mikephil.charting.components;

public class YAxis {
}
