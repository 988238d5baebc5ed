package app.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a view behind the leading items of a RecyclerView, moving at a fraction (ratio) of the
 * scroll, with an optional gradient shadow at its edge. fromStart selects a horizontal layout;
 * otherwise it is vertical.
 */
public class EdgeShadowDecoration extends RecyclerView.ItemDecoration {

    private final View view;

    private final boolean fromStart;

    private final float ratio;
    private final float shadowSize;

    private final int itemCount;

    private final Paint paint;

    public EdgeShadowDecoration(View view, boolean fromStart, float ratio, float shadowSize, int itemCount) {
        this.view = view;
        this.fromStart = fromStart;
        this.ratio = ratio;
        this.shadowSize = shadowSize;
        this.itemCount = itemCount;

        // With shadowSize of zero or less, paint stays null and onDraw skips the shadow, so both
        // checks must stay in step.
        if (shadowSize > 0) {

            paint = new Paint();

            if (fromStart) {
                // The gradient runs from x = shadowSize back to 0, so the shade is darkest at its
                // right edge, next to the first item.
                paint.setShader(new LinearGradient(
                    shadowSize, 0, 0, 0,
                    new int[] {
                        Color.argb(55, 0, 0, 0),
                        Color.argb(55, 0, 0, 0),
                        Color.argb(3, 0, 0, 0)
                        },
                    new float[]{0f, 0.5f, 1f},
                    Shader.TileMode.CLAMP));

            } else {
                // Vertical variant: darkest at y = shadowSize, next to the first item's top.
                paint.setShader(new LinearGradient(
                        0, shadowSize, 0, 0,
                        new int[] {
                                Color.argb(55, 0, 0, 0),
                                Color.argb(55, 0, 0, 0),
                                Color.argb(3, 0, 0, 0)
                        },
                        new float[]{0f, 0.5f, 1f},
                        Shader.TileMode.CLAMP));
            }
        } else {
            paint = null;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the first itemCount adapter positions are offset; the rest get no offset.
        if (parent.getChildAdapterPosition(view) < itemCount) {
            if (fromStart) {

                // Ensure the view is measured properly before using its measured width.
                if (this.view.getMeasuredWidth() <= 0) {
                    // Measured here if layout has not yet run, so the offset is not zero on the
                    // first pass.
                    this.view.measure(
                            View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                            View.MeasureSpec.makeMeasureSpec(parent.getMeasuredHeight(), View.MeasureSpec.AT_MOST)
                    );
                }

                // Set the outRect left to the width of the view.
                outRect.set(this.view.getMeasuredWidth(), 0, 0, 0);
            } else {
                // Ensure the view is measured properly before using its measured height.
                if (this.view.getMeasuredHeight() <= 0) {
                    this.view.measure(
                            View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                            View.MeasureSpec.makeMeasureSpec(parent.getMeasuredHeight(), View.MeasureSpec.AT_MOST)
                    );
                }

                // Set the outRect top to the height of the view.
                outRect.set(0, this.view.getMeasuredHeight(), 0, 0);
            }
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // Layout the view each time we require an onDraw.
        view.layout(
                parent.getLeft(),
                0,
                parent.getRight(),
                view.getMeasuredHeight()
        );

        // Iterate through the set of children to find the one at the first adapter position
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);

            // Skip every child that is not the first item
            if (parent.getChildAdapterPosition(child) != 0) continue;

            c.save();

            if (fromStart) {
                // Clip to the strip left of the first item, so the view never draws over the list
                // content.
                c.clipRect(parent.getLeft(), parent.getTop(), child.getLeft(), parent.getBottom());

                // We are drawing horizontally
                // So the x translation depends on the width of the view.
                float xTranslation = (child.getLeft() - view.getMeasuredWidth()) * ratio;
                c.translate(xTranslation, 0);

                // Draw the view onto the Canvas
                view.draw(c);

                if (shadowSize > 0) {
                    // Undo the parallax shift and move to child.left - shadowSize, so the shadow
                    // strip ends exactly at the item edge.
                    c.translate(child.getLeft() - xTranslation - shadowSize, 0f);
                    c.drawRect(parent.getLeft(), parent.getTop(), shadowSize, parent.getBottom(), paint);
                }
            } else {
                // Clip to the strip above the first item.
                c.clipRect(parent.getLeft(), 0, parent.getRight(), child.getTop());

                // We are drawing vertically
                // So the y translation depends on the height of the view.
                float yTranslation = (child.getTop() - view.getMeasuredHeight()) * ratio;
                c.translate(0f, yTranslation);

                // Draw the view onto the Canvas
                view.draw(c);

                if (shadowSize > 0) {
                    // Place the shadow strip so it ends exactly at the child's top edge.
                    c.translate(0, child.getTop() - yTranslation - shadowSize);
                    c.drawRect(parent.getLeft(), 0, parent.getRight(), shadowSize, paint);
                }
            }

            c.restore();

            // Only one child can be at adapter position 0, so stop after drawing it.
            break;
        }
    }

}
