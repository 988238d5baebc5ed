/*
 * Settings payload read through Gson: city settings as user.UserSettings items, plus dashboard
 * item and favorite id lists, exposed through getters only, with no setters or constructor
 * arguments.
 */
package app.device;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserSettings {

    @SerializedName("citySettings")
    private List<user.UserSettings> citySettings;
    @SerializedName("dashboardItemIds")
    private List<Integer> dashboardItemIds;

    public List<user.UserSettings> getCitySettings() {
        return citySettings;
    }

    public List<Integer> getDashboardItemIds() {
        return dashboardItemIds;
    }

    public List<Integer> getFavoriteIds() {
        return favoriteIds;
    }

    @SerializedName("favoriteIds")
    private List<Integer> favoriteIds;
}
