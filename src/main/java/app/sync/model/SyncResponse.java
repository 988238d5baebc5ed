/*
 * Gson-mapped payload of a sync call. It carries lists of themes, categories and services, the id
 * lists under the deleted_* keys, and the last_version stamp. The class has only getters, so Gson
 * sets the fields. Any key absent from the JSON leaves its list or value null rather than empty,
 * so callers must check before iterating.
 */
package app.sync.model;

import com.google.gson.annotations.SerializedName;

import app.api3.AppItem;
import app.category.Category;
import app.dto.ServiceInfo;

import java.util.List;

public class SyncResponse {
    /**
     * Boxed Long, so it is null when the server omits last_version.
     */
    @SerializedName("last_version")
    private Long lastVersion;

    @SerializedName("themes")
    private List<ServiceInfo> themes;
    @SerializedName("categories")
    private List<Category> categories;
    @SerializedName("services")
    private List<AppItem> services;
    @SerializedName("suggested_favorites")
    private List<Object> suggestedFavorites;

    /**
     * Deletions arrive as bare integer ids, one list per type, rather than as full objects.
     */
    @SerializedName("deleted_themes")
    private List<Integer> deletedThemes;
    @SerializedName("deleted_categories")
    private List<Integer> deletedCategories;
    @SerializedName("deleted_services")
    private List<Integer> deletedServices;

    public List<Category> getCategories() {
        return categories;
    }

    public List<Integer> getDeletedCategories() {
        return deletedCategories;
    }

    public List<Integer> getDeletedServices() {
        return deletedServices;
    }

    public List<Integer> getDeletedThemes() {
        return deletedThemes;
    }

    public Long getLastVersion() {
        return lastVersion;
    }

    public List<AppItem> getServices() {
        return services;
    }

    public List<ServiceInfo> getThemes() {
        return themes;
    }
}
