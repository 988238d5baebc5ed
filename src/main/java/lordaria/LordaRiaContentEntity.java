/*
 * Content page stored in Realm and also filled from JSON by Gson. It is keyed by id and carries a
 * technical name plus the page text, which arrives under the key content.
 */
package lordaria;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LordaRiaContentEntity extends RealmObject {

    /**
     * Realm primary key, so no two stored entities may share an id.
     */
    @SerializedName("id")
    @PrimaryKey
    private Integer id;

    @SerializedName("technical_name")
    private String technical_name ;

    @SerializedName("content")
    private String contentPage;

    /**
     * Argument order is id, content, technical name, which differs from field order.
     */
    public LordaRiaContentEntity(Integer id, String contentPage, String technical_name) {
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
     * Realm needs this no-argument constructor to build instances it reads back.
     */
    public LordaRiaContentEntity() {
    }



}
