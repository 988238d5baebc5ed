/*
 * Gson model for one news item in a list, holding its title, summary, publication time, photo URLs
 * and attached cities. It also holds two fields not mapped by annotation, progress and enabled,
 * which carry per-item display state alongside the server data.
 */
package news;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import user.User;

public class Article {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    /**
     * Boxed Long, so it stays null when the JSON has no pub_date.
     */
    @SerializedName("pub_date")
    private Long pubDate;
    @SerializedName("photo_thumbnail")
    private String photoThumbnail;
    @SerializedName("photo_original")
    private String photoOriginal;
    /**
     * Each city entry is deserialized into a User object.
     */
    @SerializedName("cities")
    private List<User> cities;

    /**
     * Gson builds Article through its implicit no-argument constructor, so these start at 0 and
     * true unless the JSON has keys with the same names.
     */
    private int progress = 0;
    private boolean enabled = true;

    public List<User> getCities() {
        return cities;
    }

    public String getDescription() {
        return description;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * The int id is boxed here, so this getter never returns null.
     */
    public Integer getId() {
        return id;
    }

    public String getPhotoOriginal() {
        return photoOriginal;
    }

    public String getPhotoThumbnail() {
        return photoThumbnail;
    }

    public Long getPubDate() {
        return pubDate;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setCities(List<User> cities) {
        this.cities = cities;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Unboxes the argument; passing null throws NullPointerException.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPhotoOriginal(String photoOriginal) {
        this.photoOriginal = photoOriginal;
    }

    public void setPhotoThumbnail(String photoThumbnail) {
        this.photoThumbnail = photoThumbnail;
    }

    public void setPubDate(Long pubDate) {
        this.pubDate = pubDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
