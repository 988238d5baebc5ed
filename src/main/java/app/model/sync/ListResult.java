/*
 * Builds a CategoryItem from a ContentItem's title and a given list, which it also keeps and
 * returns typed as PageInfo entries.
 */
package app.model.sync;

import app.expandable.CategoryItem;
import app.listing.PageInfo;
import app.menu.model.ContentItem;

import java.util.List;

public class ListResult extends CategoryItem {

    private List<PageInfo> entries;
    public ListResult(ContentItem source, List entries) {
        super(source.getTitle(),entries);
        this.entries = entries;
    }

    public List<PageInfo> getEntries() {
        return entries;
    }
}
