/*
 * Gson fills the private fields from the JSON keys named in each SerializedName, and the getters
 * return them unchanged. Nothing is checked, so any key absent from the response gives null.
 */
package app.remote;

import com.google.gson.annotations.SerializedName;

/**
 * One contact of the SOS menu, under the names the app reads: label and id are its name and the
 * line under it, prefix, firstName and middleName the parts of its address, description and kind
 * its phone numbers, iconUrl its e-mail address and url its web site.
 */
public class SnLinkItemRO {

    /**
     * The key strings, not the field names, drive parsing: renaming a field is harmless, but
     * editing a key such as first_name, middle_name or icon_url stops that field from being
     * filled.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("url")
    private String url;
    @SerializedName("label")
    private String label;
    @SerializedName("prefix")
    private String prefix;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("middle_name")
    private String middleName;
    @SerializedName("icon_url")
    private String iconUrl;
    @SerializedName("description")
    private String description;
    @SerializedName("tag")
    private String tag;
    @SerializedName("kind")
    private String kind;
    @SerializedName("extra")
    private String extra;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getLabel() {
        return label;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getTag() {
        return tag;
    }

    public String getKind() {
        return kind;
    }

    public String getExtra() {
        return extra;
    }
}
