/*
 * Aliases the generated id of the page's list view, its only constant.
 */
package app.resource;

import org.obnolor.metropolitain.R;

/**
 * View ids of the list pages (app.map.ListPageFragment).
 */
public final class ViewIds {

    public static final int RECYCLER_VIEW = R.id.recyclerView;
}
