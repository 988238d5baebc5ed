/*
 * Holds a city from the sync payload, with its numeric id and name read by Gson from the JSON keys
 * id and name.
 */
package app.sync2;

import com.google.gson.annotations.SerializedName;

public class City {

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
