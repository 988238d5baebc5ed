/*
 * Menu snapshot stored in Realm and read from JSON through Gson: themes, categories, services and
 * suggested favorites, plus lists of deleted themes, categories and services, all keyed by the
 * snapshot's version number. Plain getters and setters expose each list. On a Realm-managed
 * instance, the setters must run inside a write transaction.
 */
package menu;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import category.Category;
import delete.DeleteEntity;
import favoris.SuggestedFavoriteEntity;
import service.ServiceEntity;
import theme.ThemeEntity;

public class MenuEntity extends RealmObject {


    /**
     * Version is the primary key, so two snapshots with the same version are the same Realm
     * record.
     */
    @PrimaryKey
    @SerializedName("last_version")
    private Long last_version;
    @SerializedName("themes")
    private RealmList<ThemeEntity> themes;
    @SerializedName("categories")
    private RealmList<Category> categories;
    @SerializedName("services")
    private RealmList<ServiceEntity> services;
    @SerializedName("suggested_favorites")
    private RealmList<SuggestedFavoriteEntity> suggested_favorites;
    /**
     * Each deletion list is read under its own key and holds DeleteEntity items, one list per
     * content kind.
     */
    @SerializedName("deleted_themes")
    private RealmList<DeleteEntity> deleted_themes;
    @SerializedName("deleted_categories")
    private RealmList<DeleteEntity> deleted_categories;
    @SerializedName("deleted_services")
    private RealmList<DeleteEntity> deleted_services;


    public RealmList<Category> getCategories() {
        return categories;
    }

    public RealmList<DeleteEntity> getDeleted_categories() {
        return deleted_categories;
    }

    public RealmList<DeleteEntity> getDeleted_services() {
        return deleted_services;
    }

    public RealmList<DeleteEntity> getDeleted_themes() {
        return deleted_themes;
    }

    public Long getLast_version() {
        return last_version;
    }

    public RealmList<ServiceEntity> getServices() {
        return services;
    }

    public RealmList<SuggestedFavoriteEntity> getSuggested_favorites() {
        return suggested_favorites;
    }

    public RealmList<ThemeEntity> getThemes() {
        return themes;
    }

    public void setCategories(RealmList<Category> categories) {
        this.categories = categories;
    }

    public void setDeleted_categories(RealmList<DeleteEntity> deleted_categories) {
        this.deleted_categories = deleted_categories;
    }

    public void setDeleted_services(RealmList<DeleteEntity> deleted_services) {
        this.deleted_services = deleted_services;
    }

    public void setDeleted_themes(RealmList<DeleteEntity> deleted_themes) {
        this.deleted_themes = deleted_themes;
    }

    public void setLast_version(Long last_version) {
        this.last_version = last_version;
    }

    public void setServices(RealmList<ServiceEntity> services) {
        this.services = services;
    }

    public void setSuggested_favorites(RealmList<SuggestedFavoriteEntity> suggested_favorites) {
        this.suggested_favorites = suggested_favorites;
    }

    public void setThemes(RealmList<ThemeEntity> themes) {
        this.themes = themes;
    }

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public MenuEntity() {}

    /**
     * Fills only the version and the three content lists; suggested favorites and all deletion
     * lists stay null until set.
     */
    public MenuEntity(Long last_version, RealmList<ThemeEntity> themes, RealmList<Category> categories,
                      RealmList<ServiceEntity> services) {
        this.last_version = last_version;
        this.themes = themes;
        this.categories = categories;
        this.services = services;
    }

}
