/*
 * Gson row of the event list, holding a subset of Event's fields for listing plus one value that
 * code sets after parsing.
 */
package app.model4;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One event of the events/newer_than list. cacheTime is not sent by the server: it holds the start
 * time of the same event in the device calendar, when it is there.
 */
public class EventSummary {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Boxed seconds since the epoch, null when the server omits them.
     */
    @SerializedName("start_date")
    private Long startDate;
    @SerializedName("end_date")
    private Long endDate;
    @SerializedName("location")
    private String location;
    @SerializedName("photo_thumbnail")
    private String photoThumbnail;
    @SerializedName("photo_original")
    private String photoOriginal;
    @SerializedName("cities_ids")
    private List<Integer> citiesIds;

    /**
     * transient keeps Gson from reading or writing it, so it is null after every parse until
     * setCacheTime is called; because it is boxed, null also means no calendar match.
     */
    private transient Long cacheTime;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getStartDate() {
        return startDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public String getLocation() {
        return location;
    }

    public String getPhotoThumbnail() {
        return photoThumbnail;
    }

    public String getPhotoOriginal() {
        return photoOriginal;
    }

    public List<Integer> getCitiesIds() {
        return citiesIds;
    }

    public Long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(Long cacheTime) {
        this.cacheTime = cacheTime;
    }
}
