/*
 * Task that searches offers for a ListRequest. For either kind it joins the ids of the locally
 * stored categories into a comma-separated string. It passes that string, the request's filters,
 * the page and the limit to ServiceRepository, then maps the returned records to Offer models
 * through the kind's mapper.
 */
package loader;

import app.api.ServiceRepository;
import app.base.BaseTask;
import app.offer.OfferMapper;
import app.presenter.ListRequest;
import app.ixvetro.IxveTroMapper;
import data.vellelio.VelleLioManager;
import domain.CategoryItem;
import domain.Offer;
import oldcategory.OldCategoryManager;
import java.util.ArrayList;
import java.util.List;
import app.offer.OfferRecord;
import youth.YoungStructureEntity;

public class ArticleListLoader extends BaseTask<List<Offer>> {

    ListRequest filter;

    public ArticleListLoader(ListRequest filter) {
        this.filter = filter;
    }

    @Override
    public List<Offer> execute() {

        List<Offer> result = null;

        switch (filter.getType()){
            case old:{

                // Ids 3 and 7 give "3,7", an empty stored list gives "0", and a null list appends
                // nothing.
                StringBuilder categoryIds = new StringBuilder();
                List<CategoryItem> categories = OldCategoryManager.getInstance().getStoredCategories();
                if (categories != null) {

                    if (categories.size() == 0) {
                        categoryIds.append("0");
                    } else if (categories.size() > 0) {
                        for (CategoryItem c : categories) {
                            categoryIds.append(c.getId());
                            // No comma is added after the last element, found by its index, so the
                            // string never ends with a separator.
                            if (categories.indexOf(c) != categories.size() - 1) {
                                categoryIds.append(",");
                            }
                        }
                    }

                }

                ArrayList<OfferRecord> mData = ServiceRepository.getInstance().searchItems(categoryIds.toString(), filter.getDealId(), filter.getCategory(), filter.getFree(), filter.getEventId(), filter.getPage(), filter.getLimit());

               // Both cases return here, so result below is reached only for a kind that matches
               // neither case, and then it is null.
               return OfferMapper.getInstance().recordsToModels(mData);
            }
            case young: {

                StringBuilder categoryIds = new StringBuilder();
                List<CategoryItem> categories = VelleLioManager.getInstance().getStoredCategories();
                if (categories != null) {

                    if (categories.size() == 0) {
                        categoryIds.append("0");
                    } else if (categories.size() > 0) {
                        for (CategoryItem c : categories) {
                            categoryIds.append(c.getId());
                            if (categories.indexOf(c) != categories.size() - 1) {
                                categoryIds.append(",");
                            }
                        }
                    }

                }

                // When free is true the category is cleared, so the search is sent without a
                // category filter; the free flag itself is still passed.
                String category = filter.getCategory();
                Boolean free = filter.getFree();

                // A null free counts as false here, so the category is kept.
                if (free != null && free) {
                    category = null;
                }

                ArrayList<YoungStructureEntity> mData = ServiceRepository.getInstance().searchOffers(categoryIds.toString(), filter.getDealId(), category, filter.getFree(), filter.getEventId(), filter.getPage(), filter.getLimit());
                return IxveTroMapper.getInstance().entitiesToDomain(mData);
            }
        }

        return result;
    }
}
