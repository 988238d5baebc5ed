package org.obnolor.metropolitain.Firebase;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import org.obnolor.easyandroid.Utils.Logger;

/**
 * A class that extends the {@link FirebaseInstanceIdService} Service.
 * In the onTokenRefresh() method we get the refreshed token from the {@link FirebaseInstanceId} instance
 * and log it.
 */

public class MyAndroidFirebaseInstanceIdService extends FirebaseInstanceIdService {

    /**
     * Fires whenever the instance token changes. The token is only logged at debug level here and
     * is not stored or sent anywhere.
     */
    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Logger.log(Logger.Level.debug, "MyAndroidFCMIIDService", "Refreshed token: " + refreshedToken);
    }
}
