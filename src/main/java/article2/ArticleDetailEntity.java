/*
 * Holds one article's full detail as a Realm-stored object whose fields Gson fills from the JSON
 * keys named in the annotations. Besides the id, title, description, date and cities, it carries
 * the body content, the author, a link and a single photo string.
 */
package article2;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import city.CityEntity;

public class ArticleDetailEntity extends RealmObject {

    /**
     * Realm primary key, so the store holds at most one detail object per id.
     */
    @PrimaryKey
    @SerializedName("id")
    private Integer id;

    @SerializedName("title")
    private String title;

    @SerializedName("photo")
    private String photo;

    @SerializedName("description")
    private String description;

    @SerializedName("content")
    private String content;

    /**
     * A boxed Long, so an absent pub_date stays null instead of becoming 0.
     */
    @SerializedName("pub_date")
    private Long pub_date;

    @SerializedName("author")
    private String author;

    @SerializedName("link")
    private String link;

    /**
     * The RealmList links to CityEntity objects stored in the same Realm, not to standalone
     * copies.
     */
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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getPub_date() {
        return pub_date;
    }

    public void setPub_date(Long pub_date) {
        this.pub_date = pub_date;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public RealmList<CityEntity> getCities() {
        return cities;
    }

    public void setCities(RealmList<CityEntity> cities) {
        this.cities = cities;
    }
}
