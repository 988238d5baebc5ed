/*
 * Holds the summary form of an article as a Realm-stored object mapped from JSON by Gson. It has
 * separate thumbnail and original photo strings but no body content, author or link.
 */
package article2;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import city.CityEntity;

public class ArticleEntity extends RealmObject {

    /**
     * Primary key; Realm keeps at most one summary object per id, apart from any detail object
     * with the same id, because the two classes are distinct.
     */
    @PrimaryKey
    @SerializedName("id")
    private Integer id;

    @SerializedName("title")
    private String title;

    /**
     * The two photo fields come from separate JSON keys, photo_thumbnail and photo_original, and
     * each setter writes only its own field.
     */
    @SerializedName("photo_thumbnail")
    private String photo_thumbnail;

    @SerializedName("photo_original")
    private String photo_original;

    @SerializedName("description")
    private String description;

    /**
     * A nullable Long, so an article with no pub_date keeps null rather than 0.
     */
    @SerializedName("pub_date")
    private Long pub_date;

    @SerializedName("cities")
    private RealmList<CityEntity> cities;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhoto_thumbnail() {
        return photo_thumbnail;
    }

    public void setPhoto_thumbnail(String photo) {
        this.photo_thumbnail = photo;
    }

    public String getPhoto_original() {
        return photo_original;
    }

    public void setPhoto_original(String photo) {
        this.photo_original = photo;
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getPub_date() {
        return pub_date;
    }

    public void setPub_date(Long pub_date) {
        this.pub_date = pub_date;
    }

    public RealmList<CityEntity> getCities() {
        return cities;
    }

    public void setCities(RealmList<CityEntity> cities) {
        this.cities = cities;
    }
}
