/*
 * Holds four string identifiers, named for error and connectivity conditions, as compile-time int
 * constants inlined at each use.
 */
package app.res2;

public final class StringIds {

    public static final int genericError = 2131886363;

    public static final int noNetwork = 2131886476;

    public static final int serverError = 2131886586;

    public static final int serverUnavailable = 2131886587;
}
