// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.data.Entry (not served on Maven
// Central): a value at an index of the x axis.
package com.github.mikephil.charting.data;

public class Entry {

    private final float val;
    private final int xIndex;

    public Entry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }

    public float getVal() {
        return val;
    }
}
