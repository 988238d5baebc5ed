/*
 * Draws a colored vertical divider to the right of each RecyclerView item that has an even adapter
 * position. getItemOffsets reserves spacing pixels on the right of those items, and onDraw fills
 * that gap, inset 20 dp from the top and bottom.
 */
package app.ui.decoration2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AlternatingSpacingDecoration extends RecyclerView.ItemDecoration {
    private final Paint fillPaint = new Paint();
    private int spacing;
    Context context;

    public AlternatingSpacingDecoration(Context context, int color, float dividerWidth) {
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(color);
        this.context = context;
        // Converts the width from dp to pixels: 1 dp at density 2 gives 2, and the cast drops any
        // fraction.
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerWidth, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //set space around element
        int itemPosition = parent.getChildAdapterPosition(view);
        // A child with no adapter position reports -1, and -1 % 2 is -1, so such a child gets no
        // spacing.
        if ((itemPosition % 2) == 0) {
            outRect.set(0, 0, spacing, 0);
        }else{
            outRect.setEmpty();
        }
    }


    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            int itemPosition = parent.getChildAdapterPosition(child);
            if ((itemPosition % 2) == 0) {
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());

                // The rectangle starts at the child's right edge and spans spacing pixels, the
                // same gap that getItemOffsets reserved.
                canvas.drawRect(child.getRight(), child.getTop() + margin, child.getRight() + spacing, child.getBottom() - margin, fillPaint);
            }
        }
    }
}
