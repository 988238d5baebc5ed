/*
 * Checks that the sync task fetches the vigilance bulletin from a local BackendServer and keeps it
 * in UserManager, read back as a SearchHistoryItem. Each test starts its own server and stops it
 * afterwards. The task is called synchronously, so the stored value is there when the assertions
 * run.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.dev.Backend;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.content.UserManager;
import app.disorder.model.SearchHistoryItem;
import backend.BackendServer;

/**
 * The weather vigilance bulletin as its screen (app.embedded.ReportVigilanceFragment) loads it:
 * GET other_data/vigilance from the back end's stand-in, kept by UserManager.
 */
@RunWith(RobolectricTestRunner.class)
public class VigilanceTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theBulletinOfTheDayIsKeptWithItsLevelAndMap() throws IOException {
        CacheTasks.syncDataTask().call();

        SearchHistoryItem bulletin = UserManager.getInstance().getUser();
        assertNotNull(bulletin);
        assertEquals("Vigilance jaune : vent fort sur le littoral", bulletin.getTitle());
        assertEquals(Integer.valueOf(2), bulletin.getId());
        // The expected image address depends on the port the server got, so it is built from
        // server.port() rather than written out.
        assertEquals("http://127.0.0.1:" + server.port() + "/img/vigilance_jaune.png", bulletin.getSubtitle());
    }
}
