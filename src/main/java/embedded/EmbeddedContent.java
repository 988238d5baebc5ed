/*
 * Stores one embedded content record in Realm and maps it from JSON with Gson, keyed by id, with a
 * technical name and a custom_data string.
 */
package embedded;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class EmbeddedContent extends RealmObject {

    @SerializedName("custom_data")
    private String custom_data;
    /**
     * As the Realm primary key, id is unique among stored EmbeddedContent objects.
     */
    @SerializedName("id")
    @PrimaryKey
    private Integer id;
    @SerializedName("technical_name")
    private String technical_name;

    /**
     * Realm needs this public no-argument constructor to create managed instances.
     */
    public EmbeddedContent() { }

    public String getCustom_data() {
        return custom_data;
    }

    public Integer getId() { return id; }

    public String getTechnical_name() {
        return technical_name;
    }

    public void setCustom_data(String customData) {
        this.custom_data = customData;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTechnical_name(String technicalName) {
        this.technical_name = technicalName;
    }

    public EmbeddedContent(Integer id, String technical_name) {
        this.id = id;
        this.technical_name = technical_name;
    }
}
