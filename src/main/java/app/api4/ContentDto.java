/*
 * Holds one content record read from JSON by Gson, mapping the key technical_name onto a camelCase
 * field, and exposes its values through getters only.
 */
package app.api4;

import com.google.gson.annotations.SerializedName;

public class ContentDto {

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
