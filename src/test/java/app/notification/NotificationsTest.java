/*
 * Calls NotificationApi, ContentLoader and the app's adapter and token service directly, without
 * MainActivity, against the local back end from Backend.start(). setUp fixes the French locale and
 * Paris time zone so dates compare exactly, reads the back end's base URL and starts the server;
 * tearDown stops it, closes the stores and restores the defaults. The inbox tests fetch pages,
 * bind a row and delete an item. The settings test runs the save through CountedTask and then
 * reads the session back over raw HTTP, to check what the back end now holds.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.Firebase.MyAndroidFirebaseInstanceIdService;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.dev.Backend;
import org.obnolor.metropolitain.dev.Stores;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.base.CountedTask;
import app.content.CityManager;
import app.content.UserPreferences;
import app.launcher.ContentLoader;
import app.launcher.ListTasks;
import app.launcher.NotificationApi;
import app.ui.adapter.EmergencyAdapter;
import article.Article;
import article.ArticleContent;
import backend.BackendServer;
import callback.TaskCallback;
import settings.NotificationSettings;
import user.User;

/**
 * The notifications inbox kept by the back end's stand-in (its rows, open and delete), a
 * notification's content page data, the notification settings of a city, and the push token
 * handler.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private BackendServer server;
    /**
     * The back end's base URL, used to build the expected image address and the session request.
     */
    private String base;
    private Locale locale;
    private TimeZone zone;

    @Before
    public void setUp() throws IOException {
        locale = Locale.getDefault();
        zone = TimeZone.getDefault();
        Locale.setDefault(Locale.FRANCE);
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
        base = RuntimeEnvironment.getApplication().getString(R.string.hub_nca);
        server = Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        Stores.closeAll();
        Locale.setDefault(locale);
        TimeZone.setDefault(zone);
    }

    private static List<String> titles(List<Article> items) {
        return items.stream().map(Article::getTitle).collect(Collectors.toList());
    }

    @Test
    public void theInboxRowsShowTheNotificationsAndHandBackTheOneTappedOrDeleted() throws IOException {
        // call() runs the request on this thread and returns the first page of the inbox.
        List<Article> items = NotificationApi.fetchArticles(1, null).call().getItems();
        assertEquals(List.of("Alerte vent fort", "Le tramway arrive à l'aéroport", "Collecte des déchets décalée"), titles(items));

        List<Article> opened = new ArrayList<>();
        List<Article> deleted = new ArrayList<>();
        // The adapter gets one handler for a row tap and one for its delete button, and here each
        // one collects the Article it receives.
        EmergencyAdapter adapter = new EmergencyAdapter(items, opened::add, deleted::add);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The FrameLayout serves only as the parent for inflating the row, and 0 is the view type.
        EmergencyAdapter.EmergencyViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);

        assertEquals("Alerte vent fort", ((TextView) row.view.findViewById(R.id.notification_title)).getText().toString());
        assertEquals("Vigilance orange jusqu'à demain 6h.", ((TextView) row.view.findViewById(R.id.notification_message)).getText().toString());
        // The weekday is shortened and the month written out in French, in Paris time.
        assertEquals("Lun. 14 décembre 2026 08:30", ((TextView) row.view.findViewById(R.id.notification_date)).getText().toString());

        row.view.performClick();
        row.view.findViewById(R.id.notification_delete_action).performClick();
        assertEquals(List.of(items.get(0)), opened);
        // A tap and a delete each hand over the bound Article exactly once, and neither triggers
        // the other.
        assertEquals(List.of(items.get(0)), deleted);
    }

    @Test
    public void aDeletedNotificationIsGoneFromTheNextPage() throws IOException {
        Article wind = NotificationApi.fetchArticles(1, null).call().getItems().get(0);
        // The delete is sent to the server, so the next fetch reflects it.
        NotificationApi.removeArticle(wind, null).call();

        assertEquals(List.of("Le tramway arrive à l'aéroport", "Collecte des déchets décalée"),
                titles(NotificationApi.fetchArticles(1, null).call().getItems()));
        // Page 2 is empty, so the two remaining items all fit on page 1.
        assertTrue(NotificationApi.fetchArticles(2, null).call().getItems().isEmpty());
    }

    @Test
    public void aNotificationsContentComesAsTheContentPageShowsIt() {
        // load(2, true) gives the notification with id 2, in the form the content page shows it.
        ArticleContent content = (ArticleContent) ContentLoader.load(2, true).getResult();

        assertEquals(Integer.valueOf(2), content.getId());
        assertTrue(content.toHtml().contains("<p>La ligne 2 dessert désormais les deux terminaux.</p>"));
        // the header image, always fetched over https
        assertEquals(base.replace("http://", "https://") + "/img/tram.jpg", content.getTitle());
        assertNotNull(content.getDate());
    }

    @Test
    public void turningACitysArticleNotificationsOnIsSavedAndSentWithTheDevicesSettings() throws IOException, InterruptedException {
        // The selection is loaded first, then two cities are selected, so the session has two city
        // settings.
        ListTasks.updateSelection().call();
        CityManager.getInstance().selectCity(1);
        CityManager.getInstance().selectCity(2);

        // as the settings list runs it: off the main thread, which the push token is awaited from
        List<Object> outcome = new ArrayList<>();
        // The callback records either "saved" or the exception, so a failure shows up in the
        // assertion below with its cause.
        new CountedTask<NotificationSettings>(10).execute(new TaskCallback<NotificationSettings>() {
            @Override
            public void onSuccess(NotificationSettings settings) {
                outcome.add("saved");
            }

            @Override
            public void onError(Exception e) {
                outcome.add(e);
            }
        }, NotificationApi.updateArticlesNotified(1, true));
        // The loop waits up to 10 s, idling the main looper every 10 ms so that callbacks posted
        // to it can run.
        long end = System.currentTimeMillis() + 10_000;
        while (outcome.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("saved"), outcome);

        List<User> cities = CityManager.getInstance().getArticleCities();
        // Both selected cities are listed, but only the second has article notifications turned
        // on.
        assertEquals(List.of("Cagnes-sur-Mer", "Nice"), cities.stream().map(User::getName).collect(Collectors.toList()));
        assertFalse(cities.get(0).isVisible());
        assertTrue(cities.get(1).isVisible());

        // what the back end now holds for this device
        HttpURLConnection session = (HttpURLConnection) new URL(base + "/session/mysession").openConnection();
        // The request sends the app's own auth token, so the server returns this device's session.
        session.setRequestProperty("Authorization", UserPreferences.getInstance().getAuthToken());
        JsonObject sent = JsonParser.parseString(new String(session.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement setting : sent.getAsJsonArray("citySettings")) {
            JsonObject city = setting.getAsJsonObject();
            // Only city 1 has notif_articles set to true, and the size check below makes sure both
            // cities were sent.
            assertEquals(city.get("id").getAsInt() == 1, city.get("notif_articles").getAsBoolean());
        }
        assertEquals(2, sent.getAsJsonArray("citySettings").size());
    }

    @Test
    public void aRefreshedPushTokenIsLogged() {
        // One token refresh logs the token exactly once, at debug level, under the tag read below.
        Robolectric.buildService(MyAndroidFirebaseInstanceIdService.class).create().get().onTokenRefresh();

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MyAndroidFCMIIDService");
        assertEquals(1, logs.size());
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals("Refreshed token: " + FirebaseInstanceId.getInstance().getToken(), logs.get(0).msg);
    }
}
