/*
 * Gson-mapped model of one article. Each field is bound by @SerializedName to the JSON key of the
 * same name, and the public no-argument constructor lets Gson or a caller create an empty instance
 * that the setters then fill.
 */
package article;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Article {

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
     * Gson turns this key into a Date using the date format configured on the Gson instance that
     * parses the JSON.
     */
    @SerializedName("date")
    private Date date;

    /**
     * serviceId, articleId and type have setters but no getters here, so code outside this class
     * can write them but not read them.
     */
    @SerializedName("serviceId")
    private Integer serviceId;

    @SerializedName("articleId")
    private Integer articleId;

    public Article(){
    }

    public Date getDate() {
        return date;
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

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setArticleId(Integer articleId) {
        this.articleId = articleId;
    }

    public void setDate(Date date) {
        this.date = date;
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

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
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

    public void setFlag(boolean isFlag) {

    }

}
