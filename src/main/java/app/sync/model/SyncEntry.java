/*
 * Gson-mapped sync record with an id, a title and a deletion time; only the id is exposed, through
 * getId.
 */
package app.sync.model;

import com.google.gson.annotations.SerializedName;

public class SyncEntry {
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("deleted_at")
    private Long deletedAt;

    public Integer getId() {
        return id;
    }
}
