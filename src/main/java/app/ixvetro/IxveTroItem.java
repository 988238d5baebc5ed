/*
 * Holds one young structure offer as Gson reads it from JSON; the SerializedName annotations map
 * the snake_case keys onto these fields. It also serves the Maps utility clustering library as a
 * ClusterItem. The ClusterItem methods give the marker position from latitude and longitude, the
 * title, and the id as the snippet text.
 */
package app.ixvetro;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.google.maps.android.clustering.ClusterItem;

public class IxveTroItem implements ClusterItem {
    /**
     * Boxed types mean a key missing from the JSON leaves its field null rather than a primitive
     * default.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("gratis")
    private Boolean gratis;
    @SerializedName("young_structure_web_site")
    private String webSite;
    @SerializedName("young_structure_phone")
    private String telephone;
    @SerializedName("young_structure_address")
    private String address;
    @SerializedName("young_structure_zip_code")
    private String zipCode;
    @SerializedName("young_structure_city")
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
    @SerializedName("young_structure_longitude")
    private Double longitude;
    @SerializedName("young_structure_latitude")
    private Double latitude;
    @SerializedName("young_structure")
    private String ixveTro;
    @SerializedName("young_category")
    private String velleLio;
    @SerializedName("like")
    private Integer like;
    @SerializedName("original_category_image")
    private String originalCategoryImage;
    @SerializedName("thumb_category_image")
    private String thumbCategoryImage;

    public String getVelleLio() {
        return velleLio;
    }

    public String getIxveTro() {
        return ixveTro;
    }

    public Boolean getGratis() {
        return gratis;
    }

    public Integer getId() {
        return id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Integer getLike() {
        return like;
    }

    public Double getLongitude() {
        return longitude;
    }

    @Override
    public LatLng getPosition() {
        // Unboxes both coordinates, so an item whose JSON lacked either one throws
        // NullPointerException here.
        return new LatLng(latitude, longitude);
    }

    @Override
    public String getSnippet() {
        // Returns the id as text, for example "42". Throws NullPointerException when id is null.
        return id.toString();
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getThumbCategoryImage() {
        return this.thumbCategoryImage;
    }

    @Override
    public String toString(){
        // Produces, for example, "42 Title Structure Category Lat: 43.7Long: 7.26". Null fields
        // print as "null".
        return (getId() + " " + getTitle() + " " +
                getIxveTro() + " " + getVelleLio() +
                " Lat: " + getLatitude() +
                "Long: " + getLongitude());
    }
}
