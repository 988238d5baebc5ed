/*
 * getItemOffsets reserves a one-pixel gap below each row except the last, and onDraw paints that
 * gap in the colour read at construction. The two methods agree only because both use the same
 * one-pixel height.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.obnolor.metropolitain.R;

/**
 * A one-pixel line between the rows of a list, none under the last.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    public ListDividerDecoration(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.nca_blue_gray));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With no adapter, every row counts as last and gets no gap. Otherwise, in a list of 5
        // items only position 4 gets a zero bottom offset.
        boolean last = parent.getAdapter() == null || position == parent.getAdapter().getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : 1);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Fills the one-pixel band starting at the child's bottom; for a child whose bottom is
            // 120, that is rows 120 to 121 across the child's width.
            canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, paint);
        }
    }
}
