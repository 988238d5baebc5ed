/*
 * Runs on each data message in a fixed order. The session is loaded, Gson turns the message's
 * string map into a NewsItem, and the item is stored and then shown. The badge and any listening
 * list are updated last, so both already see the new item.
 */
package org.obnolor.metropolitain.Firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.obnolor.metropolitain.Activities.BaseActivities.DeepLinkingActivity;
import org.obnolor.metropolitain.R;

import java.util.Date;

import app.activity.BaseActivity;
import app.badge.BadgeHelper;
import app.content.NotificationManager2;
import events.NotificationsRefreshEvent;
import news2.NewsItem;
import session.SessionManager;

/**
 * Receives the push messages. The data of a message holds a notification under the keys of
 * news2.NewsItem (id, title, description, icon, url, type, created_at, serviceId, articleId): it
 * is saved through NotificationManager2, shown as a system notification that opens
 * DeepLinkingActivity on its url, and counted on the launcher icon's badge; a notifications list
 * on screen reloads.
 */
public class MyAndroidFirebaseMessagingService extends FirebaseMessagingService {

    private static final String CHANNEL_ID = "notifications";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // a push can start the process before any screen: the stores need the session BaseActivity loads
        SessionManager.getInstance().loadSession(BaseActivity.getEnvironment());
        Gson gson = new Gson();
        // toJsonTree turns the data map into a JSON object of strings. fromJson then maps it onto
        // NewsItem's fields, converting numeric strings where a field is a number.
        NewsItem item = gson.fromJson(gson.toJsonTree(message.getData()), NewsItem.class);
        // a message without a date is dated when it arrives
        if (item.getCreatedAt() == null) {
            item.setCreatedAt(new Date());
        }
        NotificationManager2.getInstance().save(item);
        showNotification(item);
        // The badge counts every stored notification, read after the save so the count includes
        // this one.
        BadgeHelper.setCount(this, NotificationManager2.getInstance().getAllNotifications().size());
        EventBus.getDefault().post(new NotificationsRefreshEvent());
    }

    /**
     * The notification takes the item's id, which DeepLinkingActivity reads back to cancel it
     * once it is tapped.
     */
    private void showNotification(NewsItem item) {
        // The id also serves as the PendingIntent request code, so each notification keeps its own
        // intent and extras. A message whose id is already shown replaces that notification, and
        // FLAG_UPDATE_CURRENT replaces its intent's extras.
        int id = item.getId();
        Intent intent = new Intent(this, DeepLinkingActivity.class);
        // NEW_TASK is needed to start an activity from outside an activity, as a notification's
        // intent does.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(DeepLinkingActivity.idParamKey, id);
        intent.putExtra(DeepLinkingActivity.urlParamKey, item.getUrl());
        // FLAG_IMMUTABLE is required for a PendingIntent on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from Android 8 on. Creating a channel whose id already exists leaves that
        // channel in place, so repeating this on every message keeps a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.notifications_title), NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(id, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(item.getTitle())
                .setContentText(item.getDescription())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build());
    }
}
