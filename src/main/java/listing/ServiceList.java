/*
 * Persists a list of service entries in Realm, keyed by its id and linked to a service by
 * service_id. Gson fills the same fields from JSON under the given names, and the empty
 * constructor lets Realm create instances.
 */
package listing;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ServiceList extends RealmObject {

    @PrimaryKey
    @SerializedName("id")
    private Integer id;
    @SerializedName("elements")
    private RealmList<ServiceListItem> elements;
    @SerializedName("service_id")
    private Integer service_id;

    public ServiceList() {
    }

    public ServiceList(Integer id, RealmList<ServiceListItem> elements, Integer service_id) {
        this.id = id;
        this.elements = elements;
        this.service_id = service_id;
    }

}
