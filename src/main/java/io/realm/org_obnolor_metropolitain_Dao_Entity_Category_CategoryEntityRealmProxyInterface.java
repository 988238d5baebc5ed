package io.realm;

/**
 * Defines accessor pairs for a category record, keeping a diacritic_title beside the plain title,
 * along with theme_id, version and list_order.
 */
public interface org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String value);
    public Integer realmGet$theme_id();
    public void realmSet$theme_id(Integer value);
    public String realmGet$diacritic_title();
    public void realmSet$diacritic_title(String value);
    public Long realmGet$version();
    public void realmSet$version(Long value);
    /**
     * list_order is a boxed Integer, so any code that sorts on it must handle null.
     */
    public Integer realmGet$list_order();
    public void realmSet$list_order(Integer value);
}
