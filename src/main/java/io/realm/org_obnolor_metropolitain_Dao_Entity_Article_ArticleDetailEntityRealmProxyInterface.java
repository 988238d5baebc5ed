/*
 * Each field of an article-detail record is read and written only through a paired
 * realmGet$/realmSet$ call, covering id, link, pub_date, title, description, content, photo and
 * author, with cities returned as a RealmList of CityEntity objects.
 */
package io.realm;

import city.CityEntity;

public interface org_obnolor_metropolitain_Dao_Entity_Article_ArticleDetailEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$link();
    public void realmSet$link(String value);
    /**
     * pub_date is a boxed Long, so a value that was never set can come back as null.
     */
    public Long realmGet$pub_date();
    public void realmSet$pub_date(Long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$photo();
    public void realmSet$photo(String value);
    public String realmGet$author();
    public void realmSet$author(String value);
    public RealmList<CityEntity> realmGet$cities();
    public void realmSet$cities(RealmList<CityEntity> value);
}
