/*
 * Request body describing this device and its user's preferences, serialized by Gson under the
 * snake_case keys on each field. The constructor takes the values that vary per call, such as the
 * push token, uuid and preference lists. It fills the rest itself from the build, the default
 * locale, DeviceInfo and fixed literals.
 */
package app.device;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

import app.report.DeviceInfo;
import user.UserSettings;

import java.util.List;
import java.util.Locale;

public class DeviceRegistration {
    @SerializedName("update_device_properties_only")
    private Boolean updatePropertiesOnly;
    @SerializedName("push_token")
    private String pushToken;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("os")
    private String os;
    @SerializedName("application")
    private String application;
    @SerializedName("os_version")
    private String osVersion;
    @SerializedName("phone_model")
    private String phoneModel;
    @SerializedName("app_version")
    private String appVersion;
    @SerializedName("build_version")
    private String buildVersion;
    @SerializedName("phone_language")
    private String phoneLanguage;
    @SerializedName("app_language")
    private String appLanguage;
    /**
     * Holds user.UserSettings items, not the app.device class of the same simple name.
     */
    @SerializedName("city_settings")
    private List<UserSettings> citySettings;
    @SerializedName("notif_articles")
    private Boolean notifArticles;
    @SerializedName("notif_services")
    private Boolean notifServices;
    @SerializedName("dashboard_items")
    private List<Integer> dashboardItems;
    @SerializedName("favorites")
    private List<Integer> favorites;

    public DeviceRegistration(
            Boolean updatePropertiesOnly,
            String pushToken,
            String os,
            String uuid,
            List<UserSettings> citySettings,
            Boolean notifArticles,
            Boolean notifServices,
            List<Integer> dashboardItems,
            List<Integer> favorites
    ) {
        this.updatePropertiesOnly = updatePropertiesOnly;
        this.pushToken = pushToken;
        this.os = os;
        this.uuid = uuid;

        this.citySettings = citySettings;
        this.notifArticles = notifArticles;
        this.notifServices = notifServices;
        this.dashboardItems = dashboardItems;
        this.favorites = favorites;

        // Application name, app version, build number and app language are fixed literals, so they
        // change only with this code; the app language stays French whatever the phone uses.
        this.application = "allo_mairie";

        this.phoneModel = DeviceInfo.getDeviceName();
        this.osVersion = Build.VERSION.RELEASE;
        this.appVersion = "1.8.3";
        this.buildVersion = "90";
        this.appLanguage = "fr";
        // Language code of the device's default locale, for example en on an English phone,
        // independent of appLanguage.
        this.phoneLanguage = Locale.getDefault().getLanguage();
    }

}
