/*
 * Gson model of a single search hit, in which each field is filled from the JSON key named in its
 * SerializedName and read through getters only.
 */
package app.search2;

import com.google.gson.annotations.SerializedName;

public class SearchResult {

    @SerializedName("name")
    private String name;
    /**
     * The field is boxed, so a missing or null result_id stays null rather than becoming 0.
     */
    @SerializedName("result_id")
    private Integer resultId;
    @SerializedName("result_type")
    private String resultType;
    @SerializedName("photo_thumbnail")
    private String photoThumbnail;
    @SerializedName("highlight")
    private String highlight;
    @SerializedName("url")
    private String url;

    public String getHighlight() {
        return highlight;
    }

    public String getName() {
        return name;
    }

    public String getPhotoThumbnail() {
        return photoThumbnail;
    }

    public Integer getResultId() {
        return resultId;
    }

    public String getResultType() {
        return resultType;
    }

    public String getUrl() {
        return url;
    }
}
