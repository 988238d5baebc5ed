/*
 * Maps JSON keys id and url into fields; only url has a getter.
 */
package media;

import com.google.gson.annotations.SerializedName;

public class MediaLink {
    @SerializedName("id")
    private int linkId;

    @SerializedName("url")
    private String url;

    public String getUrl(){
        return url;
    }
}
