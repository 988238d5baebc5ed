/*
 * Declares how a launcher-specific badger sets an icon badge count and lists the launchers it
 * supports.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadgeException;

public interface LauncherBadger {
    void setBadge(Context context, ComponentName componentName, int i) throws ShortcutBadgeException;

    List<String> getSupportedLaunchers();
}
