/*
 * Gson fills this holder from a category response. It takes the last_version number, the ids of
 * deleted categories and the current category items, and each is exposed through a getter only.
 */
package app.model5;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OldCategoriesResponse {
    @SerializedName("last_version")
    private Long lastVersion;
    @SerializedName("deleted_oldcategories")
    private ArrayList<Integer> deletedOldCategories;
    @SerializedName("oldcategories")
    private ArrayList<OldCategoryItem> oldCategories;

    public ArrayList<Integer> getDeletedOldCategories() {
        return this.deletedOldCategories;
    }

    public Long getLastVersion() {
        return this.lastVersion;
    }

    public ArrayList<OldCategoryItem> getOldCategories() {
        return this.oldCategories;
    }
}
