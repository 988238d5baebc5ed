/*
 * Declares Realm accessor pairs for the notification model: id, date, text fields, type, icon,
 * optional ids of related items, and opened and active flags.
 */
package io.realm;

import java.util.Date;

public interface org_obnolor_metropolitain_Dao_Entity_Notification_NotificationEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    /**
     * The date is a java.util.Date, unlike the Long dates of the event models.
     */
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    /**
     * eventId, articleId and serviceId are nullable Integers, so a notification can refer to none,
     * one or several of them.
     */
    public Integer realmGet$eventId();
    public void realmSet$eventId(Integer value);
    public Integer realmGet$articleId();
    public void realmSet$articleId(Integer value);
    public Integer realmGet$serviceId();
    public void realmSet$serviceId(Integer value);
    /**
     * opened and active are primitive booleans and cannot be null.
     */
    public boolean realmGet$opened();
    public void realmSet$opened(boolean value);
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
}
