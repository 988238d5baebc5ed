/*
 * Realm-stored record of a deleted item, keyed by id and also mapped to JSON through
 * SerializedName. The public getters and setters go through the realmGet$ and realmSet$ accessors
 * instead of the fields. A Realm proxy subclass can override those accessors to read and write the
 * database, while a plain instance just uses its own fields.
 */
package delete;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxyInterface;

public class DeleteEntity extends RealmObject
        implements org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxyInterface {

    /**
     * id is the primary key, so each stored record needs a distinct id.
     */
    @SerializedName("id")
    @PrimaryKey
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("deleted_at")
    private Long deleted_at;

    public DeleteEntity() {
        // A managed proxy has its Realm object context injected at construction, and a plain
        // instance skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Long getDeleted_at() {
        return realmGet$deleted_at();
    }

    public Integer getId() {
        return realmGet$id();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setDeleted_at(Long l) {
        realmSet$deleted_at(l);
    }

    public void setId(Integer num) {
        realmSet$id(num);
    }

    public void setTitle(String str) {
        realmSet$title(str);
    }

    @Override
    public Long realmGet$deleted_at() {
        return this.deleted_at;
    }

    @Override
    public Integer realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public void realmSet$deleted_at(Long deleted_at) {
        this.deleted_at = deleted_at;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
