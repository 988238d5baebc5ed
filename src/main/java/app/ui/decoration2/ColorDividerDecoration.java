/*
 * Adds a colored horizontal divider under every RecyclerView item. getItemOffsets reserves spacing
 * pixels below each item, and onDraw fills that strip, inset 20 dp from the left and right.
 */
package app.ui.decoration2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ColorDividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint fillPaint = new Paint();
    private int spacing;
    Context context;

    public ColorDividerDecoration(Context context, int color, float dividerHeight) {
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(color);
        this.context = context;
        // Converts the height from dp to pixels and drops any fraction; 1 dp at density 3 gives 3.
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerHeight, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //set space around element
        outRect.set(0,0,0,spacing);
    }


    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);

            int margin= (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());

            // Drawn from the child's bottom down by spacing, matching the bottom offset; the side
            // insets are measured from the child's own left and right edges.
            canvas.drawRect(child.getLeft()+margin, child.getBottom(), child.getRight()-margin, child.getBottom() + spacing, fillPaint);
        }
    }
}
