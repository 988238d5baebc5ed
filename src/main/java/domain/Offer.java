/*
 * An offer record that also serves as a map ClusterItem. The clustering library reads getPosition,
 * getTitle and getSnippet from it. Most fields are final, and many getters are alias names that
 * return the same stored field. Only the like count and the calendar id can change after
 * construction. getLocation and isOnDay derive values from the stored address and date fields.
 */
package domain;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.io.Serializable;

/**
 * An offer of the offer screens, for young people (15-25) or senior people (55 and more), as the
 * two pipelines (app.offer.OfferMapper for the old offers, app.ixvetro.IxveTroMapper for the young
 * ones) build it. Dates are epoch seconds. Serializable, so that a list of offers can be handed to
 * a screen in its arguments. The trailing int the mappers pass to the constructor (always 0) is
 * not kept.
 */
public class Offer implements ClusterItem, Serializable {

    /**
     * Whom an offer, or an offer category, is for.
     */
    public enum OfferType {
        young,
        old
    }

    /**
     * Seconds in one day, 86400, used by isOnDay to find the end of a day.
     */
    private static final int DAY_SECONDS = 24 * 60 * 60;

    private final OfferType type;
    private final Integer id;
    private final String title;
    private final String description;
    private final Boolean gratis;
    private final String webSite;
    private final String telephone;
    private final String address;
    private final String zipCode;
    private final String city;
    private final Integer availableFromDate;
    private final Integer availableUntilDate;
    private final String schedule;
    private final String offerType;
    private final Integer niceCommerceId;
    private final String status;
    private final Double latitude;
    private final Double longitude;
    private final String commercantName;
    private final String categorie;
    /**
     * Not final: setLikes replaces it after construction.
     */
    private Integer like;
    private final String originalCategoryImage;
    private final String thumbCategoryImage;
    /** Id of the offer's event in the device calendar; -1 (or 0) when it has none. */
    private long agendaId;

    public Offer(OfferType type, Integer id, String title, String description, Boolean gratis,
                 String webSite, String telephone, String address, String zipCode, String city,
                 Integer availableFromDate, Integer availableUntilDate, String schedule,
                 String offerType, Integer niceCommerceId, String status, Double latitude,
                 Double longitude, String commercantName, String categorie, Integer like,
                 String originalCategoryImage, String thumbCategoryImage, Long agendaId,
                 int distance) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.description = description;
        this.gratis = gratis;
        this.webSite = webSite;
        this.telephone = telephone;
        this.address = address;
        this.zipCode = zipCode;
        this.city = city;
        this.availableFromDate = availableFromDate;
        this.availableUntilDate = availableUntilDate;
        this.schedule = schedule;
        this.offerType = offerType;
        this.niceCommerceId = niceCommerceId;
        this.status = status;
        this.latitude = latitude;
        this.longitude = longitude;
        this.commercantName = commercantName;
        this.categorie = categorie;
        this.like = like;
        this.originalCategoryImage = originalCategoryImage;
        this.thumbCategoryImage = thumbCategoryImage;
        // A null calendar id is stored as -1.
        this.agendaId = agendaId == null ? -1L : agendaId;
    }

    public OfferType getType() {
        return type;
    }

    /**
     * Unboxes the Integer, so an offer built with a null id throws NullPointerException here.
     */
    public int getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /** The description as a page of its own, for a web view. */
    public String getHtmlDescription() {
        // The description is inserted unchanged, so any HTML tags it holds are rendered by the web
        // view.
        return "<html><head><meta charset=\"utf-8\"/></head><body>" + description + "</body></html>";
    }

    public Boolean getGratis() {
        return gratis;
    }

    public boolean isFree() {
        // A null gratis counts as not free.
        return Boolean.TRUE.equals(gratis);
    }

    public String getWebSite() {
        return webSite;
    }

    /**
     * Same field as getWebSite. The getPhone, getPostalCode, getMerchantName, getCategory, getTag,
     * getLikes, getLikeInfo and getImageUrl aliases likewise return a stored field unchanged.
     */
    public String getWebsite() {
        return webSite;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getPhone() {
        return telephone;
    }

    public String getAddress() {
        return address;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getPostalCode() {
        return zipCode;
    }

    public String getCity() {
        return city;
    }

    /** Where the offer takes place, as one line: address, then postal code and city. */
    public String getLocation() {
        // Blank parts are dropped with their separators. For example, address "A", postal code "Z"
        // and a blank city give "A, Z", and all three blank give "".
        return join(", ", address, join(" ", zipCode, city));
    }

    /**
     * Trims both parts and treats null or whitespace-only parts as absent. Only when both parts
     * are present does the separator appear between them.
     */
    private static String join(String separator, String first, String second) {
        boolean hasFirst = first != null && !first.trim().isEmpty();
        boolean hasSecond = second != null && !second.trim().isEmpty();
        if (hasFirst && hasSecond) {
            return first.trim() + separator + second.trim();
        }
        return hasFirst ? first.trim() : hasSecond ? second.trim() : "";
    }

    public Integer getAvailableFromDate() {
        return availableFromDate;
    }

    public Integer getAvailableUntilDate() {
        return availableUntilDate;
    }

    /**
     * getDateStart and getStartDate are further names for availableFromDate, and getDateEnd and
     * getEndDate are further names for availableUntilDate.
     */
    public Integer getDateStart() {
        return availableFromDate;
    }

    public Integer getDateEnd() {
        return availableUntilDate;
    }

    public Integer getStartDate() {
        return availableFromDate;
    }

    public Integer getEndDate() {
        return availableUntilDate;
    }

    /**
     * Whether the offer is available on the day that starts at dayTime (midnight, epoch seconds):
     * its dates overlap that day. An offer without both dates is on no day.
     */
    public boolean isOnDay(int dayTime) {
        if (availableFromDate == null || availableUntilDate == null) {
            return false;
        }
        // The offer is on the day if it starts before the next midnight and ends at or after this
        // one. For dayTime D: from D+3600 until D+7200 is on the day, while from D+86400 is not.
        // An offer ending exactly at D is. The long cast keeps D+86400 from overflowing an int
        // near its maximum.
        return availableFromDate < (long) dayTime + DAY_SECONDS && availableUntilDate >= dayTime;
    }

    public String getSchedule() {
        return schedule;
    }

    /** The kind of offer (deal, activity, service, event, free), as the back end names it. */
    public String getOfferType() {
        return offerType;
    }

    public Integer getNiceCommerceId() {
        return niceCommerceId;
    }

    public String getStatus() {
        return status;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    /** Whether the offer has a place on the map. */
    public boolean isValid() {
        // Used as the condition for getPosition, which cannot handle a null coordinate.
        return latitude != null && longitude != null;
    }

    /** Directions to the offer in the maps app. */
    public String getMapUrl() {
        // Coordinates are printed with Double's toString, so latitude 1.5 and longitude 2.5 give
        // "google.navigation:q=1.5,2.5".
        return "google.navigation:q=" + latitude + "," + longitude;
    }

    @Override
    public LatLng getPosition() {
        // Unboxes both coordinates, so it throws NullPointerException unless isValid() is true.
        return new LatLng(latitude, longitude);
    }

    /** The id as text: the offer map finds the offer of a marker by it. */
    @Override
    public String getSnippet() {
        return String.valueOf(id);
    }

    public String getCommercantName() {
        return commercantName;
    }

    public String getMerchantName() {
        return commercantName;
    }

    public String getCategorie() {
        return categorie;
    }

    public String getCategory() {
        return categorie;
    }

    public String getTag() {
        return categorie;
    }

    public Integer getLike() {
        return like;
    }

    public Integer getLikes() {
        return like;
    }

    public Integer getLikeInfo() {
        return like;
    }

    /**
     * Overwrites the count read by getLike, getLikes and getLikeInfo.
     */
    public void setLikes(Integer like) {
        this.like = like;
    }

    public String getOriginalCategoryImage() {
        return originalCategoryImage;
    }

    public String getThumbCategoryImage() {
        return thumbCategoryImage;
    }

    public String getImageUrl() {
        return originalCategoryImage;
    }

    public long getAgendaId() {
        return agendaId;
    }

    public long getCalendarEventId() {
        return agendaId;
    }

    /**
     * Overwrites the value read by both getAgendaId and getCalendarEventId.
     */
    public void setCalendarEventId(long calendarEventId) {
        this.agendaId = calendarEventId;
    }
}
