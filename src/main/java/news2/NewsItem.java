/*
 * Gson model of one news entry. Each annotated field is filled from the JSON key named in its
 * annotation, for example "created_at" into createdAt. The read flag has no annotation, so it uses
 * its own field name and can be changed with setRead. serviceId and articleId have getters only,
 * so in this class they are set only during deserialization.
 */
package news2;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class NewsItem {

    @SerializedName("id")
    private Integer id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("icon")
    private String icon;

    @SerializedName("url")
    private String url;

    @SerializedName("type")
    private String type;

    /**
     * Gson parses this as a Date, so the JSON text must match the date format Gson is set up with.
     */
    @SerializedName("created_at")
    private Date createdAt;

    @SerializedName("serviceId")
    private Integer serviceId;

    @SerializedName("articleId")
    private Integer articleId;

    /**
     * Defaults to false for a new item and for JSON that lacks the key.
     */
    private boolean read;

    public Integer getArticleId() {
        return articleId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
