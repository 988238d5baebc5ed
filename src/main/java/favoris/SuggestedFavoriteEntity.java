/*
 * Realm-persisted suggested-favorite entry with the same three fields as FavoriteEntity, stored in
 * its own Realm table and keyed by service id. Gson can fill it from the same JSON keys, so one
 * payload shape serves both entity types.
 */
package favoris;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SuggestedFavoriteEntity extends RealmObject {

    @PrimaryKey
    @SerializedName("service_id")
    private Integer service_id;
    @SerializedName("category_id")
    private Integer category_id;
    /**
     * The field name differs from the JSON key orderNum, so renaming this field without the
     * annotation would stop Gson from filling it.
     */
    @SerializedName("orderNum")
    private Integer ordernum;

    /**
     * Kept for Realm, which instantiates managed objects through a no-argument constructor.
     */
    public SuggestedFavoriteEntity() {

    }

    public Integer getCategory_id() {
        return category_id;
    }

    public Integer getOrdernum() {
        return ordernum;
    }

    public Integer getService_id() {
        return service_id;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    public void setOrdernum(Integer ordernum) {
        this.ordernum = ordernum;
    }

    public void setService_id(Integer service_id) {
        this.service_id = service_id;
    }


    public SuggestedFavoriteEntity(Integer service_id, Integer category_id, Integer ordernum) {
        this.service_id = service_id;
        this.category_id = category_id;
        this.ordernum = ordernum;
    }
}
