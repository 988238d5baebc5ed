/*
 * Gson maps each JSON key named by SerializedName onto a private field, and the getters return the
 * parsed values unchanged, so missing keys and lists come back as null.
 */
package app.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One row of the SOS menu as the back end sends it (GET other_data/sos). The icon is a base64 PNG;
 * type names an SnMenuItem.ItemType constant and says what the row opens.
 */
public class SnMenuItemRO {

    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    @SerializedName("icon")
    private String icon;
    /**
     * Kept as the raw string; matching it to an ItemType constant happens wherever this object is
     * read, so an unknown value reaches that code as it is.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("text")
    private String text;
    /**
     * Each sub-item carries its own questions list, so questions can appear at two levels of one
     * row.
     */
    @SerializedName("sub_items")
    private List<SnSubMenuItemRO> subItems;
    @SerializedName("questions")
    private List<SnQuestionRO> questions;
    @SerializedName("links")
    private List<SnLinkRO> links;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public List<SnSubMenuItemRO> getSubItems() {
        return subItems;
    }

    public List<SnQuestionRO> getQuestions() {
        return questions;
    }

    public List<SnLinkRO> getLinks() {
        return links;
    }
}
