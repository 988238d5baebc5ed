/*
 * Gson maps a report's JSON onto these fields by their SerializedName keys, and the screens read
 * them through getters. status drives both the label (getStatusLocalised) and the colour
 * (getStatusColorResource), and processingDate becomes the planned-date line or null. A key absent
 * from the JSON leaves its field at the Java default: null for objects, 0 for id and 0.0 for
 * latitude and longitude.
 */
package org.obnolor.metropolitain.Models.VO.Reporting;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import app.report.DateUtils2;
import org.obnolor.metropolitain.R;

/**
 * A report the user sent, as signalements/{id} and my_signalements give it back
 * (created_at as an ISO-8601 date). Its status is one of new, in_progress and done; the date
 * its processing is planned for, when the city has set one, comes as processing_date.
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
    @SerializedName("processing_date")
    private Date processingDate;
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

    /** The status as the user reads it; a status the app does not know is shown as it came. */
    public String getStatusLocalised(Context context) {
        if ("new".equals(status)) return context.getString(R.string.reporting_status_new);
        if ("in_progress".equals(status)) return context.getString(R.string.reporting_status_in_progress);
        if ("done".equals(status)) return context.getString(R.string.reporting_status_done);
        // Any other value, e.g. "rejected", comes back untranslated, and a null status comes back
        // as null, because the equals calls are made on the literals.
        return status;
    }

    /** The colour resource of the status and of the planned date. */
    public int getStatusColorResource() {
        if ("in_progress".equals(status)) return R.color.reporting_status_in_progress;
        if ("done".equals(status)) return R.color.reporting_status_done;
        // Anything other than in_progress or done, an unknown or null status included, gets the
        // colour of new.
        return R.color.reporting_status_new;
    }

    /** "Traitement prévu le ..." with the planned date, or null when none is set. */
    public String getProcessingDateLocalized(Context context) {
        if (processingDate == null) return null;
        // Formats the date as a two-digit day, the full month name and a four-digit year, then
        // fills it into the reporting_processing_date string.
        return context.getString(R.string.reporting_processing_date, DateUtils2.formatDate(processingDate, "dd MMMM yyyy"));
    }
}
