/*
 * Holds an offer read from JSON through Gson, whose SerializedName annotations bind each field to
 * its JSON key, including the old_structure keys for contact, address and coordinates.
 * Implementing ClusterItem lets the Google Maps clustering utility place the offer with
 * getPosition and label it with getTitle and getSnippet. Only some fields have getters; the rest
 * are filled by Gson but not read here.
 */
package app.offer;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.google.maps.android.clustering.ClusterItem;

public class Offer implements ClusterItem {

    @SerializedName("id")
    private Integer id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("gratis")
    private Boolean gratis;

    @SerializedName("old_structure_web_site")
    private String websiteUrl;

    @SerializedName("old_structure_phone")
    private String phone;

    @SerializedName("old_structure_address")
    private String address;

    @SerializedName("old_structure_zip_code")
    private String zipCode;

    @SerializedName("old_structure_city")
    private String city;

    @SerializedName("available_from_date")
    private Integer availableFromDate;

    @SerializedName("available_until_date")
    private Integer availableUntilDate;

    @SerializedName("schedule")
    private String schedule;

    @SerializedName("offer_type")
    private String offerType;

    @SerializedName("nice_commerce_id")
    private Integer niceCommerceId;

    @SerializedName("status")
    private String status;

    @SerializedName("old_structure_longitude")
    private Double longitude;

    @SerializedName("old_structure_latitude")
    private Double latitude;

    @SerializedName("old_structure")
    private String oldStructure;

    @SerializedName("old_category")
    private String oldCategory;

    @SerializedName("like")
    private Integer likeCount;

    @SerializedName("original_image")
    private String originalImage;

    @SerializedName("thumb_image")
    private String thumbImage;

    public String getOldCategory() {
        return oldCategory;
    }

    public String getOldStructure() {
        return oldStructure;
    }

    public Integer getId() {
        return id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    /**
     * Builds a new LatLng on every call from the two Double fields. If either coordinate was
     * missing from the JSON, unboxing it throws NullPointerException.
     */
    @Override
    public LatLng getPosition() {
        return new LatLng(latitude, longitude);
    }

    /**
     * The snippet is the id as text, so an id of 42 gives "42"; a missing id throws
     * NullPointerException.
     */
    @Override
    public String getSnippet() {
        return id.toString();
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Joins id, title, structure, category and the two coordinates with labels, and any null field
     * appears as "null".
     */
    @Override
    public String toString()
    {
        return getId() + " " +
                getTitle() + " " +
                getOldStructure() + " " +
                getOldCategory() +
                " Lat: " +
                getLatitude() +
                "Long: " +
                getLongitude();
    }
}
