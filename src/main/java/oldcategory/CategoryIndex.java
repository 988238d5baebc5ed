/*
 * Realm-stored snapshot of the category list, keyed by last_version, that Gson fills from JSON
 * holding the current and the deleted categories under separate keys.
 */
package oldcategory;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CategoryIndex extends RealmObject{

    /**
     * The version is the primary key, so each version value maps to one stored record.
     */
    @SerializedName("last_version")
    @PrimaryKey
    private Long last_version;
    /**
     * Read from the JSON key oldcategories, not from a key named categories.
     */
    @SerializedName("oldcategories")
    private RealmList<Category> categories;
    @SerializedName("deleted_oldcategories")
    private RealmList<Category> deleted_categories;

    public RealmList<Category> getCategories() {
        return categories;
    }

    public RealmList<Category> getDeleted_categories() {
        return deleted_categories;
    }

    public Long getLast_version() {
        return last_version;
    }

    public void setCategories(RealmList<Category> categories) {
        this.categories = categories;
    }

    public void setDeleted_categories(RealmList<Category> deleted_categories) {
        this.deleted_categories = deleted_categories;
    }

    public void setLast_version(Long last_version) {
        this.last_version = last_version;
    }
}
