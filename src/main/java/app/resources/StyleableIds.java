/*
 * Holds a single-entry integer array of attribute identifiers as a constant.
 */
package app.resources;

/**
 * Styleable array IDs.
 */
public final class StyleableIds {

  public static final int[] attributeIds =
    {
      2130969597,
    };
}
