/*
 * Defines getter and setter pairs for an article record with a pub_date, a title, a description,
 * two photo fields and a RealmList of linked CityEntity objects.
 */
package io.realm;

import city.CityEntity;

public interface org_obnolor_metropolitain_Dao_Entity_Article_ArticleEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Long realmGet$pub_date();
    public void realmSet$pub_date(Long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * Thumbnail and original photos are two separate String fields, each with its own accessor
     * pair.
     */
    public String realmGet$photo_thumbnail();
    public void realmSet$photo_thumbnail(String value);
    public String realmGet$photo_original();
    public void realmSet$photo_original(String value);
    public RealmList<CityEntity> realmGet$cities();
    public void realmSet$cities(RealmList<CityEntity> value);
}
