/*
 * Gson holder mapping the JSON id to categoryId and title to title.
 */
package app.data.sync;

import com.google.gson.annotations.SerializedName;

/**
 * A minimal category entry in the sync payload, holding only its id and title.
 */
public class RemoteYoungCategory {

    @SerializedName("id")
    private Integer categoryId;

    @SerializedName("title")
    private String title;

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getTitle() {
        return title;
    }
}
