/*
 * Gson model of one search hit. The raw result_type string is also converted to the ResultType
 * enum, either when setResultType is called or lazily on the first call to getResultEnum. The
 * converted value is then cached.
 */
package search;

import com.google.gson.annotations.SerializedName;

public class SearchResult {

    @SerializedName("result_id")
    private Integer resultId;

    @SerializedName("result_type")
    private String resultType;

    @SerializedName("name")
    private String name;

    @SerializedName("photo_thumbnail")
    private String thumbnail;

    @SerializedName("highlight")
    private String highlight;

    @SerializedName("url")
    private String url;

    /**
     * Cached enum form of resultType; null until getResultEnum or setResultType fills it.
     */
    private ResultType resultEnum;


    public String getHighlight() {
        return highlight;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public ResultType getResultEnum() {
        // Gson writes resultType directly without calling the setter, so the first call converts
        // it here.
        if (resultEnum == null) setResultType(resultType);
        return resultEnum;
    }

    public Integer getResultId() {
        return resultId;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setResultId(Integer resultId) {
        this.resultId = resultId;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
        // valueOf matches constant names exactly and is case-sensitive. "Event" gives Event, while
        // "event" or a null string throws and falls back to UnManaged.
        try {
            resultEnum = ResultType.valueOf(resultType);
        } catch (Exception ignored) {
            resultEnum = ResultType.UnManaged;
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public enum ResultType {
        UnManaged,
        Article,
        Event,
        Service,
        CylaFen
    }

}
