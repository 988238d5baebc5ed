/*
 * Holds a campaign record that Realm persists and Gson can fill from JSON, with each field tied to
 * a JSON key by @SerializedName and id as the Realm primary key. The public getters and setters
 * never touch fields directly. They go through the realmGet$ and realmSet$ accessors of the proxy
 * interface, which read and write the plain fields here and which a Realm proxy subclass overrides
 * to reach the stored object.
 */
package campaign;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.org_obnolor_metropolitain_Dao_Entity_Campaign_CampaignEntityRealmProxyInterface;

public class CampaignEntity extends RealmObject
        implements org_obnolor_metropolitain_Dao_Entity_Campaign_CampaignEntityRealmProxyInterface {
    /**
     * Every field is boxed or a String, so each one is null when the JSON omits its key.
     */
    @SerializedName("campaign_type") private String campaignType;
    @SerializedName("endDate") private Long endDate;
    /**
     * As the Realm primary key, the id must be unique among stored campaigns.
     */
    @SerializedName("id") @PrimaryKey private Integer id;
    @SerializedName("image") private String image;
    @SerializedName("startDate") private Long startDate;
    @SerializedName("title") private String title;
    @SerializedName("url") private String url;

    /**
     * On a Realm proxy instance the object context is injected at construction. On a plain
     * instance made with new this does nothing and the object stays unmanaged.
     */
    public CampaignEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Every getter and setter delegates to its accessor, so a managed proxy's override is the one
     * used.
     */
    public String getCampaignType() {
        return realmGet$campaignType();
    }

    public Long getEndDate() {
        return realmGet$endDate();
    }

    public Integer getId() {
        return realmGet$id();
    }

    public String getImage() {
        return realmGet$image();
    }

    public Long getStartDate() {
        return realmGet$startDate();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setCampaignType(String campaignType) {
        realmSet$campaignType(campaignType);
    }

    public void setEndDate(Long endDate) {
        realmSet$endDate(endDate);
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public void setStartDate(Long startDate) {
        realmSet$startDate(startDate);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    /**
     * These accessors serve the plain unmanaged object, and a Realm proxy overrides them.
     */
    @Override
    public String realmGet$campaignType() {
        return this.campaignType;
    }

    @Override
    public Long realmGet$endDate() {
        return this.endDate;
    }

    @Override
    public Integer realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$image() {
        return this.image;
    }

    @Override
    public Long realmGet$startDate() {
        return this.startDate;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public String realmGet$url() {
        return this.url;
    }

    @Override
    public void realmSet$campaignType(String campaignType) {
        this.campaignType = campaignType;
    }

    @Override
    public void realmSet$endDate(Long endDate) {
        this.endDate = endDate;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$startDate(Long startDate) {
        this.startDate = startDate;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
