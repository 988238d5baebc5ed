/*
 * Holds one integer resource identifier, exposed as a compile-time constant.
 */
package app.resources2;

public final class ResourceIdsStyle {

    public static final int resourceId = 2131886100;
}
