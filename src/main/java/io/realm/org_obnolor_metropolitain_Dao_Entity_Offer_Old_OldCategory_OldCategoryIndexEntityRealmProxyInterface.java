/*
 * Declares Realm accessors for the old-category index: a list of current categories, a list of
 * deleted ones of the same Category type, and a nullable Long last_version.
 */
package io.realm;

import oldcategory.Category;

public interface org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxyInterface {
    public RealmList<Category> realmGet$categories();
    public void realmSet$categories(RealmList<Category> value);
    public RealmList<Category> realmGet$deleted_categories();
    public void realmSet$deleted_categories(RealmList<Category> value);
    public Long realmGet$last_version();
    public void realmSet$last_version(Long value);
}
