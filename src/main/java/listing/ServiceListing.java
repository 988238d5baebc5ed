/*
 * The root object Gson builds from a listing service's answer. The two lists stay null when their
 * keys are missing, while realTime, a primitive, is then false.
 */
package listing;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The content of a listing service, as the address its service names gives it: its points, the
 * categories its map legend shows, and whether its figures are live.
 */
public class ServiceListing {

    @SerializedName("elements")
    private List<Listing> listings;
    @SerializedName("categories")
    private List<ExpandableType> items;
    @SerializedName("real_time")
    private boolean realTime;

    public List<Listing> getListings() {
        return listings;
    }

    public List<ExpandableType> getItems() {
        return items;
    }

    public boolean isRealTime() {
        return realTime;
    }
}
