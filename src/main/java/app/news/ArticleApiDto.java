/*
 * Gson data holder for one article; fields are filled from the JSON keys named in @SerializedName
 * and returned unchanged by the getters.
 */
package app.news;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An article's details, as articles/{id} sends them (pub_date in Unix seconds, content in HTML).
 */
public class ArticleApiDto {

    /**
     * Boxed Integer, so a missing id stays null rather than 0.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("photo")
    private String photo;
    /**
     * Boxed seconds; APIs that take milliseconds need the value times 1000.
     */
    @SerializedName("pub_date")
    private Long pubDate;
    @SerializedName("content")
    private String content;
    @SerializedName("author")
    private String author;
    @SerializedName("link")
    private String link;
    /**
     * The JSON key cities_ids maps to cityIds here, unlike the citiesIds name that the event
     * classes use.
     */
    @SerializedName("cities_ids")
    private List<Integer> cityIds;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPhoto() {
        return photo;
    }

    public Long getPubDate() {
        return pubDate;
    }

    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }

    public String getLink() {
        return link;
    }

    public List<Integer> getCityIds() {
        return cityIds;
    }
}
