/*
 * Stands in for android-maps-utils' SquareTextView: a text view as wide as it is high.
 */
package com.google.maps.android.ui;

import android.content.Context;
import android.widget.TextView;

public class SquareTextView extends TextView {

    /**
     * Only this constructor exists here, so the view cannot be inflated from XML, unlike the
     * library's SquareTextView.
     */
    public SquareTextView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int side = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(side, side);
    }
}
