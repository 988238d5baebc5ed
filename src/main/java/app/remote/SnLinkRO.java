/*
 * Gson builds a tree from the response: each group holds its contact list and nested groups of the
 * same type, to any depth, and lists missing from the JSON stay null rather than empty.
 */
package app.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A group of contacts of the SOS menu, with its own contacts and its sub-groups.
 */
public class SnLinkRO {

    @SerializedName("title")
    private String title;
    @SerializedName("items")
    private List<SnLinkItemRO> items;
    @SerializedName("children")
    private List<SnLinkRO> children;

    public String getTitle() {
        return title;
    }

    public List<SnLinkItemRO> getItems() {
        return items;
    }

    public List<SnLinkRO> getChildren() {
        return children;
    }
}
