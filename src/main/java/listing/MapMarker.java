/*
 * Stores a map marker in Realm, keyed by its id, with coordinates, display text and a further
 * integer id. Realm uses the empty constructor, and the other constructor sets every field at
 * once.
 */
package listing;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class MapMarker extends RealmObject {

    @PrimaryKey
    private Integer id;
    private Double lattitude;
    private Double longitude;
    private String title;
    private String description;
    private Integer specific_id;

    public MapMarker() {
    }

    public MapMarker(Integer id, Double lattitude, Double longitude, String title, String description, Integer specific_id) {
        this.id = id;
        this.lattitude = lattitude;
        this.longitude = longitude;
        this.title = title;
        this.description = description;
        this.specific_id = specific_id;
    }

}
