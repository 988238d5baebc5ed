/*
 * Gson data holder whose fields are filled from the JSON keys in @SerializedName. Lombok's @Getter
 * generates a public getter for each field, and there are no setters.
 */
package app.offer;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/**
 * An offer for senior people as the back end sends it (seniors/old_offer/{id}, all_old_offers and
 * the like call); OfferMapper turns it into the stored PrilaNorEntity and the domain offer.
 */
@Getter
public class OfferRecord {

    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    /**
     * Boxed Boolean, so getGratis returns null rather than false for a missing key; Lombok names
     * it getGratis rather than isGratis because the type is the wrapper.
     */
    @SerializedName("gratis")
    private Boolean gratis;
    /**
     * Boxed Integer, null when the key is absent.
     */
    @SerializedName("available_from_date")
    private Integer availableFromDate;
    @SerializedName("available_until_date")
    private Integer availableUntilDate;
    @SerializedName("schedule")
    private String schedule;
    @SerializedName("nice_commerce_id")
    private Integer niceCommerceId;
    @SerializedName("offer_type")
    private String offerType;
    @SerializedName("status")
    private String status;
    /**
     * JSON keys with the old_structure prefix map to plain names here: latitude, longitude,
     * commercantName, webSite, telephone, address, zipCode and city.
     */
    @SerializedName("old_structure_latitude")
    private Double latitude;
    @SerializedName("old_structure_longitude")
    private Double longitude;
    @SerializedName("old_structure")
    private String commercantName;
    @SerializedName("old_category")
    private String category;
    @SerializedName("like")
    private Integer like;
    @SerializedName("thumb_category_image")
    private String thumbCategoryImage;
    @SerializedName("original_category_image")
    private String originalCategoryImage;
    @SerializedName("old_structure_web_site")
    private String webSite;
    @SerializedName("old_structure_phone")
    private String telephone;
    @SerializedName("old_structure_address")
    private String address;
    @SerializedName("old_structure_zip_code")
    private String zipCode;
    @SerializedName("old_structure_city")
    private String city;
}
