// Stand-in for MPAndroidChart 2.x's Highlight (not served): the touched point of a chart, which the
// app only receives in its marker view.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
