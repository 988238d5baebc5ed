/*
 * Holds one service entry that Gson reads from JSON under the given names and Realm stores under
 * its primary key id. Each entry carries text for display and contact, optional coordinates and
 * two integer timestamps. Boxed number types let any field stay null when the JSON leaves it out.
 * Realm uses the empty constructor, and the full constructor sets every field in declaration
 * order.
 */
package listing;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ServiceListItem extends RealmObject {

    @PrimaryKey
    @SerializedName("id")
    private Integer id;
    @SerializedName("section")
    private String section;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("more_info")
    private String more_info;
    @SerializedName("phone")
    private String phone;
    @SerializedName("external_link")
    private String external_link;
    @SerializedName("mail")
    private String mail;
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    /**
     * Integer holds at most 2,147,483,647, so a timestamp above that cannot be stored in these
     * fields.
     */
    @SerializedName("created_at")
    private Integer created_at;
    @SerializedName("updated_at")
    private Integer updated_at;

    public ServiceListItem() {
    }

    public ServiceListItem(Integer id, String section, String title, String description, String more_info, String phone, String external_link, String mail, Double latitude, Double longitude, Integer created_at, Integer updated_at) {
        this.id = id;
        this.section = section;
        this.title = title;
        this.description = description;
        this.more_info = more_info;
        this.phone = phone;
        this.external_link = external_link;
        this.mail = mail;
        this.latitude = latitude;
        this.longitude = longitude;
        this.created_at = created_at;
        this.updated_at = updated_at;
    }

}
