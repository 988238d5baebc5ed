/*
 * Holds one integer resource identifier as a compile-time constant.
 */
package app.resources2;

public final class ResourceIdsOne {

    public static final int resourceId = 2130969515;
}
