/*
 * Two callbacks without arguments, one per event; the implementer gets no player state.
 */
package app.playback;

/**
 * Told when a video starts playing and when it is paused.
 */
public interface PlaybackStateListener {

    void onPlaybackStarted();

    void onPlaybackPaused();
}
