/*
 * Realm-persisted page content body that Gson also maps from JSON, binding the keys content, id
 * and technical_name to fields of the same meaning. PageEntity holds one of these as its content,
 * so the page and its body are stored as linked Realm objects.
 */
package page;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PageContentEntity extends RealmObject {

    @SerializedName("content")
    private String contentPage;

    /**
     * As the Realm primary key, id tells stored content rows apart; boxed, so it may be null
     * before it is set.
     */
    @SerializedName("id")
    @PrimaryKey
    private Integer id;

    @SerializedName("technical_name")
    private String technical_name;

    public PageContentEntity(final Integer id,
                             final String contentPage,
                             final String technical_name) {
        this.id = id;
        this.contentPage = contentPage;
        this.technical_name = technical_name;
    }

    public String getContentPage() {
        return contentPage;
    }

    public Integer getId() {
        return id;
    }

    public String getTechnical_name() {
        return technical_name;
    }

    public void setContentPage(String contentPage) {
        this.contentPage = contentPage;
    }

    public void setId(Integer id) {
        this.id = id;
    }

     public void setTechnical_name(String technical_name) {
        this.technical_name = technical_name;
    }

    /**
     * Realm needs a public no-argument constructor to create instances; Gson can use it too.
     */
    public PageContentEntity(){}

}
