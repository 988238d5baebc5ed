// Stand-in for com.google.firebase.messaging.FirebaseMessaging (not served, and needs Play services):
// it hands out the install's push token; no message is ever delivered.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The push token of this install, made once and kept. */
    public Task<String> getToken() {
        // The task is done at once, unlike Firebase, whose task ends when its servers answer.
        return Tasks.forResult(FirebaseInstanceId.getInstance().getToken());
    }
}
