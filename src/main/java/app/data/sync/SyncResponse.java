/*
 * Gson model of a sync reply: the latest version number, the young categories sent back, and the
 * ids of deleted ones. Fields missing from the JSON stay null.
 */
package app.data.sync;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SyncResponse {

    @SerializedName("last_version")
    private Long lastVersion;

    @SerializedName("youngcategories")
    private ArrayList<RemoteYoungCategory> youngCategories;

    @SerializedName("deleted_youngcategories")
    private ArrayList<Integer> deletedYoungCategories;

    public ArrayList<Integer> getDeletedYoungCategories() {
        return deletedYoungCategories;
    }

    public Long getLastVersion() {
        return lastVersion;
    }

    public ArrayList<RemoteYoungCategory> getYoungCategories() {
        return youngCategories;
    }
}
