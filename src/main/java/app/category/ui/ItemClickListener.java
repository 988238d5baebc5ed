/*
 * One-method callback that reports a list position.
 */
package app.category.ui;

/**
 * Told the position a list wants to go to or an item that was tapped.
 */
public interface ItemClickListener {

    void onItemClick(int position);
}
