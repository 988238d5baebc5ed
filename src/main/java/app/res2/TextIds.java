/*
 * Holds a single text identifier as a compile-time int constant.
 */
package app.res2;

public final class TextIds {

    public static final int singleId = 2131952125;
}
