/*
 * Carries notification preferences mapped from the JSON keys id, notif_articles and
 * notif_services. The two flags have setters but no getters, and as Booleans they stay null until
 * set or parsed.
 */
package user;

import com.google.gson.annotations.SerializedName;

public class UserSettings {

    @SerializedName("id")
    private Integer settingsId;

    @SerializedName("notif_articles")
    private Boolean notifArticles;

    @SerializedName("notif_services")
    private Boolean notifServices;

    public Integer getSettingsId() {
        return settingsId;
    }

    public void setSettingsId(Integer settingsId) {
        this.settingsId = settingsId;
    }

    public void setNotifArticles(Boolean notifArticles) {
        this.notifArticles = notifArticles;
    }

    public void setNotifServices(Boolean notifServices) {
        this.notifServices = notifServices;
    }
}
