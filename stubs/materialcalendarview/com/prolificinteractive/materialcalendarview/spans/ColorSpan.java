// Stands in for material-calendarview's dot span (spans.DotSpan), under the name the app calls:
// a dot of the given radius and colour drawn under a day's number.
package com.prolificinteractive.materialcalendarview.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

public class ColorSpan implements LineBackgroundSpan {

    private final float radius;
    private final int color;

    public ColorSpan(float radius, int color) {
        this.radius = radius;
        this.color = color;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline,
                               int bottom, CharSequence text, int start, int end, int lineNumber) {
        int oldColor = paint.getColor();
        // Colour 0 draws a transparent dot here; DotSpan keeps the paint's colour for 0.
        paint.setColor(color);
        canvas.drawCircle((left + right) / 2f, bottom + radius, radius, paint);
        paint.setColor(oldColor);
    }
}
