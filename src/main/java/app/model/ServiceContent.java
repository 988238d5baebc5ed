/*
 * Holds one content item read from JSON by Gson, mapping keys id, technical_name and content onto
 * private fields that only getters expose.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class ServiceContent {

    @SerializedName("id")
    private Integer id;

    @SerializedName("technical_name")
    private String technicalName;

    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }

    public Integer getId() {
        return id;
    }

    public String getTechnicalName() {
        return technicalName;
    }
}
