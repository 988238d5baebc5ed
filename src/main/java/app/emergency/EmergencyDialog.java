/*
 * Builds one label for each phone from its name and number, in list order. Because the order
 * matches, the tapped row index picks the same item back from the list to call.
 */
package app.emergency;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.content.EmergencyPhoneManager;
import app.report.DeepLinks;
import phonelist.EmergencyPhoneItem;

import java.util.List;

import org.obnolor.metropolitain.R;

/**
 * The emergency numbers synced from the back end, in their order; tapping one calls it.
 */
public class EmergencyDialog {

    public static void show(Activity activity) {
        final List<EmergencyPhoneItem> phones = EmergencyPhoneManager.getInstance().getEmergencyPhones();
        String[] labels = new String[phones.size()];
        for (int i = 0; i < phones.size(); i++) {
            // For example, a phone named Police with the number 17 reads "Police : 17".
            labels[i] = phones.get(i).getName() + " : " + phones.get(i).getPhone();
        }
        // An empty list gives a dialog with no rows and only the cancel button.
        new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(R.string.emergency_numbers)
                .setItems(labels, (dialog, which) -> DeepLinks.callPhone(phones.get(which).getPhone(), activity))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
