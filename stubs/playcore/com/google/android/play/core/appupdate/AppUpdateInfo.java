// Stand-in for com.google.android.play.core.appupdate.AppUpdateInfo of Play Core 1.x (not served).
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {

    private final int updateAvailability;

    AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    /** One of {@link com.google.android.play.core.install.model.UpdateAvailability}'s values. */
    public int updateAvailability() {
        return updateAvailability;
    }
}
