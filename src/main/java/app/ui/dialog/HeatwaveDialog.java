/*
 * Shows a cancelable dialog with no title bar, built from the dialog_heatwave layout. Its btnCall
 * button places a phone call to a fixed number through DeepLinks.callPhone.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import app.report.DeepLinks;

import org.obnolor.metropolitain.R;

public class HeatwaveDialog {
    public static void showHeatwaveDialog(Activity activity){

        final Dialog myDialog = new Dialog(activity);

            myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            myDialog.setCancelable(true);

            myDialog.setContentView(R.layout.dialog_heatwave);

            Button btnBottom = (Button) myDialog.findViewById(R.id.btnCall);

            btnBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The anonymous listener can capture activity because the parameter is never
                    // reassigned.
                    DeepLinks.callPhone("+33100000000",activity);
                }
            });

            myDialog.show();
    }
}
