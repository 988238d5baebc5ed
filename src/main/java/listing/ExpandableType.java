/*
 * A legend node that Gson reads from the listing's JSON, nested through children to any depth. It
 * answers getChildren, isExpanded and setExpanded as c_2.a_3 requires, and each node holds its own
 * open state.
 */
package listing;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import v7.c_2;

/**
 * A category of a listing's points, in the map's legend: its name, its icon or else its colour,
 * and the subcategories shown under it while it is expanded.
 */
public class ExpandableType implements c_2.a_3<ExpandableType> {

    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("icon")
    private String iconUrl;
    @SerializedName("color")
    private String color;
    @SerializedName("children")
    private List<ExpandableType> children;
    /**
     * transient keeps Gson from reading or writing this field, so every parsed node starts
     * collapsed and its open state exists only in memory.
     */
    private transient boolean expanded;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getColor() {
        return color;
    }

    @Override
    public List<ExpandableType> getChildren() {
        return children;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
