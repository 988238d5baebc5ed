/*
 * Defines accessor pairs for a record with an id, a title and a deleted_at value, all reference
 * types that may be null.
 */
package io.realm;

public interface org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public Long realmGet$deleted_at();
    public void realmSet$deleted_at(Long value);
}
