// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase is not served): the
// service the app's push messages are handed to. Nothing delivers one by itself: a message reaches
// onMessageReceived only when it is handed to the service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Called with each push message of this install. */
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
