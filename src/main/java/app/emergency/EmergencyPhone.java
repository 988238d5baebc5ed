/*
 * Holds one emergency contact that Gson parses from JSON. The @SerializedName keys map snake_case
 * names such as original_image onto camelCase fields. Instances are read-only, since there are
 * only getters.
 */
package app.emergency;

import com.google.gson.annotations.SerializedName;

public class EmergencyPhone {

    @SerializedName("id")
    private Integer id;

    /**
     * This is a boxed Integer, so a missing order key leaves null rather than zero, and sorting by
     * it must handle null.
     */
    @SerializedName("order")
    private Integer order;

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    @SerializedName("original_image")
    private String originalImage;

    @SerializedName("thumb_image")
    private String thumbImage;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getOrder() {
        return order;
    }

    public String getOriginalImage() {
        return originalImage;
    }

    public String getPhone() {
        return phone;
    }

    public String getThumbImage() {
        return thumbImage;
    }
}
