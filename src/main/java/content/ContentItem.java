/*
 * Gson-mapped content entry with an id, a technical_name and its text; only the content text has a
 * getter, while id and technical name can only be set.
 */
package content;

import com.google.gson.annotations.SerializedName;

public class ContentItem {

    @SerializedName("id")
    private Integer id;

    @SerializedName("technical_name")
    private String technicalName;

    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTechnicalName(String technicalName) {
        this.technicalName = technicalName;
    }
}
