/*
 * Receives the app configuration from JSON through Gson: a version, its domains and the ids of
 * deleted domains, all exposed by getters only.
 */
package config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class AppConfig {
    @SerializedName("last_version")
    private Long lastVersion;
    @SerializedName("appdomains")
    private List<AppDomain> appdomains;
    @SerializedName("deleted_appdomains")
    private List<Integer> deletedAppdomains;
}
