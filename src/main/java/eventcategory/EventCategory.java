/*
 * Stores an event category as a Realm object with a numeric primary key and a name, both mapped by
 * Gson from the JSON keys id and name.
 */
package eventcategory;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxyInterface;

public class EventCategory extends RealmObject implements org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxyInterface {

    @SerializedName("id")
    @PrimaryKey
    private Integer id;

    @SerializedName("name")
    private String name;

    /**
     * Only proxy subclasses get their Realm object context injected; a plain new instance is an
     * unmanaged object holding its own fields.
     */
    public EventCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     *
     * @return
     * The id
     */
    public Integer getId() {
        // Public accessors go through realmGet$ and realmSet$, so a proxy subclass that overrides
        // them reads and writes Realm instead of these fields.
        return this.realmGet$id();
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(Integer id) {
        this.realmSet$id(id);
    }

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return this.realmGet$name();
    }

    /**
     *
     * @param name
     * The name
     */
    public void setName(String name) {
        this.realmSet$name(name);
    }

    @Override
    public Integer realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
