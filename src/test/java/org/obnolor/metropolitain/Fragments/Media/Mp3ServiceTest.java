/*
 * Tests Mp3Service, which takes its track from the static Mp3Service.audioPath, plays it through
 * the AudioPlayer singleton and adds a bubble view through the WindowManager. Robolectric's
 * shadows supply the overlay permission, the track's media info and the list of added windows,
 * which windows() reads. audioPath is static and would carry over to the next test, so tearDown
 * resets it to null.
 */
package org.obnolor.metropolitain.Fragments.Media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

import app.audio.AudioPlayer;

/**
 * An MP3 plays in a floating bubble drawn over the other apps, which needs the overlay permission.
 */
@RunWith(RobolectricTestRunner.class)
public class Mp3ServiceTest {

    /**
     * ShadowMediaPlayer plays only the media info registered for this data source, so nothing is
     * fetched from this URL.
     */
    private static final String AUDIO = "http://127.0.0.1:18085/media/visite-guidee.mp3";

    @After
    public void tearDown() {
        Mp3Service.audioPath = null;
    }

    private List<View> windows() {
        // The shadow of the application's WindowManager lists every view added to it, including
        // the service's bubble.
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        ShadowWindowManagerImpl shadow = Shadow.extract(wm);
        return shadow.getViews();
    }

    @Test
    public void playsTheAudioInABubbleOverTheScreenUntilStopped() {
        ShadowSettings.setCanDrawOverlays(true);
        // Registers a 60000 ms duration with a preparation delay of 0; without this entry
        // ShadowMediaPlayer does not know the source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Mp3Service.audioPath = AUDIO;

        // startCommand(0, 1) passes no flags and start id 1, after create has checked the
        // permission.
        ServiceController<Mp3Service> service = Robolectric.buildService(Mp3Service.class).create().startCommand(0, 1);

        assertEquals(1, windows().size());
        assertNotNull(windows().get(0).findViewById(R.id.bubbleIcon));
        ShadowMediaPlayer player = shadowOf(AudioPlayer.getInstance().getPlayer());
        assertEquals(DataSource.toDataSource(AUDIO), player.getDataSource());
        assertTrue(AudioPlayer.getInstance().isPlaying());
        // A playing service must not have stopped itself.
        assertFalse(shadowOf(service.get()).isStoppedBySelf());
        // the position bar runs over the track's length
        assertEquals(60000, ((SeekBar) windows().get(0).findViewById(R.id.mediaPlayerPosition)).getMax());

        // Destroying the service must remove the bubble and return the player to IDLE.
        service.destroy();
        assertTrue(windows().isEmpty());
        assertEquals(ShadowMediaPlayer.State.IDLE, player.getState());
    }

    @Test
    public void stopsWithoutTheOverlayPermission() {
        ShadowSettings.setCanDrawOverlays(false);
        Mp3Service.audioPath = AUDIO;

        // Without the permission the service stops itself during create alone, before any bubble
        // is added.
        ServiceController<Mp3Service> service = Robolectric.buildService(Mp3Service.class).create();

        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertTrue(windows().isEmpty());
    }

    @Test
    public void stopsWithAMessageWhenNoAudioIsGiven() {
        ShadowSettings.setCanDrawOverlays(true);

        // audioPath is still null here, so the service shows mp3_reading_error as a toast and
        // stops.
        ServiceController<Mp3Service> service = Robolectric.buildService(Mp3Service.class).create().startCommand(0, 1);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mp3_reading_error), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
