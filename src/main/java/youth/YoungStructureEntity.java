/*
 * Gson fills the fields of this data holder straight from the keys named in each annotation, and
 * Lombok adds a getter for every field but no setters.
 */
package youth;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/**
 * An offer for young people as the back end sends it (15-25/young_offer/{id}, all_young_offers and
 * the like call); IxveTroMapper turns it into the stored CylaFen and the domain offer.
 */
@Getter
public class YoungStructureEntity {

    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("gratis")
    private Boolean gratis;
    /**
     * The boxed types leave a field null when its key is missing from the JSON, rather than 0 or
     * false.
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
     * Several fields take other names than their keys (young_structure_latitude becomes latitude,
     * young_structure becomes commercantName), and the getters follow the field names.
     */
    @SerializedName("young_structure_latitude")
    private Double latitude;
    @SerializedName("young_structure_longitude")
    private Double longitude;
    @SerializedName("young_structure")
    private String commercantName;
    @SerializedName("young_category")
    private String categorie;
    @SerializedName("like")
    private Integer like;
    @SerializedName("thumb_category_image")
    private String thumbCategoryImage;
    @SerializedName("original_category_image")
    private String originalCategoryImage;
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
}
