/*
 * Checks that the device registration sent by SessionRefresher.startRefresh, carrying the followed
 * cities' notification settings, is skipped once no city is followed. setUp logs in, syncs the
 * city list and routes AsyncTasks through a paused executor, so register runs the task to
 * completion on demand. The test registers with Nice followed, unfollows it, registers again, then
 * reads the city settings the back end returned in the profile.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.dev.Backend;
import org.obnolor.metropolitain.dev.Stores;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.api.ServiceRepository;
import app.base.CountedTask;
import app.content.CityManager;
import backend.BackendServer;

/**
 * The device registration (session/refresh) that carries the notification preferences: with no
 * city followed none is sent. (What a city's switches save, sent and held by the back end, is
 * app.settings.SettingsScreensTest's.)
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationTest {

    /**
     * The id that selectCity and deselectCity take for Nice.
     */
    private static final int NICE = 1;

    private BackendServer server;
    private PausedExecutorService background;

    @Before
    public void setUp() throws IOException {
        server = Backend.start();
        SessionRefresher.loadSessionTask().call();
        ListTasks.updateSelection().call();
        background = new PausedExecutorService();
        // AsyncTasks then run only when register calls runAll, not on their own threads.
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    @After
    public void tearDown() throws Exception {
        background.shutdownNow();
        server.stop();
        Stores.closeAll();
    }

    /** Sends the registration as the app does: in a CountedTask, off the main thread. */
    private void register() {
        new CountedTask<Void>(10).execute(null, SessionRefresher.startRefresh());
        // Repeats until no background task is queued, because a task finishing on the main looper
        // can queue another.
        do {
            background.runAll();
            shadowOf(Looper.getMainLooper()).idle();
        } while (background.hasQueuedTasks());
    }

    /** The city settings the back end holds for this device, as their JSON (id, notif_articles, notif_services). */
    private static List<JsonObject> heldCitySettings() {
        // Each setting is turned into a JSON tree so its fields can be read by their JSON names.
        Gson gson = new Gson();
        return ServiceRepository.getInstance().getProfile().getCitySettings().stream()
                .map(s -> gson.toJsonTree(s).getAsJsonObject())
                .collect(Collectors.toList());
    }

    @Test
    public void droppingTheLastFollowedCitySendsNoRegistration() {
        CityManager.getInstance().selectCity(NICE);
        register();
        CityManager.getInstance().deselectCity(NICE);
        register();

        // the back end still holds the registration made while Nice was followed
        assertEquals(List.of(NICE), heldCitySettings().stream().map(c -> c.get("id").getAsInt()).collect(Collectors.toList()));
    }
}
