package app.res2;

/**
 * Resource id constants for string lookups; values must match the packaged resources.
 */
public final class StringIds {

    public static final int firstId = 2131886363;

    public static final int secondId = 2131886476;

    public static final int thirdId = 2131886586;

    public static final int fourthId = 2131886587;
}
