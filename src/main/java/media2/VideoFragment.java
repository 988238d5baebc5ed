/*
 * Plays the media URL in a VideoViewer with a PlaybackController and manages switching between
 * portrait and landscape. initViews creates the handler, the orientation reset task and the
 * controller, whose button calls toggleOrientation. loadContent then attaches the URI and
 * listeners, so it depends on initViews having run. onConfigurationChanged records landscape, and
 * unless autoStart is set it hides the activity bar and goes fullscreen in landscape. With system
 * auto-rotate on, it also posts a task that gives orientation back to the sensor three seconds
 * later, and onPause cancels that task and pauses playback.
 */
package media2;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.joanzapata.iconify.widget.IconButton;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import app.media.MediaItem;
import app.playback.PlaybackController;
import app.playback.PlaybackStateListener;
import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.Fragments.Media.AbstractMediaFragment;
import org.obnolor.metropolitain.Fragments.Media.MediaViews.VideoViewer;

public class VideoFragment extends AbstractMediaFragment {

    private FrameLayout container;
    private VideoViewer videoView;
    private PlaybackController mediaController;
    private ProgressBar loader;
    private IconButton playButton;

    /**
     * True after the last configuration change reported landscape; toggleOrientation and
     * handleBackPressed read it to choose the next orientation.
     */
    private boolean landscape;
    private Handler handler;
    /**
     * Sets the requested orientation back to unspecified. onConfigurationChanged posts it and
     * onPause removes it; it does nothing once the fragment has no activity.
     */
    private Runnable resetOrientationTask;

    public VideoFragment() {
    }

    /**
     * Reads the system auto-rotate setting, where 1 means on; a missing setting falls back to 0
     * and counts as off.
     */
    private boolean isAutoRotateEnabled() {
        return Settings.System.getInt(getContext().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    /**
     * Nothing to fetch here, because the video streams straight from its URL in loadContent.
     */
    @Override
    public void loadData() {
    }

    public static VideoFragment newInstance(MediaItem media) {
        VideoFragment video = new VideoFragment();
        video.setArguments(AbstractMediaFragment.createArguments(media));
        return video;
    }

    @Override
    public void loadContent() {
        // Anchors the controller to the video view before attaching it, so the controls are
        // positioned relative to the video.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(Uri.parse(media.getUrl()));
        videoView.setOnPlayBackStateChangeListener(new PlaybackStateListener() {
            @Override
            public void onPlaybackStarted() {
                // Hides the play button while playing and shows it when paused, then shows the
                // controls either way.
                playButton.setVisibility(View.GONE);
                mediaController.show();
            }

            @Override
            public void onPlaybackPaused() {
                playButton.setVisibility(View.VISIBLE);
                mediaController.show();
            }
        });

        // Tapping the play button only starts playback; onPlaybackStarted hides the button.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videoView.start();
            }
        });

        // Tapping anywhere in the container shows the controls again after they hide.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaController.show();
            }
        });

    }

    /**
     * Requests the orientation opposite to the recorded one; landscape itself changes only when
     * onConfigurationChanged follows.
     */
    public void toggleOrientation() {
        if (landscape) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // An orientation that is neither landscape nor portrait leaves landscape unchanged, but
        // the reset below can still be posted.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                // With autoStart set, the bar and fullscreen flag are left alone and only the
                // landscape flag changes.
                if (!autoStart) {
                    ((ContentActivity) getActivity()).setBarVisible(false);
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }

                landscape = true;
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                if (!autoStart) {
                    ((ContentActivity) getActivity()).setBarVisible(true);
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                landscape = false;
                break;
        }

        // hand orientation back to the sensor after a short delay
        if (isAutoRotateEnabled())
            handler.postDelayed(resetOrientationTask, 3000);

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending reset keeps it from changing orientation after the pause; playback
        // is paused as well.
        handler.removeCallbacks(resetOrientationTask);
        videoView.pause();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_renderer;
    }

    @Override
    public void initViews(View v, Bundle savedInstanceState) {
        handler = new Handler();
        resetOrientationTask = new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null)
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        };
        // Starts with the orientation unlocked, so the sensor decides until the user toggles.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        playButton = v.findViewById(R.id.playIconBtn);
        loader = v.findViewById(R.id.videoLoading);
        // Keeps the loading spinner drawn above the video until onPrepared hides it.
        loader.bringToFront();
        container = v.findViewById(com.schibstedspain.leku.R.id.container);
        videoView = v.findViewById(R.id.videoView);
        // The controller's click listener switches orientation through toggleOrientation.
        mediaController = new PlaybackController(getActivity(), false, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleOrientation();
            }
        });

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                loader.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean handleBackPressed() {
        // In landscape, back goes to portrait and is consumed; with auto-rotate on, the reset task
        // later gives the orientation back to the sensor.
        if (landscape) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        return false;
    }

    /**
     * Returns null, false and null: no list, no scrolling and no toolbar title of its own.
     */
    @Override
    public SuperRecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public boolean isScrollable() {
        return false;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }
}
