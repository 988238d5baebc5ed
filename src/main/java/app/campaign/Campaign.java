/*
 * Campaign record read from JSON through Gson, with id, image, title, start and end times and type
 * under the keys named on each field.
 */
package app.campaign;

import com.google.gson.annotations.SerializedName;

public class Campaign {

    @SerializedName("id")
    private Integer campaignId;
    @SerializedName("image")
    private String image;
    @SerializedName("title")
    private String title;
    @SerializedName("startDate")
    private Long startDate;
    @SerializedName("endDate")
    private Long endDate;
    @SerializedName("campaign_type")
    private String campaignType;
    /**
     * Has no SerializedName, so Gson maps it under its own field name; callers fill it through
     * setLocalImage.
     */
    private String localImage;

    /**
     * Of all the fields, only image and localImage have getters; the rest have setters only.
     */
    public String getImage () {
        return image;
    }

    public String getLocalImage () {
        return localImage;
    }

    public void setCampaignType(String campaignType) {
        this.campaignType = campaignType;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setCampaignId(Integer campaignId) {
        this.campaignId = campaignId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLocalImage (String localImage) {
        this.localImage = localImage;
    }

}
