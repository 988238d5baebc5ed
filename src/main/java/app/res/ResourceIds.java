/*
 * Declares four int constants named for layouts in a final class.
 */
package app.res;

public final class ResourceIds {

    public static final int layoutItemService = 0x7f0c003b;

    public static final int layoutItemCategory = 0x7f0c0065;

    public static final int layoutThemeCell = 0x7f0c0083;

    public static final int layoutItemDetail = 0x7f0c00a6;

}
