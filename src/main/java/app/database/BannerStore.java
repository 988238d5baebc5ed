/*
 * Queries Category records and their CategoryIndex versions from the local Realm through one
 * shared instance. The list queries sort by title and return detached copies. A lookup by id
 * returns either a copy or the live managed object, depending on the flag given to findBanner.
 */
package app.database;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;
import oldcategory.Category;
import oldcategory.CategoryIndex;

import java.util.List;

public class BannerStore extends RealmStore {

    private static BannerStore instance;

    /**
     * The method is synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized BannerStore getInstance() {
        if (instance == null) {
            instance = new BannerStore();
        }
        return instance;
    }

    public BannerStore() {

    }

    public List<Category> getAllBanners() {
        Realm realm = getRealm();
        List<Category> categoryList = realm.copyFromRealm(realm.where(Category.class).findAll().sort("title"));
        if (categoryList != null) {
            return categoryList;
        }
        return null;
    }

    /**
     * Always asks findBanner for a detached copy.
     */
    public Category getBannerById(Integer id) {
        return findBanner(id, true);
    }

    /**
     * With create true, the result is a detached copy that is safe to keep. With false, it is the
     * managed object, still bound to this realm and its thread. Returns null when no Category has
     * this id.
     */
    public Category findBanner(Integer id, boolean create) {
        Realm realm = getRealm();
        Category categoryResult = realm.where(Category.class).equalTo("id", id).findFirst();
        if (categoryResult != null) {
            if (create) {
                return realm.copyFromRealm(categoryResult);
            } else {
                return categoryResult;
            }
        }
        return null;
    }

    /**
     * Sorting last_version in descending order puts the highest version first: indexes at 3, 7 and
     * 5 yield the one at 7. Returns that managed object, or null when there are none.
     */
    public CategoryIndex getLatestVersion() {
        RealmResults<CategoryIndex> categoriesResult = getRealm().where(CategoryIndex.class).sort("last_version", Sort.DESCENDING).findAll();
        if (categoriesResult != null && categoriesResult.size() > 0) {
            return categoriesResult.first();
        }
        return null;
    }

    /**
     * Keeps only categories flagged as selected, sorted by title, as detached copies.
     */
    public List<Category> getSelectedBanners() {
        Realm realm = getRealm();
        List<Category> categoryList = realm.copyFromRealm(realm.where(Category.class).equalTo("selected", true).findAll().sort("title"));
        if (categoryList != null) {
            return categoryList;
        }
        return null;
    }

}
