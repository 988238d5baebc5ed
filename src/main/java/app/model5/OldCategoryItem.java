/*
 * Gson fills one category's id and title from the JSON keys id and title; only getters exist.
 */
package app.model5;

import com.google.gson.annotations.SerializedName;

public class OldCategoryItem {
    @SerializedName("id")
    private Integer itemId;
    @SerializedName("title")
    private String title;

    public Integer getItemId() {
        return this.itemId;
    }

    public String getTitle() {
        return this.title;
    }
}
