/*
 * Builds and shows an AlertDialog from a static method; the private constructor keeps the class
 * from being instantiated.
 */
package menu;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import org.obnolor.metropolitain.R;

/**
 * The information panel of the main screen: the app's name and version.
 */
public class SideMenu {

    private SideMenu() {
    }

    /** Shows the panel over activity; onClose, when not null, is told once it is closed. */
    public static void open(Activity activity, DialogInterface.OnDismissListener onClose) {
        String version;
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            version = activity.getString(R.string.settingsInfos, info.versionName, info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        // A positive button with a null listener only closes the dialog. The dismiss listener runs
        // whichever way the dialog closes: the button, back, or a touch outside.
        new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(R.string.app_name)
                .setIcon(R.mipmap.ic_launcher)
                .setMessage(version)
                .setPositiveButton(R.string.ok, null)
                .setOnDismissListener(onClose)
                .show();
    }
}
