/*
 * Holds one service entry read by Gson. Each field is filled from the JSON key in its
 * SerializedName annotation. With no setters, values come only from deserialization, and the
 * getters return them as stored, null where a key was absent.
 */
package app.dto;

import com.google.gson.annotations.SerializedName;

public class ServiceInfo {
    @SerializedName("id")
    private Integer serviceId;

    @SerializedName("title")
    private String title;

    @SerializedName("list_order")
    private Integer listOrder;

    @SerializedName("version")
    private Long version;

    @SerializedName("icon")
    private String icon;

    @SerializedName("function")
    private String function;


    public String getFunction() {
        return function;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public Integer getListOrder() {
        return listOrder;
    }

    public String getTitle() {
        return title;
    }

    public Long getVersion() {
        return version;
    }
}
