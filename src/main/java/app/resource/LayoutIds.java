/*
 * Aliases one generated layout id, so the page need not import R.
 */
package app.resource;

import org.obnolor.metropolitain.R;

/**
 * Layout resources of the list pages (app.map.ListPageFragment).
 */
public final class LayoutIds {

    public static final int LIST_PAGE = R.layout.fragment_list_page;
}
