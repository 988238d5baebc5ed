/*
 * Gson data holder for a single event's full record. Gson fills each field from the JSON key in
 * its @SerializedName, and the getters return the values as they are, with no setters.
 */
package app.model4;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An event's details, as events/{id} sends them (dates in Unix seconds).
 */
public class Event {

    /**
     * Primitive int, so a missing id reads as 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("category")
    private String category;
    @SerializedName("description")
    private String description;
    @SerializedName("email")
    private String email;
    @SerializedName("website")
    private String website;
    @SerializedName("phone")
    private String phone;
    /**
     * Boxed Long, so a missing or null date stays null instead of 0 and must be checked before
     * unboxing; values are seconds, so APIs that take milliseconds need them times 1000, e.g. 60
     * becomes 60000.
     */
    @SerializedName("start_date")
    private Long startDate;
    @SerializedName("end_date")
    private Long endDate;
    /**
     * Primitive boolean, so an absent full_day reads as false.
     */
    @SerializedName("full_day")
    private boolean fullDay;
    /**
     * schedules and profiles arrive as single strings, not lists.
     */
    @SerializedName("schedules")
    private String schedules;
    @SerializedName("profiles")
    private String profiles;
    @SerializedName("photo_thumbnail")
    private String photoThumbnail;
    @SerializedName("photo_original")
    private String photoOriginal;
    @SerializedName("location")
    private String location;
    @SerializedName("location_address")
    private String locationAddress;
    @SerializedName("location_zipcode")
    private String locationZipcode;
    @SerializedName("location_city")
    private String locationCity;
    /**
     * Primitive doubles: a missing coordinate reads as 0.0 and cannot be told apart from a real
     * zero.
     */
    @SerializedName("location_latitude")
    private double locationLatitude;
    @SerializedName("location_longitude")
    private double locationLongitude;
    @SerializedName("location_website")
    private String locationWebsite;
    /**
     * Null when the key is absent; the getter returns the list Gson built, not a copy.
     */
    @SerializedName("cities_ids")
    private List<Integer> citiesIds;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public String getWebsite() {
        return website;
    }

    public String getPhone() {
        return phone;
    }

    public Long getStartDate() {
        return startDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public boolean isFullDay() {
        return fullDay;
    }

    public String getSchedules() {
        return schedules;
    }

    public String getProfiles() {
        return profiles;
    }

    public String getPhotoThumbnail() {
        return photoThumbnail;
    }

    public String getPhotoOriginal() {
        return photoOriginal;
    }

    public String getLocation() {
        return location;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public String getLocationZipcode() {
        return locationZipcode;
    }

    public String getLocationCity() {
        return locationCity;
    }

    public double getLocationLatitude() {
        return locationLatitude;
    }

    public double getLocationLongitude() {
        return locationLongitude;
    }

    public String getLocationWebsite() {
        return locationWebsite;
    }

    public List<Integer> getCitiesIds() {
        return citiesIds;
    }
}
