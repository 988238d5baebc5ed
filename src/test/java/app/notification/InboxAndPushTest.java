/*
 * Runs the app's notification path end to end under Robolectric, against the local back end
 * started by Backend.start(). setUp fixes the locale and time zone so that French dates compare
 * exactly, makes the app's AsyncTasks run inline, loads the city selection and picks city 1;
 * tearDown stops the activities, the server and the stores, then restores the defaults.
 * receivePush finds the push receiver through the package manager and gives it one alert with id
 * 7. The tests then read what that message left behind: the unread Article in
 * NotificationManager2, the system notification, the deep-link chain it opens, and the badge and
 * rows of MainActivity's notifications tab.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.Activities.BaseActivities.DeepLinkingActivity;
import org.obnolor.metropolitain.Activities.BaseActivities.MainActivity;
import org.obnolor.metropolitain.Firebase.MyAndroidFirebaseMessagingService;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.dev.Backend;
import org.obnolor.metropolitain.dev.Stores;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.api.ServiceRepository;
import app.article.ArticleArgs;
import app.content.CityManager;
import app.content.ContentSyncManager;
import app.content.NotificationManager2;
import app.database.RealmProvider;
import app.launcher.ListTasks;
import app.page.LordaRiaFragment;
import app.screens.NotificationsFragment;
import article.Article;
import backend.BackendServer;
import session.SessionManager;

/**
 * The notifications against the back end's stand-in: a push message handed to the app's receiver,
 * the system notification it posts and the alert content it opens, and MainActivity's inbox tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class InboxAndPushTest {

    private BackendServer server;
    private Context context;
    private String alertLink;
    private Locale locale;
    private TimeZone zone;
    /**
     * Every MainActivity that startMain builds goes in here, so tearDown can stop each of them.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        // The defaults are saved before they are changed, so tearDown can restore them for later
        // test classes in the same JVM.
        locale = Locale.getDefault();
        zone = TimeZone.getDefault();
        Locale.setDefault(Locale.FRANCE);
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
        context = RuntimeEnvironment.getApplication();
        // The same link goes into the push data and is expected back on the stored Article and on
        // the tap Intent.
        alertLink = context.getString(R.string.scheme_name) + "://notifications_contents/2";
        server = Backend.start();
        // the app's tasks run as they are started, on this thread, whose store tearDown closes
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // call() runs this on the current thread against the server started just above, and it
        // runs before any city is selected.
        ListTasks.updateSelection().call();
        CityManager.getInstance().selectCity(1);
    }

    @After
    public void tearDown() throws Exception {
        // stopped, so that their screens leave the event bus
        started.forEach(main -> main.pause().stop());
        server.stop();
        // The stores are closed only after the server has stopped.
        Stores.closeAll();
        Locale.setDefault(locale);
        TimeZone.setDefault(zone);
    }

    private static void idle() {
        // This moves the main looper's clock ahead by 500 ms, running everything posted or delayed
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private ActivityController<MainActivity> startMain() {
        // setup() takes the activity through create, start and resume until it is visible, and the
        // idle that follows lets its first loads finish.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(main);
        idle();
        return main;
    }

    /** Hands a push message for an alert to the receiver the manifest names for push messages. */
    private void receivePush() throws ReflectiveOperationException {
        // Only services in this package that handle the push action are queried, and there must be
        // exactly one, the app's receiver.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        List<ResolveInfo> receivers = context.getPackageManager().queryIntentServices(event, 0);
        assertEquals(1, receivers.size());
        assertEquals(MyAndroidFirebaseMessagingService.class.getName(), receivers.get(0).serviceInfo.name);
        // The service class is taken from the resolved manifest entry rather than named directly,
        // so the test covers what the manifest actually declares.
        MyAndroidFirebaseMessagingService receiver = Robolectric.buildService(
                Class.forName(receivers.get(0).serviceInfo.name).asSubclass(MyAndroidFirebaseMessagingService.class)).create().get();
        // The id becomes the system notification's id and an extra on the tap Intent, title and
        // description become the text shown, and url is the link.
        receiver.onMessageReceived(new RemoteMessage.Builder("app").addData("id", "7").addData("title", "Alerte crue")
                .addData("description", "Le Var monte: évitez les berges.").addData("type", "alert").addData("url", alertLink).build());
    }

    private static String notificationsBadge(MainActivity main) {
        // The tab's position comes from MainActivity.Tab, and its second child holds the count
        // text, which stays empty while nothing is unread.
        ViewGroup tab = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(MainActivity.Tab.NOTIFICATIONS.getIndex());
        return ((TextView) tab.getChildAt(1)).getText().toString();
    }

    private static NotificationManager notifications(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aPushMessageIsStoredNotifiedAndCountedOnTheNotificationsTab() throws Exception {
        ActivityController<MainActivity> main = startMain();
        // No push has come yet, so the badge is blank rather than 0.
        assertEquals("", notificationsBadge(main.get()));

        receivePush();

        // The receiver stores the message as one unread Article, taking the title and url from the
        // data.
        List<Article> unread = NotificationManager2.getInstance().getAllNotifications();
        assertEquals(1, unread.size());
        assertEquals("Alerte crue", unread.get(0).getTitle());
        assertEquals(alertLink, unread.get(0).getUrl());

        // The notification is posted under 7, the id carried in the message data.
        Notification shown = shadowOf(notifications(context)).getNotification(7);
        assertEquals("Alerte crue", shadowOf(shown).getContentTitle().toString());
        assertEquals("Le Var monte: évitez les berges.", shadowOf(shown).getContentText().toString());
        // getSavedIntent reads the Intent wrapped in the notification's PendingIntent.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(DeepLinkingActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(7, tap.getIntExtra(DeepLinkingActivity.idParamKey, 0));
        assertEquals(alertLink, tap.getStringExtra(DeepLinkingActivity.urlParamKey));

        // back on the main screen, the notifications tab counts it
        main.pause().resume().postResume();
        // The badge is read only after the resumed screen has had 500 ms on the main looper.
        idle();
        assertEquals("1", notificationsBadge(main.get()));
    }

    @Test
    public void tappingAnAlertsNotificationOpensItsContentAndTakesTheNotificationAway() throws Exception {
        // the app has its content when the message comes
        ContentSyncManager.getInstance().saveContent(ServiceRepository.getInstance().getPoints(0L));
        receivePush();
        // Only the tap PendingIntent is taken from the posted notification, and it is replayed
        // below.
        PendingIntent tap = shadowOf(notifications(context)).getNotification(7).contentIntent;

        // DeepLinkingActivity is built from the exact Intent the notification would fire.
        DeepLinkingActivity link = Robolectric.buildActivity(DeepLinkingActivity.class, shadowOf(tap).getSavedIntent()).setup().get();
        idle();
        // Opening the link cancels every notification, so the system list is empty again.
        assertTrue(shadowOf(notifications(context)).getAllNotifications().isEmpty());
        Intent next = shadowOf(link).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), next.getComponent().getClassName());

        // ContentActivity is started with the Intent that DeepLinkingActivity launched, which
        // names the fragment to show.
        ContentActivity content = Robolectric.buildActivity(ContentActivity.class, next).setup().get();
        idle();
        assertTrue(content.getSupportFragmentManager().getFragments().get(0) instanceof NotificationContentFragment);
        // The date is given in French words and Paris time, which setUp fixed.
        assertEquals("Samedi 12 décembre 2026 11:00", ((TextView) content.findViewById(R.id.tvDateNotificationContent)).getText().toString());
        // getLastLoadData returns the HTML most recently handed to the WebView with loadData.
        String body = shadowOf((WebView) content.findViewById(R.id.webView)).getLastLoadData().data;
        assertTrue(body, body.contains("<p>La ligne 2 dessert désormais les deux terminaux.</p>"));
    }

    private static NotificationsFragment inbox(MainActivity main) {
        // Searches the fragments attached to the activity and throws an AssertionError when none
        // of them is the inbox.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof NotificationsFragment) {
                return (NotificationsFragment) tab;
            }
        }
        throw new AssertionError("no notifications tab");
    }

    /** The titles of the inbox's rows. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // getChildCount counts only the rows that have been laid out, so all three can be seen
        // only because the h2000dp qualifier makes the screen tall enough to lay them out.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.notification_title)).getText().toString());
        }
        return titles;
    }

    private static void deleteFirstRow(RecyclerView list, int button) {
        // button is one of AlertDialog's BUTTON constants, and the latest dialog shown must be the
        // delete confirmation.
        list.getChildAt(0).findViewById(R.id.notification_delete_action).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(button).performClick();
        idle();
    }

    @Test
    public void theInboxTabListsTheNotificationsDeletesOneOnConfirmationAndClearsTheBadge() throws Exception {
        // the push starts the process: no screen has loaded the session, no store is open
        Field session = SessionManager.class.getDeclaredField("session");
        // The private field is cleared through reflection and the realm is closed, so the push has
        // to reload both itself.
        session.setAccessible(true);
        session.set(SessionManager.getInstance(), null);
        RealmProvider.getInstance().closeRealm();
        receivePush();
        MainActivity main = startMain().get();
        // The push reloaded the session and the store it needed, and its alert now counts as one
        // unread.
        assertEquals("1", notificationsBadge(main));

        ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(MainActivity.Tab.NOTIFICATIONS.getIndex()).performClick();
        idle();
        assertEquals("", notificationsBadge(main));
        assertTrue(NotificationManager2.getInstance().getAllNotifications().isEmpty());

        RecyclerView list = inbox(main).getRecyclerView().getRecyclerView();
        // These rows come from the server's inbox, not from the alert that was just pushed.
        assertEquals(List.of("Alerte vent fort", "Le tramway arrive à l'aéroport", "Collecte des déchets décalée"), titles(list));

        // a row opens its content: the alert's page, the article, the service
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row tap starts ContentActivity, whose fragment class extra tells which kind of
            // content the row opens.
            list.getChildAt(i).performClick();
            idle();
            // getNextStartedActivity removes the Intent it returns, so each pass reads the
            // activity its own click started.
            opened.add(shadowOf(main).getNextStartedActivity().getStringExtra("ContentActivity.Fragment.Class"));
        }
        assertEquals(List.of(NotificationContentFragment.class.getName(), ArticleArgs.class.getName(), LordaRiaFragment.class.getName()), opened);

        // refused, the notification stays; confirmed, it goes
        deleteFirstRow(list, AlertDialog.BUTTON_NEGATIVE);
        // Cancelling leaves all three rows in place.
        assertEquals(3, titles(list).size());
        deleteFirstRow(list, AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of("Le tramway arrive à l'aéroport", "Collecte des déchets décalée"), titles(list));
    }
}
