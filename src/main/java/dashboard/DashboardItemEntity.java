/*
 * Realm object for one dashboard entry, keyed by its id. It holds a display name, a selected flag,
 * a forced-appearance flag, a default position, the current list order and a type string. Plain
 * getters and setters read and write each field. DashboardEntity holds these entries in its item
 * list.
 */
package dashboard;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DashboardItemEntity extends RealmObject {

    /**
     * Realm primary key: at most one stored entry per id.
     */
    @PrimaryKey
    private int id;

    private String name;

    private String trololo;

    private boolean selected;

    private boolean forceApparition;

    /**
     * Kept apart from listOrder, so an entry's default place and its current place can differ.
     */
    private int defaultPosition;

    private int listOrder;

    private String itemType;

    public int getDefaultPosition() {
        return defaultPosition;
    }

    public int getId() {
        return id;
    }

    public String getItemType() {
        return itemType;
    }

    public int getListOrder() {
        return listOrder;
    }

    public String getName() {
        return name;
    }

    public boolean getSelected() {
        return selected;
    }

    public boolean isForceApparition() {
        return forceApparition;
    }

    public void setDefaultPosition(int defaultPosition) {
        this.defaultPosition = defaultPosition;
    }

    public void setForceApparition(boolean forceApparition) {
        this.forceApparition = forceApparition;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setListOrder(int listOrder) {
        this.listOrder = listOrder;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
