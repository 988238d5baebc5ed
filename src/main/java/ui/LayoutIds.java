/*
 * Holds one fixed integer resource identifier for an item layout, assigned in a static
 * initializer.
 */
package ui;

public final class LayoutIds {
    public static final int itemLayoutId;

    static {
        itemLayoutId = 2131493188;
    }
}
