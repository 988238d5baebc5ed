/*
 * Links young-category sync data to local Realm-backed storage through one lazily created shared
 * instance. Sync replies go through saveDashboard, which saves new categories, retitles existing
 * ones, deletes the listed ids and stores a version index. Readers get CategoryItem views built
 * from the stored VelleLio records, either from an in-memory cache or fresh on each call. The
 * cache is filled on the first call to loadCategories and rebuilt only by loadCategories(true);
 * none of the writing methods here reset it.
 */
package data.vellelio;

import app.database.RealmStore;
import io.realm.RealmList;
import java.util.ArrayList;
import java.util.List;
import domain.CategoryItem;
import domain.Offer;
import app.data.sync.RemoteYoungCategory;
import app.data.sync.SyncResponse;
import vellelio.VelleLio;
import vellelio.VelleLioIndex;

public class VelleLioManager {

    private static VelleLioManager instance;

    /**
     * Cache filled by loadCategories; null means it has not been loaded yet.
     */
    private List<CategoryItem> categories;

    private VelleLioManager() {
        categories = null;
    }

    public static VelleLioManager getInstance() {
        if (instance == null) {
            instance = new VelleLioManager();
        }
        return instance;
    }

    /**
     * Null ids and ids with no stored record are ignored, so deleting an already removed category
     * does nothing.
     */
    public void removeCategory(Integer id) {
        if (id != null) {
            VelleLio data = RealmStore.getInstance().getVelleLio(id, false);
            if (data != null) {
                RealmStore.getInstance().delete(data, false);
            }
        }
    }

    public synchronized List<CategoryItem> getCategories() {
        return loadCategories(false);
    }

    /**
     * Returns the cached list unless force is set. The constructor leaves the cache unset, so the
     * first call reads the store.
     */
    public synchronized List<CategoryItem> loadCategories(boolean force) {
        if (categories != null && !force) {
            return categories;
        }

        // A new list replaces the old one rather than clearing it, so lists handed out earlier
        // keep their old contents.
        categories = new ArrayList<>();
        List<VelleLio> dbCategories = RealmStore.getInstance().getYoungCategories();

        for (VelleLio cat : dbCategories) {
            CategoryItem item = new CategoryItem(cat.getId(), cat.getTitle(), cat.isSelected(), Offer.OfferType.young);
            categories.add(item);
        }

        return categories;
    }

    /**
     * Returns null while no version index exists in the store.
     */
    public Long getLastVersion() {
        VelleLioIndex categoryIndex = RealmStore.getInstance().getVelleLioIndex();
        Long lastVersion = null;
        if (categoryIndex != null ) {
            lastVersion = categoryIndex.getLast_version();
        }
        return lastVersion;
    }

    /**
     * Builds a new list from getVelleLioList on every call and never reads or updates the cache.
     */
    public List<CategoryItem> getStoredCategories() {
        List<CategoryItem> categories = new ArrayList<>();
        for (VelleLio cat : RealmStore.getInstance().getVelleLioList()) {
            CategoryItem item = new CategoryItem(cat.getId(), cat.getTitle(), cat.isSelected(), Offer.OfferType.young);
            categories.add(item);
        }
        return categories;
    }

    /**
     * Copies only id and title, so the selected flag keeps the VelleLio default.
     */
    public VelleLio toStoredCategory(RemoteYoungCategory category) {
        VelleLio  storedCategory = new VelleLio();
        storedCategory.setId(category.getCategoryId());
        storedCategory.setTitle(category.getTitle());
        return storedCategory;
    }

    public VelleLioIndex toStoredDashboard(SyncResponse youngCategories) {
        VelleLioIndex storedDashboard = new VelleLioIndex();
        storedDashboard.setLast_version(youngCategories.getLastVersion());

        // For each remote category, an unknown id is saved and added to the returned index. A
        // known id only gets its title updated and saved, which keeps its selected state, and it
        // is not added to this index's list. When the reply has no categories, no list is set on
        // the index.
        if (youngCategories.getYoungCategories() != null && youngCategories.getYoungCategories().size() > 0) {
            storedDashboard.setYoungcategories(new RealmList<>());
            for (RemoteYoungCategory dashboardItem : youngCategories.getYoungCategories()) {
                VelleLio existingDashboardItem = RealmStore.getInstance().findVelleLio(dashboardItem.getCategoryId());

                if (existingDashboardItem == null) {
                    VelleLio category = getInstance().saveCategory(dashboardItem);
                    storedDashboard.getYoungcategories().add(category);
                } else {
                    existingDashboardItem.setTitle(dashboardItem.getTitle());
                    RealmStore.getInstance().save(existingDashboardItem);
                }
            }
        }

        // Deletions run after the additions, so an id that is both listed and deleted in one reply
        // ends up removed.
        for (Integer id : youngCategories.getDeletedYoungCategories()) {
            getInstance().removeCategory(id);
        }

        return storedDashboard;
    }

    public VelleLio saveCategory(RemoteYoungCategory velleLio) {
        VelleLio dbItem = toStoredCategory(velleLio);
        // Returns whatever object the store hands back from save.
        return RealmStore.getInstance().save(dbItem);
    }

    public VelleLioIndex saveDashboard(SyncResponse dashboard) {
        VelleLioIndex dbItem = toStoredDashboard(dashboard);
        return RealmStore.getInstance().save(dbItem);
    }

    public void setCategorySelected(Integer id, boolean selected) {
        if (id != null) {
            VelleLio data = RealmStore.getInstance().getVelleLio(id, true);
            data.setSelected(selected);
            RealmStore.getInstance().save(data);
        }
    }
}
