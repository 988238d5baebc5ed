/*
 * Mirrors the stored categories of the senior offers. saveResponse writes a synced answer into
 * BannerStore, loadCategories turns the stored banners into CategoryItem objects and caches them,
 * and setCategorySelected writes a user's choice back. The cache is rebuilt only on a forced load,
 * so after a sync or a selection change callers must pass force to see the new state. Every read
 * and write goes through BannerStore's single instance.
 */
package oldcategory;

import app.database.BannerStore;
import app.model5.OldCategoriesResponse;
import app.model5.OldCategoryItem;
import domain.CategoryItem;
import domain.Offer;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the categories of the senior people's offers in BannerStore and caches them in memory,
 * as VelleLioManager does for the young people's ones.
 */
public class OldCategoryManager {

    private static OldCategoryManager instance;

    private List<CategoryItem> categories;

    /**
     * Built lazily under the class lock, so concurrent first calls share one instance.
     */
    public static synchronized OldCategoryManager getInstance() {
        if (instance == null) {
            instance = new OldCategoryManager();
        }
        return instance;
    }

    /**
     * Null when no index has been stored yet, meaning nothing has been synced.
     */
    public Long getLastVersion() {
        CategoryIndex index = BannerStore.getInstance().getLatestVersion();
        return index == null ? null : index.getLast_version();
    }

    /**
     * Uses the same lock as loadCategories, so it never returns a list that is still being filled.
     */
    public synchronized List<CategoryItem> getCategories() {
        return loadCategories(false);
    }

    /**
     * Throws if no category has this id.
     */
    public void setCategorySelected(Integer id, boolean selected) {
        if (id != null) {
            Category category = BannerStore.getInstance().getBannerById(id);
            // The stored selection changes, but the cached list of loadCategories keeps the old
            // flag until a forced reload.
            category.setSelected(selected);
            BannerStore.getInstance().save(category);
        }
    }

    /**
     * The categories the user keeps selected, read from the store each time.
     */
    public List<CategoryItem> getStoredCategories() {
        List<CategoryItem> selected = new ArrayList<>();
        for (Category category : BannerStore.getInstance().getSelectedBanners()) {
            // Every item is marked selected, because the store returned only selected banners.
            selected.add(new CategoryItem(category.getId(), category.getTitle(), true, Offer.OfferType.old));
        }
        return selected;
    }

    /**
     * Returns the cached list unless force is set or nothing is cached yet.
     */
    public synchronized List<CategoryItem> loadCategories(boolean force) {
        if (categories != null && !force) {
            return categories;
        }
        categories = new ArrayList<>();
        for (Category category : BannerStore.getInstance().getAllBanners()) {
            // Boolean.TRUE.equals treats a null selection as not selected.
            categories.add(new CategoryItem(category.getId(), category.getTitle(), Boolean.TRUE.equals(category.isSelected()), Offer.OfferType.old));
        }
        return categories;
    }

    /**
     * New categories are saved and listed in the new index; known ones get their title updated
     * and keep the user's selection. Deleted ids are removed afterwards.
     */
    public CategoryIndex saveResponse(OldCategoriesResponse response) {
        CategoryIndex index = new CategoryIndex();
        index.setLast_version(response.getLastVersion());
        // With no categories in the answer, the index gets no category list at all, not an empty
        // one.
        if (response.getOldCategories() != null && response.getOldCategories().size() > 0) {
            index.setCategories(new RealmList<>());
            for (OldCategoryItem item : response.getOldCategories()) {
                Category stored = BannerStore.getInstance().getBannerById(item.getItemId());
                if (stored == null) {
                    Category category = new Category();
                    category.setId(item.getItemId());
                    category.setTitle(item.getTitle());
                    index.getCategories().add(BannerStore.getInstance().save(category));
                } else {
                    stored.setTitle(item.getTitle());
                    BannerStore.getInstance().save(stored);
                }
            }
        }
        // Deletions run after the updates, so an id that is both sent and deleted in one answer
        // ends up removed. Ids that are not stored are skipped.
        if (response.getDeletedOldCategories() != null) {
            for (Integer id : response.getDeletedOldCategories()) {
                Category category = BannerStore.getInstance().findBanner(id, false);
                if (category != null) {
                    BannerStore.getInstance().delete(category);
                }
            }
        }
        // The index is stored last, and what save returns is handed to the caller.
        return BannerStore.getInstance().save(index);
    }
}
