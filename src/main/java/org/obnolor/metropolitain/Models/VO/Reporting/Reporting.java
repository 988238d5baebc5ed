package org.obnolor.metropolitain.Models.VO.Reporting;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * A report the user sent, as signalements/{id} and my_signalements give it back
 * (created_at as an ISO-8601 date).
 */
public class Reporting {

    @SerializedName("id")
    private int id;
    @SerializedName("category_title")
    private String categoryTitle;
    @SerializedName("description")
    private String description;
    @SerializedName("thumb_urls")
    private List<String> thumbUrls;
    @SerializedName("original_urls")
    private List<String> originalUrls;
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("status")
    private String status;
    @SerializedName("address")
    private String address;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;

    public int getId() {
        return id;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getThumbUrls() {
        return thumbUrls;
    }

    public List<String> getOriginalUrls() {
        return originalUrls;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
