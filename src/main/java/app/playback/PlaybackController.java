/*
 * Extends the platform media controller: once its standard controls are attached to their anchor,
 * one more button is layered at the top end, and its clicks go to the listener the caller
 * supplies.
 */
package app.playback;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

/**
 * The video player's controls: the platform's play, pause and seek bar, with a button at its top
 * right corner that switches between portrait and landscape.
 */
public class PlaybackController extends android.widget.MediaController {

    private final View.OnClickListener orientationListener;

    public PlaybackController(Context context, boolean useFastForward, View.OnClickListener orientationListener) {
        // useFastForward goes to the platform controller, which decides from it whether to show
        // its fast-forward and rewind buttons.
        super(context, useFastForward);
        this.orientationListener = orientationListener;
    }

    @Override
    public void setAnchorView(View view) {
        // The button is added after super, so in the controller's frame it is drawn above the
        // standard controls.
        super.setAnchorView(view);
        ImageButton orientationButton = new ImageButton(getContext());
        orientationButton.setImageResource(android.R.drawable.ic_menu_always_landscape_portrait);
        // A null background leaves only the icon, without the button's frame.
        orientationButton.setBackground(null);
        orientationButton.setOnClickListener(orientationListener);
        addView(orientationButton, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }
}
