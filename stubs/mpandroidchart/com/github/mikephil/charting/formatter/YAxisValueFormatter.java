// Stand-in for MPAndroidChart 2.x's YAxisValueFormatter (not served): the text of a label of the
// y axis.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.YAxis;

public interface YAxisValueFormatter {

    String getFormattedValue(float value, YAxis yAxis);
}
