package app.model.sync;

import app.expandable.CategoryItem;
import app.category.CategoryModel;
import app.content2.ServiceRef;

import java.util.List;

/**
 * Category entry built from a CategoryModel, keeping its service references as the children.
 */
public class ContentResult extends CategoryItem {

    private CategoryModel source;
    private List<ServiceRef> entries;
    public ContentResult(CategoryModel source) {
        // source must not be null; its title and service refs are read before it is stored.
        super(source.getTitle(), source.getServiceRefs());
        this.source = source;
        this.entries = source.getServiceRefs();
    }

    public CategoryModel getSource() {
        return source;
    }

    public List<ServiceRef> getEntries() {
        return entries;
    }
}
