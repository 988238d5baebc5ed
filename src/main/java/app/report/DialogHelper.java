/*
 * Shows a two-button confirmation dialog in the app's alert theme and passes each button press to
 * its matching listener.
 */
package app.report;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import org.obnolor.metropolitain.R;

public class DialogHelper {

    public static void showConfirmDialog(Context context, String positiveButton, String negativeButton, String title,
                                         String message, DialogInterface.OnClickListener listenerOk, DialogInterface.OnClickListener listenerKo){

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);

        // An empty or null title or message is left unset, not shown blank, and empty button
        // labels fall back to the platform's yes and no strings.
        if (!TextUtils.isEmpty(title)){
            builder.setTitle(title);
        }

        if (!TextUtils.isEmpty(message)){
            builder.setMessage(message);
        }

        String ok = !TextUtils.isEmpty(positiveButton) ? positiveButton : context.getString(android.R.string.yes);

        String ko = !TextUtils.isEmpty(negativeButton) ? negativeButton : context.getString(android.R.string.no);

        builder.setPositiveButton(ok, listenerOk)
                .setNegativeButton(ko, listenerKo)
                .show();
    }
}
