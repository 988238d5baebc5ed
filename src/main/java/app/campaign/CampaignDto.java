/*
 * Gson holder for one campaign. Its fields are filled from the JSON by their serialized names and
 * are read only through getters.
 */
package app.campaign;

import com.google.gson.annotations.SerializedName;

/**
 * A campaign as the campaigns call sends it (startDate and endDate in Unix seconds).
 */
public class CampaignDto {

    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("campaign_type")
    private String campaignType;
    @SerializedName("image")
    private String image;
    /**
     * Boxed, so a date missing from the JSON reads as null rather than 0.
     */
    @SerializedName("startDate")
    private Long startDate;
    @SerializedName("endDate")
    private Long endDate;
    @SerializedName("url")
    private String url;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCampaignType() {
        return campaignType;
    }

    public String getImage() {
        return image;
    }

    public Long getStartDate() {
        return startDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public String getUrl() {
        return url;
    }
}
