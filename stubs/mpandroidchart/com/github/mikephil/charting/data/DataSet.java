// Stand-in for MPAndroidChart 2.x's DataSet (not served): the entries of one series, with its colour
// and the formatter of the values drawn on it.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public abstract class DataSet<T extends Entry> {

    private final List<T> yVals;
    private int color;
    private ValueFormatter valueFormatter;

    /**
     * Drops the label, which the library's DataSet keeps for getLabel.
     */
    public DataSet(List<T> yVals, String label) {
        this.yVals = yVals;
    }

    public List<T> getYVals() {
        return yVals;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }
}
