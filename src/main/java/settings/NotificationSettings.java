/*
 * Realm-persisted notification preferences holding a list of ThemeSettings, which Gson also fills
 * from the JSON key "themes". The empty constructor is there because Realm requires a public
 * no-argument constructor.
 */
package settings;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class NotificationSettings extends RealmObject {
    @SerializedName("themes")
    private RealmList<ThemeSettings> themes;
    public RealmList<ThemeSettings> getThemes() {
        return themes;
    }

    public void setThemes(RealmList<ThemeSettings> themes) {
        this.themes = themes;
    }

    public NotificationSettings() {
    }

    public NotificationSettings(RealmList<ThemeSettings> themes) {
        this.themes = themes;
    }
}
