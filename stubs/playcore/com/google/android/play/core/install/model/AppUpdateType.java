// Stand-in for com.google.android.play.core.install.model.AppUpdateType of Play Core 1.x (not served).
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
