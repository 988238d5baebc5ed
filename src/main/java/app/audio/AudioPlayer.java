/*
 * Keeps one shared MediaPlayer behind a lazily created singleton and forwards play, pause and
 * prepare events to a single listener. load resets the player and prepares a new source. When the
 * player reports it is prepared, onPrepared starts playback, which fires onStart, and then fires
 * onReady. Every caller of getInstance shares the player and the listener, and a later setListener
 * call replaces the earlier listener.
 */
package app.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayer implements MediaPlayer.OnPreparedListener {

    public interface PlayerListener {
        void onReady();
        void onStart();
        void onPause();
    }

    private static AudioPlayer instance;

    public static AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }

        return instance;
    }

    private MediaPlayer player;
    private PlayerListener listener;

    private AudioPlayer() {
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(this);
    }

    public MediaPlayer getPlayer() {
        return this.player;
    }

    public boolean isPlaying() {
        return this.player.isPlaying();
    }

    public void pause() {
        this.player.pause();
        if (this.listener != null) {
            this.listener.onPause();
        }
    }

    public void play() {
        this.player.start();
        if (this.listener != null) {
            this.listener.onStart();
        }
    }

    public boolean load(String url) {
        try {
            // reset has to come first because MediaPlayer accepts setDataSource only in the idle
            // state that reset returns it to.
            this.player.reset();
            this.player.setDataSource(url);
            this.player.prepare();
            return true;
        } catch (IOException e) {
            // A failed load leaves the player reset and is reported to the caller.
            e.printStackTrace();
            this.player.reset();
            return false;
        }
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void stop() {
        // Pausing first sends onPause to the listener before the player is stopped.
        this.pause();
        this.player.stop();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        this.play();

        if (this.listener != null) {
            this.listener.onReady();
        }
    }
}
