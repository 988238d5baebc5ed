/*
 * Wraps a CategoryModel as a CategoryItem, passing its title and services to the parent and
 * keeping both the model and its service list for later lookup.
 */
package app.model.sync;

import app.expandable.CategoryItem;
import category.CategoryModel;
import app.content2.ServiceRef;

import java.util.List;

public class ContentResult extends CategoryItem {

    private CategoryModel source;
    private List<ServiceRef> entries;
    public ContentResult(CategoryModel source) {
        super(source.getTitle(), source.getServices());
        this.source = source;
        this.entries = source.getServices();
    }

    public CategoryModel getSource() {
        return source;
    }

    public List<ServiceRef> getEntries() {
        return entries;
    }
}
