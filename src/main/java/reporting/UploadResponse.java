/*
 * Gson body of an image upload reply, carrying the server-assigned uuid.
 */
package reporting;

import com.google.gson.annotations.SerializedName;

public class UploadResponse {
    @SerializedName("uuid")
    private String uuid;

    public String getUuid() {
        return uuid;
    }
}
