// Stand-in for MPAndroidChart 2.x's LineData (not served): the series of a line chart, with the
// typeface of the values drawn on them; the x axis labels are not kept, as the chart draws nothing.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import java.util.List;

public class LineData {

    private final List<LineDataSet> dataSets;
    private Typeface valueTypeface;

    public LineData(String[] xVals, List<LineDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    public void setValueTypeface(Typeface typeface) {
        this.valueTypeface = typeface;
    }
}
