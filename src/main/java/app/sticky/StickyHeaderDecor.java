/*
 * RecyclerView calls onDrawOver after it has drawn the rows, so the header painted there lies on
 * top of them. Each frame, the listener names the section header of the first visible row. One
 * inflated header view is rebound, measured and laid out for that frame. It is then shifted up
 * when the next header row reaches its bottom edge.
 */
package app.sticky;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

/**
 * Draws, over the top of a list, the header of the section its first visible row belongs to;
 * the next section's header pushes it up as it arrives.
 */
public class StickyHeaderDecor extends RecyclerView.ItemDecoration {

    /** The list's side: which rows are headers and how a pinned header looks. */
    public interface StickyHeaderListener {

        boolean isStickyHeader(int position);

        /** The header row of the section holding the given row. */
        int findStickyHeaderPosition(int position);

        int getHeaderLayoutId(int headerPosition);

        void bindStickyHeader(View stickyHeader, int headerPosition);
    }

    private final StickyHeaderListener listener;
    /**
     * One header view is reused across frames and inflated again only when the layout id asked for
     * changes; it is never added to the list as a child.
     */
    private View header;
    private int headerLayoutId;

    public StickyHeaderDecor(SuperRecyclerView list, StickyHeaderListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        View top = parent.getChildAt(0);
        // getChildAt(0) is the topmost child that is laid out. NO_POSITION, as on an empty list,
        // draws nothing for this frame.
        int topPosition = top != null ? parent.getChildAdapterPosition(top) : RecyclerView.NO_POSITION;
        if (topPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = listener.findStickyHeaderPosition(topPosition);
        View current = headerFor(headerPosition, parent);

        int offset = 0;
        // The header is laid out at 0, so its bottom equals its height. Example: a header 48 px
        // tall looks for the row that covers y = 48.
        View below = childAt(parent, current.getBottom());
        int belowPosition = below != null ? parent.getChildAdapterPosition(below) : RecyclerView.NO_POSITION;
        if (belowPosition != RecyclerView.NO_POSITION && belowPosition != headerPosition
                && listener.isStickyHeader(belowPosition)) {
            // Example: a header 48 px tall and the next header row's top at 30 give an offset of
            // -18, so the pinned header's bottom meets the incoming header's top. While no header
            // row covers the bottom edge, the offset stays 0.
            offset = below.getTop() - current.getHeight();
        }
        // save and restore keep the translation from moving whatever is drawn later on this
        // canvas.
        canvas.save();
        canvas.translate(0, offset);
        current.draw(canvas);
        canvas.restore();
    }

    private View headerFor(int headerPosition, RecyclerView parent) {
        int layoutId = listener.getHeaderLayoutId(headerPosition);
        // headerLayoutId starts at 0, but a null header forces the first inflate anyway.
        if (header == null || layoutId != headerLayoutId) {
            // The parent is passed for layout params only, with attach set to false, so the view
            // stays outside the list's children.
            header = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            headerLayoutId = layoutId;
        }
        listener.bindStickyHeader(header, headerPosition);
        // The width is always exactly the list's width.
        int width = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        ViewGroup.LayoutParams params = header.getLayoutParams();
        // A fixed height in pixels is used exactly. WRAP_CONTENT and MATCH_PARENT are negative, so
        // they measure UNSPECIFIED and let the view pick its own height.
        int height = params != null && params.height > 0
                ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        header.measure(width, height);
        // Laid out at the origin, so the translate in onDrawOver alone places it.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    private static View childAt(RecyclerView parent, int y) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The range is half-open: at a boundary between two rows, the lower one is returned.
            if (child.getTop() <= y && child.getBottom() > y) {
                return child;
            }
        }
        return null;
    }
}
