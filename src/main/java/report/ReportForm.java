/*
 * Body of a report as Gson maps it to JSON keys: the reporter's identity and contact, a message,
 * an image with its extension, a postal address, a disorder id, coordinates and media ids. Setters
 * only fill it, and the class has no getters. Any field that is never set stays null.
 */
package report;

import com.google.gson.annotations.SerializedName;

public class ReportForm {

    // FIELDS
    @SerializedName("gender")
    private String gender;
    @SerializedName("lastname")
    private String lastname;
    @SerializedName("firstname")
    private String firstname;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("message")
    private String message;
    /**
     * The image travels as a string, with its file extension sent separately in img_extension.
     */
    @SerializedName("img")
    private String img;
    @SerializedName("img_extension")
    private String imgExtension;
    @SerializedName("address_num")
    private String addressNum;
    @SerializedName("address_street")
    private String addressStreet;
    @SerializedName("address_city")
    private String addressCity;
    @SerializedName("address_zipcode")
    private String addressZipcode;
    /**
     * An Integer, so an unset disorder id stays null rather than 0.
     */
    @SerializedName("rn_id_desordre")
    private Integer rnIdDesordre;
    /**
     * Latitude and longitude are Double wrappers, so a report without a position leaves both null.
     */
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    /**
     * Media ids are held in one String, not a list.
     */
    @SerializedName("media_uuids")
    private String mediaUuids;



    // SET

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public void setAddressNum(String addressNum) {
        this.addressNum = addressNum;
    }

    public void setAddressStreet(String addressStreet) {
        this.addressStreet = addressStreet;
    }

    public void setAddressZipcode(String addressZipcode) {
        this.addressZipcode = addressZipcode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgExtension(String imgExtension) {
        this.imgExtension = imgExtension;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMediaUuids(String mediaUuids) {
        this.mediaUuids = mediaUuids;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRnIdDesordre(Integer rnIdDesordre) {
        this.rnIdDesordre = rnIdDesordre;
    }
}
