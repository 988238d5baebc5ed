/*
 * Task that returns the category list from the manager for the given kind, OldCategoryManager for
 * old and VelleLioManager for young. Whatever getCategories returns is passed through unchanged,
 * and a kind that matches neither case gives null.
 */
package loader;

import app.base.BaseTask;
import data.vellelio.VelleLioManager;
import domain.CategoryItem;
import domain.Offer.OfferType;
import oldcategory.OldCategoryManager;
import java.util.List;

public class CategoryListLoader extends BaseTask<List<CategoryItem>> {

    private OfferType kind;

    public CategoryListLoader(OfferType kind){
        this.kind = kind;
    }

    @Override
    public List<CategoryItem> execute() {
        List<CategoryItem> categories = null;

        switch (kind) {
            case old:
                categories = OldCategoryManager.getInstance().getCategories();
                break;
            case young:
                categories = VelleLioManager.getInstance().getCategories();
                break;
        }

        return categories;
    }
}
