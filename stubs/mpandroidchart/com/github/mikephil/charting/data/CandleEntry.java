// Stand-in for MPAndroidChart 2.x's CandleEntry (not served): an entry of a candle chart, whose
// value is the middle of its high and low.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {

    private final float high;

    public CandleEntry(int xIndex, float high, float low) {
        super((high + low) / 2f, xIndex);
        this.high = high;
    }

    public float getHigh() {
        return high;
    }
}
