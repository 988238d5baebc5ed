/*
 * Gson target for the server's reply to a report: a message, an Integer value and an image string,
 * read only through getters.
 */
package report;

import com.google.gson.annotations.SerializedName;

public class ReportResult {

    // FIELDS
    @SerializedName("message")
    private String message;
    @SerializedName("value")
    private Integer value;
    @SerializedName("img")
    private String img;

    public String getImg() {
        return img;
    }

    public String getMessage() {
        return message;
    }

    public Integer getValue() {
        return value;
    }
}
