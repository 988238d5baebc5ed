/*
 * Pairs an attribute id array with the index constants 0, 1 and 2, which are exactly the valid
 * positions of the three-element attrIds array.
 */
package app.res2;

public final class StyleableIds {

    public static final int firstIndex = 0;

    public static final int secondIndex = 1;

    public static final int thirdIndex = 2;

    public static final int[] attrIds = new int[] {2130968681, 2130969121, 2130969154};
}
