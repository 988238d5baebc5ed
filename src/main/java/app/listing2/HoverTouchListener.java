/*
 * Gives a view touch feedback: a press paints the hover color, and a release restores the
 * background and, after a 150 ms delay, calls onTapConfirmed. A single Handler and Runnable carry
 * the delayed step, so any new press, cancel or move outside the view first removes a pending
 * confirmation. When a marker is set, each highlight and reset also shows its info window.
 */
package app.listing2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.maps.model.Marker;

import org.obnolor.metropolitain.R;

public abstract class HoverTouchListener implements View.OnTouchListener {
    private final View view;
    private final Handler handler = new Handler();
    private Drawable normalBackground;
    private Marker marker;

    /**
     * resetBackground always returns true, so each run that is not removed ends in onTapConfirmed.
     */
    private final Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            if (HoverTouchListener.this.resetBackground()) {
                HoverTouchListener.this.onTapConfirmed(view, marker);
            }

        }
    };

    public HoverTouchListener(View view, Drawable backgroundOnUp) {
        this.view = view;
        this.normalBackground = backgroundOnUp;
    }

    public HoverTouchListener(View view, Marker marker) {
        this.view = view;
        this.marker = marker;
    }


    protected abstract void onTapConfirmed(View v, Marker marker);

    /**
     * A null normalBackground, as left by the marker constructor, falls back to a transparent
     * background.
     */
    private boolean resetBackground(){
        handler.removeCallbacks(resetRunnable);
        if (normalBackground == null) {
            view.setBackgroundColor(Color.TRANSPARENT);
        } else {
            view.setBackground(normalBackground);
        }

        if (marker != null) {
            marker.showInfoWindow();
        }

        return true;
    }


    private void highlight(){
        handler.removeCallbacks(resetRunnable);
        view.setBackgroundColor(ResourcesCompat.getColor(view.getResources(), R.color.hoverColor, null));

        if (marker != null) {
            marker.showInfoWindow();
        }
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // Bounds are in the view's own coordinates; a touch at x = -5 on a 100-pixel-wide view
        // falls outside, so it resets the background and removes any pending confirmation.
        if (0 <= event.getX() && event.getX() <= view.getWidth() && 0 <= event.getY() && event.getY() <= view.getHeight()) {
            switch(event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    highlight();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    resetBackground();
                    break;
                case MotionEvent.ACTION_UP:
                    handler.postDelayed(resetRunnable, 150);

            }
        } else {
            resetBackground();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
