/*
 * Gives a campaign record accessor pairs for id, title, startDate, endDate, campaignType, image
 * and url; every field is a boxed or reference type, so each of them may read back as null.
 */
package io.realm;

public interface org_obnolor_metropolitain_Dao_Entity_Campaign_CampaignEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public Long realmGet$startDate();
    public void realmSet$startDate(Long value);
    public Long realmGet$endDate();
    public void realmSet$endDate(Long value);
    public String realmGet$campaignType();
    public void realmSet$campaignType(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
