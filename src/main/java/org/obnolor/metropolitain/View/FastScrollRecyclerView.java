/*
 * Draws the adapter's section labels as a column over the list's right edge and turns touches in
 * that 20 dp strip into jumps. updateSections caches the labels from a SectionIndexer adapter (and
 * an empty array otherwise). draw and onTouchEvent read only that cache, so it must be called
 * after the adapter or its sections change.
 */
package org.obnolor.metropolitain.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.obnolor.metropolitain.R;

/**
 * A list with the index of its sections (the ones its adapter, a SectionIndexer, gives) down its
 * right edge; touching a section there scrolls the list to the section's first row.
 */
public class FastScrollRecyclerView extends RecyclerView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float indexWidth;
    private Object[] sections = new Object[0];

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        indexWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        paint.setColor(ContextCompat.getColor(context, R.color.nca_blue));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /** Reads the sections again from the adapter, once it changed. */
    public void updateSections() {
        sections = getAdapter() instanceof SectionIndexer ? ((SectionIndexer) getAdapter()).getSections() : new Object[0];
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Each label gets an equal slice of the height, with its baseline at the slice's middle. A
        // 1000 px view with 4 sections has a step of 250 and baselines at 125, 375, 625 and 875,
        // each centred in the strip.
        float step = (float) getHeight() / Math.max(1, sections.length);
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(String.valueOf(sections[i]), getWidth() - indexWidth / 2, step * (i + 0.5f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (sections.length > 0 && event.getX() >= getWidth() - indexWidth && getHeight() > 0) {
            // Maps the touch to a slice and clamps it, since a drag can report a y below 0 or past
            // the height. A y of 600 in a 1000 px view with 4 sections gives 2400 / 1000,
            // truncated to section 2.
            int section = Math.max(0, Math.min(sections.length - 1, (int) (event.getY() * sections.length / getHeight())));
            scrollToPosition(((SectionIndexer) getAdapter()).getPositionForSection(section));
            // Consuming the event keeps the list from scrolling with the same drag.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
