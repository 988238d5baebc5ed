package app.touch;

/**
 * A list whose rows can be dragged to another place or swiped away (app.ui.util.SwipeCallback
 * tells it which).
 */
public interface ItemTouchHelperAdapter {

    /** The row at fromPosition was dragged to toPosition. */
    void onItemMove(int fromPosition, int toPosition);

    /** The row at position was swiped away. */
    void onItemDismiss(int position);
}
