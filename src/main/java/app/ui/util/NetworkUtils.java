/*
 * Reports whether the device has an active network by asking ConnectivityManager, obtained from
 * NCAApp's current instance's application context, for its active NetworkInfo.
 */
package app.ui.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.obnolor.metropolitain.Application.NCAApp;

public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm =
        		(ConnectivityManager)NCAApp.getCurrentInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Any non-null active network counts as available.
        boolean isConnected = activeNetwork != null;
        return isConnected;
    }
}
