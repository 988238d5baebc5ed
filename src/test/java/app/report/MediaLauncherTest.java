/*
 * Robolectric tests of MediaLauncher and of the screens it opens, each run after a full sync
 * against a BackendServer. setUp runs its steps in order through call() on the test thread, so the
 * session, the city selection and the sync have all finished before a test starts. viewer() opens
 * one URL from a plain host activity, checks that exactly one intent was started, and builds that
 * ContentActivity to return its first fragment. tearDown clears Mp3Service.audioPath, which is
 * static and is set when an MP3 starts playing.
 */
package app.report;

import org.obnolor.metropolitain.dev.Stores;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.obnolor.metropolitain.dev.Tasks.started;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import java.net.URI;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.Fragments.Media.GalleryPhotoFragment;
import org.obnolor.metropolitain.Fragments.Media.Mp3Service;
import org.obnolor.metropolitain.Fragments.Media.VideoUrlFragment;
import org.obnolor.metropolitain.Fragments.Media.WebLinkFragment;
import org.obnolor.metropolitain.Fragments.Media.YoutubeFragment;
import org.obnolor.metropolitain.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import app.activity.BaseActivity;
import app.content.CityManager;
import app.launcher.ListTasks;
import app.launcher.SyncAllLoader;
import app.media.MediaItem;
import app.notification.NotificationContentFragment;
import backend.BackendServer;
import media2.PdfFragment;
import media2.VideoFragment;
import session.SessionManager;

/**
 * MediaLauncher, after the first sync: each kind of link opens its viewer, an MP3 plays in the
 * floating bubble once the overlay is allowed, and a picture opens in the full-screen gallery.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaLauncherTest {

    private BackendServer server;
    private String hub;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        // The hub resource is the base URL for the app's requests; the server takes its port from
        // it so those requests reach this server.
        hub = RuntimeEnvironment.getApplication().getString(R.string.hub_nca);
        server = BackendServer.start(URI.create(hub).getPort());
        // Set before any session or activity is set up in this test.
        BaseActivity.started = true;
        SessionManager.getInstance().loadSession(BaseActivity.Companion.getEnvironment());
        // Selection update, city 1 and the full sync run in this order and each finishes before
        // the next, as call() runs synchronously here.
        ListTasks.updateSelection().call();
        CityManager.getInstance().selectCity(1);
        SyncAllLoader.getSyncAllLoader().call();
        // A plain Activity as host, so every intent it starts comes only from MediaLauncher.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // Static, so it is cleared here to keep an MP3 started in one test from showing in the
        // next.
        Mp3Service.audioPath = null;
        Stores.closeAll();
    }

    private static ContentActivity content(Intent intent) {
        // Only intents for ContentActivity are accepted; the activity is then built and the main
        // looper run so its fragment is in place.
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
        ContentActivity activity = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The viewer that opening url shows. */
    private Fragment viewer(String url) throws InterruptedException {
        // The URL serves as the assertion message, so a failing link is named; the viewer is the
        // first fragment of the one ContentActivity started.
        MediaLauncher.openMedia(host, new MediaItem(url));
        List<Intent> intents = started(host);
        assertEquals(url, 1, intents.size());
        return content(intents.get(0)).getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void eachKindOfLinkOpensItsViewer() throws Exception {
        // The file extension decides the viewer for these links: .pdf gives PdfFragment and .mp4
        // gives VideoFragment.
        assertEquals(PdfFragment.class, viewer("http://localhost:18085/media/guide-du-tri.pdf").getClass());
        assertEquals(VideoFragment.class, viewer("http://localhost:18085/media/visite.mp4").getClass());
        assertEquals(YoutubeFragment.class, viewer("https://www.youtube.com/watch?v=abc123&t=5").getClass());
        assertEquals(VideoUrlFragment.class, viewer("https://vimeo.com/76979871").getClass());
        // a page of the app's domain that is no service opens in the in-app web view
        assertEquals(WebLinkFragment.class, viewer("http://www.example.org/actus/tram").getClass());

        // a page out of the app's domain goes to the apps that can show it
        String elsewhere = "http://ailleurs.example.com/page";
        // A host outside the app's domain is handed to other apps through a chooser that wraps a
        // VIEW intent with the same URL.
        MediaLauncher.openMedia(host, new MediaItem(elsewhere));
        List<Intent> intents = started(host);
        assertEquals(1, intents.size());
        assertEquals(Intent.ACTION_CHOOSER, intents.get(0).getAction());
        Intent view = intents.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(elsewhere, view.getDataString());
    }

    @Test
    public void aVideo_sPlayButtonShowsWhileItIsPausedAndResumesIt() throws Exception {
        VideoFragment video = (VideoFragment) viewer("http://localhost:18085/media/visite.mp4");
        VideoView player = video.getView().findViewById(R.id.videoView);
        View play = video.getView().findViewById(R.id.playIconBtn);
        // the controls take the player once the video is ready, as the video view hands itself on then
        ((MediaController) ReflectionHelpers.getField(player, "mMediaController")).setMediaPlayer(player);
        // With the controller attached, start hides the play button and pause shows it again.
        player.start();
        assertEquals(View.GONE, play.getVisibility());
        player.pause();
        assertEquals(View.VISIBLE, play.getVisibility());
        // Tapping the play button resumes playback and hides it once more.
        play.performClick();
        assertTrue(player.isPlaying());
        assertEquals(View.GONE, play.getVisibility());
    }

    @Test
    public void anMp3PlaysInTheBubbleOnceTheOverlayIsAllowed() throws Exception {
        String audio = "http://www.example.org/media/visite-guidee.mp3";
        // With the overlay allowed, opening the MP3 starts Mp3Service at once and sets its static
        // audioPath to the link.
        ShadowSettings.setCanDrawOverlays(true);
        MediaLauncher.openMedia(host, new MediaItem(audio));
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(Mp3Service.class.getName(), service.getComponent().getClassName());
        assertEquals(audio, Mp3Service.audioPath);

        // not allowed yet: the overlay setting is asked for, and the screen plays once it comes back allowed
        ShadowSettings.setCanDrawOverlays(false);
        // This time the MP3 is opened from a ContentActivity, since the permission flow returns
        // its result to that screen.
        ContentActivity screen = content(openAlert());
        MediaLauncher.openMedia(screen, new MediaItem(audio));
        // Without the overlay nothing plays; the overlay settings screen is asked for instead,
        // with request code 2084.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        ShadowActivity.IntentForResult ask = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.getAction());
        assertEquals(2084, ask.requestCode);
        // The permission is granted before the result is delivered, so the screen starts the
        // service when it receives the result.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(screen).receiveResult(ask.intent, Activity.RESULT_OK, null);
        assertEquals(Mp3Service.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    private Intent openAlert() {
        android.os.Bundle args = new android.os.Bundle();
        // Shows notification content 1 in a ContentActivity started from the host; the intent is
        // returned for content() to build.
        args.putInt(NotificationContentFragment.NOTIFICATION_CONTENT_ID_KEY, 1);
        ContentActivityLauncher.startContentActivity(NotificationContentFragment.class, args, host, false);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void theAlertsPictureOpensInTheFullScreenGalleryUntilBack() throws Exception {
        ContentActivity screen = content(openAlert());
        started(screen);
        // Tapping the notification's picture opens the gallery in the same screen; idle() lets the
        // fragment transaction run.
        screen.findViewById(R.id.ivNotificationContent).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        GalleryPhotoFragment gallery = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof GalleryPhotoFragment) gallery = (GalleryPhotoFragment) f;
        }
        assertNotNull(gallery);
        assertTrue(gallery.isVisible());
        // The gallery puts the window in full screen.
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back removes the gallery and clears the full-screen flag again.
        assertFalse(gallery.isAdded());
        assertEquals(0, screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
