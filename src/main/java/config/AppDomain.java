/*
 * Maps one domain entry from JSON through Gson to an id, a name and a URL, read through getters.
 */
package config;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class AppDomain {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;
}
