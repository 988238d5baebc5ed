/*
 * Feeds DeepLinkingActivity the intents a browser, a notification tap and the help screen's
 * scanner send, and checks which screen each one opens. setUp starts the back end on the port of
 * the hub_nca URL, so links built from it reach the test server, and builds the app-scheme and web
 * prefixes from resources. It also resets the static state (BaseActivity.started, the login flag,
 * ConfigLoader.key) so each test sets its own. firstSync() runs the launcher's sync; after it,
 * links resolve straight to their screens, and before it a link goes to MainActivity and is parked
 * in ConfigLoader.key. onlyStarted() and screen() turn a link into the single intent it starts,
 * then into the fragment that intent shows.
 */
package org.obnolor.metropolitain.Activities.BaseActivities;

import org.obnolor.metropolitain.dev.Stores;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.obnolor.metropolitain.dev.Tasks.started;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Browser;

import androidx.fragment.app.Fragment;

import com.google.android.gms.vision.barcode.Barcode;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.Activities.Report.ReportNavigationGraphActivity;
import org.obnolor.metropolitain.Fragments.Media.WebLinkFragment;
import org.obnolor.metropolitain.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.activity.BaseActivity;
import app.article.ArticleArgs;
import app.content.CityManager;
import app.content.ConfigLoader;
import app.content.ContentSyncManager;
import app.launcher.ListTasks;
import app.launcher.SyncAllLoader;
import app.notification.NotificationContentFragment;
import app.offers.details.OfferDetailsFragment;
import app.page.PageFragment;
import app.report.ContentActivityLauncher;
import backend.BackendServer;
import events.EventDetailsFragment;
import help.HelpFragment;
import media2.PdfFragment;
import session.SessionManager;

/**
 * Links handed to DeepLinkingActivity (app scheme and hub web forms) open the screen they name once
 * the content is synced; before the first sync the link waits for MainActivity. A QR code scanned
 * on the help screen opens its link the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkingTest {

    private BackendServer server;
    private String scheme;
    private String web;

    @Before
    public void setUp() throws Exception {
        String hub = RuntimeEnvironment.getApplication().getString(R.string.hub_nca);
        // Reusing the hub's port means every web link built from that string is answered by this
        // server.
        server = BackendServer.start(URI.create(hub).getPort());
        scheme = RuntimeEnvironment.getApplication().getString(R.string.scheme_name) + "://";
        // For example, the web link for an access point is hub + path prefix + "/" + "ap/1".
        web = hub + RuntimeEnvironment.getApplication().getString(R.string.path_preffix) + "/";
        // the app's start-up sync of this process is not under test here
        BaseActivity.started = true;
        SessionManager.getInstance().setLoggedIn(false);
        // The key holds a link parked until the first sync; it is cleared here and in tearDown so
        // a parked link never leaks between tests.
        ConfigLoader.key = null;
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        ConfigLoader.key = null;
        Stores.closeAll();
    }

    /** The first sync as the launcher runs it, with Nice followed. */
    private static void firstSync() throws Exception {
        // The steps run in the launcher's order: load the session, update the selection, select
        // city 1, then sync all. The final assertion fails here if the sync recorded no content
        // version.
        SessionManager.getInstance().loadSession(BaseActivity.Companion.getEnvironment());
        ListTasks.updateSelection().call();
        CityManager.getInstance().selectCity(1);
        SyncAllLoader.getSyncAllLoader().call();
        assertNotNull(ContentSyncManager.getInstance().getLastVersion());
    }

    /** The screen a ContentActivity intent shows, once the activity runs it. */
    private static Fragment screen(Intent intent) {
        // Fails early when the intent targets another activity, before building it as a
        // ContentActivity and taking its first fragment.
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
        ContentActivity activity = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** A link tapped in a browser, which names itself in the intent's extras. */
    private DeepLinkingActivity link(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A browser names itself in this extra, so the intent looks like a tap in a browser.
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, "com.android.chrome");
        return Robolectric.buildActivity(DeepLinkingActivity.class, intent).setup().get();
    }

    private Intent onlyStarted(String url) throws InterruptedException {
        DeepLinkingActivity activity = link(url);
        // The activity finishes after handing the link on; the url is the assertion message, so a
        // wrong count names the link that failed.
        assertTrue(activity.isFinishing());
        List<Intent> intents = started(activity);
        assertEquals(url, 1, intents.size());
        return intents.get(0);
    }

    @Test
    public void onceSyncedEachKindOfLinkOpensItsScreen() throws Exception {
        firstSync();
        // the app is running: only the link's screen is started
        SessionManager.getInstance().setLoggedIn(true);

        Fragment article = screen(onlyStarted(scheme + "articles/2"));
        assertTrue(article instanceof ArticleArgs);
        assertEquals(2, article.getArguments().getInt(ArticleArgs.ARG_ID));

        // a service named by its uuid is fetched from the back end, then opened by its type
        Fragment service = screen(onlyStarted(web + "services/uuid/fete-des-voisins"));
        assertTrue(service instanceof PageFragment);

        Fragment event = screen(onlyStarted(scheme + "events/3"));
        assertTrue(event instanceof EventDetailsFragment);
        assertEquals(3, event.getArguments().getInt(EventDetailsFragment.ARG_EVENT_ID));

        // Only the intent's bundle is checked here. Bundle has no content equality, so both
        // bundles are compared through toString.
        Bundle young = onlyStarted(scheme + "youngoffers/1").getBundleExtra(BaseActivity.fragmentBundleExtra);
        assertEquals(OfferDetailsFragment.createArguments(1, "young").toString(), young.toString());
        Fragment old = screen(onlyStarted(web + "oldoffers/2"));
        assertTrue(old instanceof OfferDetailsFragment);
        assertEquals(OfferDetailsFragment.createArguments(2, "old").toString(), old.getArguments().toString());

        // a notification's tap names its link and its notification, which goes from the tray
        NotificationManager tray = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The tap's id extra is also 7, so handling the tap must cancel this notification, which
        // leaves the tray empty.
        tray.notify(7, new Notification());
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), DeepLinkingActivity.class);
        tap.putExtra(DeepLinkingActivity.urlParamKey, scheme + "notifications_contents/1");
        tap.putExtra(DeepLinkingActivity.idParamKey, 7);
        DeepLinkingActivity fromTray = Robolectric.buildActivity(DeepLinkingActivity.class, tap).setup().get();
        assertEquals(0, shadowOf(tray).size());
        List<Intent> alert = started(fromTray);
        assertEquals(1, alert.size());
        assertTrue(screen(alert.get(0)) instanceof NotificationContentFragment);

        // Report links go to their own activity, with the id from the path passed as
        // EXTRA_REPORT_ID.
        Intent report = onlyStarted(scheme + "signalements/9");
        assertEquals(ReportNavigationGraphActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(9, report.getIntExtra("EXTRA_REPORT_ID", 0));

        // an access point links to a page of the app's domain, shown in the in-app web view
        Fragment accessPoint = screen(onlyStarted(web + "ap/1"));
        assertEquals(WebLinkFragment.class, accessPoint.getClass());

        // an app scheme link of no known kind opens nothing
        assertTrue(started(link(scheme + "weather/1")).isEmpty());
    }

    @Test
    public void beforeTheFirstSyncTheLinkWaitsForMainActivity() throws Exception {
        String url = scheme + "events/1";
        // No sync has run in this test, so the link cannot resolve and is parked instead.
        DeepLinkingActivity activity = link(url);

        List<Intent> intents = started(activity);
        assertEquals(1, intents.size());
        assertEquals(MainActivity.class.getName(), intents.get(0).getComponent().getClassName());
        assertEquals(url, intents.get(0).getStringExtra(BaseActivity.linkExtra));
        // The parked link is kept in ConfigLoader.key for MainActivity to pick up.
        assertEquals(url, ConfigLoader.key);
        assertTrue(activity.isFinishing());

        // the launcher's first sync done, MainActivity opens the parked link once, on resume
        firstSync();
        // Built from the intent the link started, after the sync; only the ContentActivity intents
        // it starts are counted, and any others are ignored.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intents.get(0)).setup().get();
        List<Intent> opened = new ArrayList<>();
        for (Intent i : started(main)) {
            if (i.getComponent() != null && ContentActivity.class.getName().equals(i.getComponent().getClassName())) {
                opened.add(i);
            }
        }
        assertEquals(1, opened.size());
        assertTrue(screen(opened.get(0)) instanceof EventDetailsFragment);
        // The key is cleared once the link is used, so it opens only once.
        assertNull(ConfigLoader.key);
    }

    @Test
    public void aCodeScannedOnTheHelpScreenOpensItsLinkAndClosesTheScreen() throws Exception {
        firstSync();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The help screen is opened through the app's launcher so it runs inside a
        // ContentActivity, as in the app.
        ContentActivityLauncher.startContentActivity(HelpFragment.class, null, host, false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ContentActivity activity = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HelpFragment help = (HelpFragment) activity.getSupportFragmentManager().getFragments().get(0);

        String plan = "http://localhost:18085/media/plan-du-parc.pdf";
        // The same URL is given as the code's raw and display value. Handing it to the scanner's
        // callback finishes the help screen and starts a ContentActivity that shows the PDF.
        help.getScanner().onDetected(new Barcode(plan, plan));
        assertTrue(activity.isFinishing());
        List<Intent> intents = started(activity);
        assertEquals(1, intents.size());
        assertTrue(screen(intents.get(0)) instanceof PdfFragment);
    }
}
