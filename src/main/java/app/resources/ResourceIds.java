/*
 * Fixed integer identifiers for a page's title, body and image views.
 */
package app.resources;

/**
 * Resource IDs.
 */
public final class ResourceIds {

  public static final int pageTitleId = 2131296730;

  public static final int pageBodyId = 2131296741;

  public static final int pageImageId = 2131297355;

}
