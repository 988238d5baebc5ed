/*
 * Holds two fixed integer resource identifiers, for a container and a pager, assigned statically.
 */
package ui;

public final class ViewIds {
    public static final int containerId;
    public static final int pagerId;

    static {
        containerId = 2131297033;
        pagerId = 2131297488;
    }
}
