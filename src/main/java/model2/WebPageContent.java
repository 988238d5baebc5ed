/*
 * Web page record that Gson parses from JSON through its @SerializedName keys and that Realm
 * stores, keyed by id. Each public getter and setter goes through a realmGet$ or realmSet$
 * accessor instead of touching the field. On a plain instance these accessors read and write the
 * fields, while a Realm proxy subclass overrides them to read and write the managed database. Both
 * constructors inject the proxy's object context before any field is set.
 */
package model2;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface;

public class WebPageContent extends RealmObject
        implements org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface {

    /**
     * This is the Realm primary key, so ids must be unique among stored WebPageContent rows.
     */
    @SerializedName("id")
    @PrimaryKey
    private Integer id;

    @SerializedName("technical_name")
    private String technical_name;

    @SerializedName("url")
    private String url;

    @SerializedName("after_content_script")
    private String after_content_script;

    @SerializedName("before_content_script")
    private String before_content_script;

    @SerializedName("css_rules")
    private String css_rules;

    @SerializedName("meta_description")
    private String meta_description;

    @SerializedName("meta_info")
    private String meta_info;




    /**
     * Reads through the accessor rather than the field, so a managed proxy returns the stored
     * value instead of its own unset field.
     */
    public String getAfter_content_script() {
        return realmGet$after_content_script();
    }

    public String getBefore_content_script() {
        return realmGet$before_content_script();
    }

    public String getCss_rules() {
        return realmGet$css_rules();
    }

    public Integer getId() {
        return realmGet$id();
    }

    public String getMeta_description() {
        return realmGet$meta_description();
    }

    public String getMeta_info() {
        return realmGet$meta_info();
    }

    public String getTechnical_name() {
        return realmGet$technical_name();
    }

    public String getUrl() {
        return realmGet$url();
    }

    /**
     * Writes through the accessor for the same reason; on a managed object, Realm accepts the
     * write only inside a transaction.
     */
    public void setAfter_content_script(String after_content_script) {
        realmSet$after_content_script(after_content_script);
    }

    public void setBefore_content_script(String before_content_script) {
        realmSet$before_content_script(before_content_script);
    }

    public void setCss_rules(String css_rules) {
        realmSet$css_rules(css_rules);
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public void setMeta_description(String meta_description) {
        realmSet$meta_description(meta_description);
    }

    public void setMeta_info(String meta_info) {
        realmSet$meta_info(meta_info);
    }

    public void setTechnical_name(String technical_name) {
        realmSet$technical_name(technical_name);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }


    /**
     * Realm creates proxies through this constructor. The instanceof check is true only for such a
     * proxy subclass, whose context must be injected before it is used.
     */
    public WebPageContent() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Injects the proxy context first, then sets each value through its setter accessor so that a
     * proxy receives them too.
     */
    public WebPageContent(Integer id, String technical_name, String url, String after_content_script, String before_content_script, String css_rules, String meta_description, String meta_info) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$technical_name(technical_name);
        realmSet$url(url);
        realmSet$after_content_script(after_content_script);
        realmSet$before_content_script(before_content_script);
        realmSet$css_rules(css_rules);
        realmSet$meta_description(meta_description);
        realmSet$meta_info(meta_info);
    }

    /**
     * Plain implementations of the proxy interface: each accessor reads or writes its own field,
     * and a proxy subclass overrides them.
     */
    @Override
    public String realmGet$after_content_script() {
        return after_content_script;
    }

    @Override
    public String realmGet$before_content_script() {
        return before_content_script;
    }

    @Override
    public String realmGet$css_rules() {
        return css_rules;
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$meta_description() {
        return meta_description;
    }

    @Override
    public String realmGet$meta_info() {
        return meta_info;
    }

    @Override
    public String realmGet$technical_name() {
        return technical_name;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$after_content_script(String after_content_script) {
        this.after_content_script = after_content_script;
    }

    @Override
    public void realmSet$before_content_script(String before_content_script) {
        this.before_content_script = before_content_script;
    }

    @Override
    public void realmSet$css_rules(String css_rules) {
        this.css_rules = css_rules;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$meta_description(String meta_description) {
        this.meta_description = meta_description;
    }

    @Override
    public void realmSet$meta_info(String meta_info) {
        this.meta_info = meta_info;
    }

    @Override
    public void realmSet$technical_name(String technical_name) {
        this.technical_name = technical_name;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
