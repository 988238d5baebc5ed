/*
 * Declares Realm accessor pairs for the menu model. It holds lists of themes, suggested favorites,
 * categories and services, three lists of DeleteEntity for removed themes, categories and
 * services, and a last_version number. Current and deleted items are kept side by side in the same
 * object.
 */
package io.realm;

import category.Category;
import delete.DeleteEntity;
import favoris.SuggestedFavoriteEntity;
import service.ServiceEntity;
import theme.ThemeEntity;

public interface org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxyInterface {
    public RealmList<ThemeEntity> realmGet$themes();
    public void realmSet$themes(RealmList<ThemeEntity> value);
    public RealmList<SuggestedFavoriteEntity> realmGet$suggested_favorites();
    public void realmSet$suggested_favorites(RealmList<SuggestedFavoriteEntity> value);
    public RealmList<Category> realmGet$categories();
    public void realmSet$categories(RealmList<Category> value);
    public RealmList<ServiceEntity> realmGet$services();
    public void realmSet$services(RealmList<ServiceEntity> value);
    /**
     * All three deleted_ lists share the DeleteEntity type, so only the accessor used tells them
     * apart.
     */
    public RealmList<DeleteEntity> realmGet$deleted_themes();
    public void realmSet$deleted_themes(RealmList<DeleteEntity> value);
    public RealmList<DeleteEntity> realmGet$deleted_categories();
    public void realmSet$deleted_categories(RealmList<DeleteEntity> value);
    public RealmList<DeleteEntity> realmGet$deleted_services();
    public void realmSet$deleted_services(RealmList<DeleteEntity> value);
    /**
     * last_version is a boxed Long and may be null.
     */
    public Long realmGet$last_version();
    public void realmSet$last_version(Long value);
}
