/*
 * Gson-mapped event category with an id and a display name, exposed read-only through getters.
 */
package event;

import com.google.gson.annotations.SerializedName;

public class EventCategory {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
