/*
 * Holds two layout identifiers as int constants, inlined wherever they are referenced.
 */
package app.res2;

public final class LayoutIds {

    public static final int primaryId = 2131492954;

    public static final int secondaryId = 2131493097;
}
