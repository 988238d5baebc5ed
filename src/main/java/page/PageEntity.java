/*
 * Realm-persisted page record that Gson fills from JSON, keyed by id, with ordering, version and
 * timestamp numbers plus a nested PageContentEntity for its body. Every field is a boxed type, so
 * any value absent from the JSON stays null rather than defaulting to zero or false. Callers read
 * and replace values only through the getters and setters, and the full constructor sets all
 * eleven fields at once.
 */
package page;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PageEntity extends RealmObject {

    private Integer specific_id;

    /**
     * Realm primary key: each stored page row is identified by this id, which differs from
     * specific_id.
     */
    @SerializedName("id")
    @PrimaryKey
    private Integer id;

    @SerializedName("online_only")
    private Boolean online_only;

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("type")
    private String type;

    @SerializedName("list_order")
    private Integer list_order;

    @SerializedName("version")
    private Integer version;

    /**
     * Kept as Integer exactly as received; no unit conversion is done here.
     */
    @SerializedName("created_at")
    private Integer created_at;

    @SerializedName("updated_at")
    private Integer updated_at;

    /**
     * A nested JSON object becomes a linked PageContentEntity, so saving a page also involves its
     * content record.
     */
    @SerializedName("content")
    private PageContentEntity content;

    /**
     * Argument order differs from field order: type and content come after the timestamps and
     * specific_id comes last, so positional callers must match this list.
     */
    public PageEntity(final Integer id,
                      final Boolean online_only,
                      final String title,
                      final String subtitle,
                      final Integer list_order,
                      final Integer version,
                      final Integer created_at,
                      final Integer updated_at,
                      final String type,
                      final PageContentEntity content,
                      final Integer specific_id) {

        this.id = id;
        this.online_only = online_only;
        this.title = title;
        this.subtitle = subtitle;
        this.list_order = list_order;
        this.version = version;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.type = type;
        this.content = content;
        this.specific_id = specific_id;

    }

    public PageContentEntity getContent() {
        return content;
    }

    public Integer getCreated_at() {
        return created_at;
    }

    public Integer getId() {
        return id;
    }

    public Integer getList_order() {
        return list_order;
    }

    public Boolean getOnline_only() {
        return online_only;
    }

    public Integer getSpecific_id() {
        return specific_id;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public Integer getUpdated_at() {
        return updated_at;
    }

    public Integer getVersion() {
        return version;
    }

    public void setContent(final PageContentEntity content) {
        this.content = content;
    }

    public void setCreated_at(final Integer created_at) {
        this.created_at = created_at;
    }

    public void setId(final Integer id) {
        this.id = id;
    }

    public void setList_order(final Integer list_order) {
        this.list_order = list_order;
    }

    public void setOnline_only(final Boolean online_only) {
        this.online_only = online_only;
    }

    public void setSpecific_id(final Integer specific_id) {
        this.specific_id = specific_id;
    }

    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setUpdated_at(final Integer updated_at) {
        this.updated_at = updated_at;
    }

    public void setVersion(final Integer version) {
        this.version = version;
    }

    /**
     * Realm and Gson build instances through this no-argument constructor, leaving every field
     * null.
     */
    public PageEntity(){}

}
