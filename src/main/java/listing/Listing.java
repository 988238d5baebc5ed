/*
 * A point that Gson reads from a listing service's JSON. The maps clustering library places and
 * labels it through getPosition, getTitle and getSnippet, and screens pass it to one another as a
 * Parcelable. The Parcel constructor and writeToParcel must keep the same field order. The
 * coordinates are the only fields that can be set after parsing.
 */
package listing;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.google.maps.android.clustering.ClusterItem;

/**
 * A point of a listing service, on its map and in its information list: what it is, how to reach
 * it (phone, mail, website) and where it lies. The JSON names are those of the back end's
 * listings.
 */
public class Listing implements ClusterItem, Parcelable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    /**
     * Holds the JSON's section, not its category_id; the legend category is iconKey.
     */
    @SerializedName("section")
    private String category;
    /**
     * Holds the more_info text, kept apart from description, which alone serves as the snippet.
     */
    @SerializedName("more_info")
    private String description2;
    @SerializedName("phone")
    private String phone;
    @SerializedName("mail")
    private String email;
    @SerializedName("external_link")
    private String website;
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("color")
    private String color;
    /** The legend category of the point, whose icon it shows. */
    @SerializedName("category_id")
    private Integer iconKey;

    public Integer getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription2() {
        return description2;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getWebsite() {
        return website;
    }

    public Double getLatitude() {
        return latitude;
    }

    /**
     * The setters take primitives, so once a coordinate is set it can no longer be null.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /** The colour of the point's pin, as "#RRGGBB", or null for the default one. */
    public String getColor() {
        return color;
    }

    /** The point's colour as a colour int; black when it has none. */
    public int getTitleTint() {
        // Both null and an empty string fall back to black. Any other value must be a string
        // Color.parseColor accepts, or parsing throws. For example, "#FF0000" gives 0xFFFF0000.
        return color != null && !color.isEmpty() ? Color.parseColor(color) : Color.BLACK;
    }

    public Integer getIconKey() {
        return iconKey;
    }

    @Override
    public LatLng getPosition() {
        // Needs both coordinates, because LatLng takes primitives and a null latitude or longitude
        // cannot be unboxed. LatLng clamps the latitude to -90..90 and wraps the longitude into
        // -180..180.
        return new LatLng(latitude, longitude);
    }

    @Override
    public String getSnippet() {
        return description;
    }

    /**
     * Reads in writeToParcel's order. The Integer and Double fields go through readValue so that a
     * written null stays null, and readString also carries a null string.
     */
    protected Listing(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        title = in.readString();
        description = in.readString();
        category = in.readString();
        description2 = in.readString();
        phone = in.readString();
        email = in.readString();
        website = in.readString();
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        color = in.readString();
        iconKey = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(category);
        dest.writeString(description2);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(website);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeString(color);
        dest.writeValue(iconKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The static creator Parcelable requires, used when a Listing, or an array of them, is read
     * back from a Parcel.
     */
    public static final Creator<Listing> CREATOR = new Creator<Listing>() {
        @Override
        public Listing createFromParcel(Parcel in) {
            return new Listing(in);
        }

        @Override
        public Listing[] newArray(int size) {
            return new Listing[size];
        }
    };
}
