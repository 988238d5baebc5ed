/*
 * Holds the description of one page as read from JSON with Gson: its id, URL, scripts to run
 * before and after the content, CSS rules, and meta data. Each field is bound to a snake_case key
 * and stays null when that key is absent.
 */
package app.page;

import com.google.gson.annotations.SerializedName;

public class PageDescriptor {

    @SerializedName("after_content_script")
    private String afterContentScript;
    @SerializedName("before_content_script")
    private String beforeContentScript;
    @SerializedName("css_rules")
    private String cssRules;
    @SerializedName("id")
    private Integer id;
    @SerializedName("meta_description")
    private String metaDescription;
    @SerializedName("meta_info")
    private String metaInfo;
    @SerializedName("technical_name")
    private String technicalName;
    @SerializedName("url")
    private String url;


    /**
     * The script is returned as raw text exactly as it was received, with no parsing.
     */
    public String getAfterContentScript() {
        return afterContentScript;
    }

    public String getBeforeContentScript() {
        return beforeContentScript;
    }

    public String getCssRules() {
        return cssRules;
    }

    public Integer getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
