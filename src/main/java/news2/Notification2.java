/*
 * Read-only Gson model of a notification: its fields come from the annotated JSON keys and are
 * exposed through getters only, with no setters.
 */
package news2;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Notification2 {

    @SerializedName("id")
    private Integer id;

    /**
     * A string identifier kept separately from the numeric id.
     */
    @SerializedName("notification_id")
    private String notificationId;

    @SerializedName("content")
    private String content;

    @SerializedName("original_image")
    private String originalImage;

    @SerializedName("created_at")
    private Date createdAt;

    public String getContent() {
        return content;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getOriginalImage() {
        return originalImage;
    }

}
