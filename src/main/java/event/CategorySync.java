/*
 * Gson-mapped sync result holding the last version number, the event categories sent, and the ids
 * of deleted categories. There are no setters, so Gson fills the fields directly, and a key
 * missing from the JSON leaves its field null.
 */
package event;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategorySync {

    @SerializedName("last_version")
    private Long lastVersion;

    @SerializedName("eventcategories")
    private List<EventCategory> eventCategories;

    @SerializedName("deleted_eventcategories")
    private List<Integer> deletedEventCategoryIds;

    public List<Integer> getDeletedEventCategoryIds() {
        return deletedEventCategoryIds;
    }

    public List<EventCategory> getEventCategories() {
        return eventCategories;
    }

    public Long getLastVersion() {
        return lastVersion;
    }
}
