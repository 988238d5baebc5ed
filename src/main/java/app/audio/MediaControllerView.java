/*
 * Binds a media control bar inside a given layout to the shared AudioPlayer: a play/pause button,
 * a volume slider shown and hidden by a sound button, a seek bar, and elapsed and total time
 * labels. The constructor finds the views and then binds the listeners, registering itself as the
 * player's listener so that player events drive the UI. onStart sizes the seek bar to the track
 * duration and starts a handler loop that copies the playback position into the seek bar and
 * label. onPause and a drag on the seek bar stop that loop.
 */
package app.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.obnolor.metropolitain.R;

public class MediaControllerView implements View.OnClickListener, AudioPlayer.PlayerListener {

    private View controllerLayout;
    private ImageButton playPauseButton;
    private ImageButton soundButton;
    private SeekBar positionBar;
    private SeekBar soundBar;
    private TextView currentPositionText;
    private TextView durationText;
    /**
     * Handler is created with no arguments, so it uses the constructing thread's looper and the
     * progress loop runs there.
     */
    private Handler handler = new Handler();

    /**
     * Reposts itself every 15 ms while the player is playing; once playback stops, it runs one
     * last time and posts no more. A position of 75000 ms is shown as 01:15.
     */
    private final Runnable updateProgressRunnable = new Runnable() {
        public void run() {
            int currentPosition = AudioPlayer.getInstance().getPlayer().getCurrentPosition();
            positionBar.setProgress(currentPosition);
            currentPositionText.setText(String.format(Locale.getDefault(), "%02d:%02d", (currentPosition / 1000) / 60, (currentPosition / 1000) % 60));

            if (AudioPlayer.getInstance().isPlaying()) {
                handler.postDelayed(this, 15);
            }
        }
    };

    public MediaControllerView(View layout, Context context) {
        // The controls are looked up under the mediaControllerLayout child, not directly under the
        // passed root.
        this.controllerLayout = layout.findViewById(R.id.mediaControllerLayout);
        new WeakReference<>(context);
        this.findViews();
    }

    /**
     * The volume bar's 0 to 100 range must match the curve in createVolumeListener.
     */
    private void bindListeners() {
        this.playPauseButton.setOnClickListener(this);
        this.soundButton.setOnClickListener(this);
        this.soundBar.setMax(100);
        this.soundBar.setOnSeekBarChangeListener(createVolumeListener());
        this.positionBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stopping the loop while the thumb is dragged keeps the loop from pulling the
                // thumb back to the playing position.
                handler.removeCallbacks(updateProgressRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek bar max is the duration in milliseconds, so its progress is already a
                // millisecond position for seekTo, which then resumes the loop.
                AudioPlayer.getInstance().getPlayer().seekTo(seekBar.getProgress());
                handler.post(updateProgressRunnable);
            }
        });

        // The player holds only one listener, so a newer controller replaces this one.
        AudioPlayer.getInstance().setListener(this);
    }

    private SeekBar.OnSeekBarChangeListener createVolumeListener() {
        return new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A logarithmic curve: 0 gives 0, 90 gives about 0.5, and 100 gives full volume.
                final float volume = progress >= 100 ? 1f : 1 - (float) (Math.log(100 - progress) / Math.log(100));
                // Progress 50 gives 1 - log 50 / log 100, about 0.15, so the lower half of the
                // slider stays quiet. 99 gives log 1 = 0 and so full volume. The same value goes
                // to both channels.
                AudioPlayer.getInstance().getPlayer().setVolume(volume, volume);

                // Zero progress, which the curve maps to silence, switches the sound button to the
                // muted icon.
                if (progress == 0) {
                    soundButton.setImageResource(android.R.drawable.ic_lock_silent_mode);
                } else {
                    soundButton.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
    }

    private void findViews() {
        this.playPauseButton = (ImageButton) this.controllerLayout.findViewById(R.id.playPauseButton);
        this.soundButton = (ImageButton) this.controllerLayout.findViewById(R.id.soundButton);
        this.positionBar = (SeekBar) this.controllerLayout.findViewById(R.id.mediaPlayerPosition);
        this.soundBar = (SeekBar) this.controllerLayout.findViewById(R.id.soundBar);
        this.durationText = (TextView) this.controllerLayout.findViewById(R.id.durationText);
        this.currentPositionText = (TextView) this.controllerLayout.findViewById(R.id.currentPositionText);
        // Listeners are bound only after every lookup, because bindListeners uses each of these
        // fields.
        this.bindListeners();
    }

    private void togglePlayPause() {
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().pause();
        } else {
            AudioPlayer.getInstance().play();
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onReady() {
        // Duration is in milliseconds. 125000 gives minutes 2 and seconds 5, which print as 2:5
        // because this format has no zero padding.
        int duration = AudioPlayer.getInstance().getPlayer().getDuration();
        int seconds = (duration / 1000) % 60;
        int minutes = (duration / 1000) / 60;
        this.durationText.setText(String.format("%d:%d",  minutes, seconds));
    }

    @Override
    public void onStart() {
        // The max is updated whenever it differs from the current track's duration.
        if (this.positionBar.getMax() != AudioPlayer.getInstance().getPlayer().getDuration()) {
            this.positionBar.setMax(AudioPlayer.getInstance().getPlayer().getDuration());
        }

        this.playPauseButton.setImageResource(android.R.drawable.ic_media_pause);
        // Starts the progress loop; onPause removes it again.
        this.handler.post(updateProgressRunnable);
    }

    public int getLayoutWidth() {
        return this.controllerLayout.getWidth();
    }

    public void hide() {
        this.controllerLayout.setVisibility(View.GONE);
    }

    public boolean isVisible() {
        return this.controllerLayout.getVisibility() == View.VISIBLE;
    }

    public void toggleVisibility() {
        // Any other state, including INVISIBLE, falls to the else branch and becomes GONE.
        if (this.controllerLayout.getVisibility() == View.GONE) {
            this.controllerLayout.setVisibility(View.VISIBLE);
        } else {
            this.controllerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Both buttons share this listener and are told apart by view id.
        if (id == R.id.playPauseButton) {
            MediaControllerView.this.togglePlayPause();
        } else if (id == R.id.soundButton) {
           if (soundBar.getVisibility() == View.VISIBLE) {
               soundBar.setVisibility(View.GONE);
           } else {
               soundBar.setVisibility(View.VISIBLE);
           }
        }
    }

    @Override
    public void onPause() {
        this.playPauseButton.setImageResource(android.R.drawable.ic_media_play);
        handler.removeCallbacks(updateProgressRunnable);
    }
}
