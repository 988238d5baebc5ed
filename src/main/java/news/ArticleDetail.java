/*
 * Gson model for a full news article, with its raw HTML content and metadata. getHtmlContent wraps
 * that content in a small HTML page whose stylesheet comes from the shared bodyStyle string, so
 * the result can be loaded directly into a web view.
 */
package news;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import user.User;

public class ArticleDetail {
    /**
     * Public, static and not final, so a change here affects every later getHtmlContent call on
     * all instances.
     */
    public static String bodyStyle = "body {font-family: \"Ubuntu\";} table {width: 100% !important;}";

    @SerializedName("id")
    private Integer id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("content")
    private String content;

    @SerializedName("pub_date")
    private Long pubDate;

    @SerializedName("link")
    private String link;

    @SerializedName("photo")
    private String photo;

    @SerializedName("author")
    private String author;

    @SerializedName("cities")
    private List<User> cities;

    public List<User> getCities() {
        return cities;
    }

    /**
     * Builds a head that imports the Ubuntu font from Google Fonts and appends bodyStyle, then a
     * body with a 10px margin around the content. The content is inserted unescaped, and a null
     * content is concatenated as the literal text null.
     */
    public String getHtmlContent() {
        return "<head>"
                + " <style type=\"text/css\"> @import url('https://fonts.googleapis.com/css?family=Ubuntu');" + bodyStyle + "</style>"
                + "</head>"
                + "<body style=\"margin: 10px;\">" + content + "</body>";
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getPhoto() {
        return photo;
    }

    public Long getPubDate() {
        return pubDate;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCities(List<User> cities) {
        this.cities = cities;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPubDate(Long pubDate) {
        this.pubDate = pubDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
