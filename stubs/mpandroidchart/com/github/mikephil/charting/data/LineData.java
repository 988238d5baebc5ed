// Stand-in for MPAndroidChart 2.x's LineData (not served): the labels of the x axis and the series
// of a line chart, with the typeface of the values drawn on them.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import java.util.Arrays;
import java.util.List;

public class LineData {

    private final List<String> xVals;
    private final List<LineDataSet> dataSets;
    private Typeface valueTypeface;

    public LineData(String[] xVals, List<LineDataSet> dataSets) {
        this.xVals = Arrays.asList(xVals);
        this.dataSets = dataSets;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    public void setValueTypeface(Typeface typeface) {
        this.valueTypeface = typeface;
    }
}
