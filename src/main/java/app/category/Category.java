/*
 * Gson holder for a service category, read only through getters.
 */
package app.category;

import com.google.gson.annotations.SerializedName;

/**
 * A category of services, as the menu sync and categories/{id} send it.
 */
public class Category {

    /**
     * All fields are boxed types, so any field missing from the JSON stays null.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("list_order")
    private Integer listOrder;
    @SerializedName("version")
    private Long version;
    /**
     * Links the category to its theme by id.
     */
    @SerializedName("theme_id")
    private Integer themeId;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Integer getListOrder() {
        return listOrder;
    }

    public Long getVersion() {
        return version;
    }

    public Integer getThemeId() {
        return themeId;
    }
}
