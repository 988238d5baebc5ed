/*
 * Spaces RecyclerView items evenly: every item gets spacing on top, right and bottom, and only
 * adapter position 0 also gets it on the left. In a row, neighbours are therefore separated by one
 * spacing, not two.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.top = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;

        // Add left margin only for the first item
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = spacing;
        }
    }
}
