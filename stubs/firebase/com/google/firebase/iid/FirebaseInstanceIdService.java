// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService (Firebase is not served): the service
// told when the install's token changes. The stand-in's token never changes, so it is never told.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
