/*
 * Wraps VideoView so that a listener hears of play and pause. Each override lets VideoView act
 * first and then notifies; with no listener set, it only plays or pauses.
 */
package org.obnolor.metropolitain.Fragments.Media.MediaViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import app.playback.PlaybackStateListener;

/**
 * A video view that tells its listener when playback starts and when it pauses.
 */
public class VideoViewer extends VideoView {

    private PlaybackStateListener listener;

    public VideoViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPlayBackStateChangeListener(PlaybackStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        super.start();
        // Only start() and pause() notify, and a listener set later replaces the former one rather
        // than joining it.
        if (listener != null) {
            listener.onPlaybackStarted();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (listener != null) {
            listener.onPlaybackPaused();
        }
    }
}
