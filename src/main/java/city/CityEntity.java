/*
 * A plain Realm model: Realm persists each private field, and the getters and setters only read
 * and write them. The underscored field names are also used in the accessor names.
 */
package city;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm entity for a city the user can follow. selected marks a followed city; the two notify
 * flags say whether its articles and services send notifications.
 */
public class CityEntity extends RealmObject {

    /**
     * Realm keys rows on id, so two cities with the same id cannot both be stored as separate
     * rows.
     */
    @PrimaryKey
    private Integer id;
    private String name;
    private boolean selected;
    private boolean notify_services;
    private boolean notify_articles;

    public CityEntity() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isNotify_services() {
        return notify_services;
    }

    public void setNotify_services(boolean notify_services) {
        this.notify_services = notify_services;
    }

    public boolean isNotify_articles() {
        return notify_articles;
    }

    public void setNotify_articles(boolean notify_articles) {
        this.notify_articles = notify_articles;
    }
}
