/*
 * Plays an audio file while showing a draggable floating bubble drawn over other apps. onCreate
 * requires overlay permission, adds the bubble window near the top right and installs a touch
 * listener that tells taps from drags. onStartCommand then loads the file named by the static
 * audioPath into the shared AudioPlayer. Dragging hides the player controls and shows a delete
 * target near the bottom centre. Releasing on that target stops the service; releasing elsewhere
 * snaps the bubble to the nearer side edge in small timed steps, and onDestroy removes the bubble
 * and resets the player.
 */
package org.obnolor.metropolitain.Fragments.Media;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.audio.AudioPlayer;
import app.audio.MediaControllerView;
import app.report.DisplayUtils;
import app.utils.Logger;
import org.obnolor.metropolitain.R;

public class Mp3Service extends Service implements View.OnClickListener {
    public static String audioPath;

    private MediaControllerView playerController;

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private WindowManager.LayoutParams deleteLayoutParams;

    private View bubbleView;
    private ImageView bubbleIcon;
    private ImageView deleteView;
    private String filePath;

    private final int maxDragDistance = 100;
    /**
     * A movement must exceed clickSlop pixels on one axis to count as a drag.
     */
    private final int clickSlop = 10;
    private int screenHeight;
    /**
     * Horizontal resting positions of the bubble: minX is the left edge and maxX sits 60 dp short
     * of the right edge, while centerX is the screen middle used by the delete zone; all are set
     * in onCreate only when a window manager is available.
     */
    private int minX, maxX, centerX;

    private DisplayMetrics metrics = new DisplayMetrics();
    /**
     * deleteViewShown tracks whether the delete target window is attached, so it is added and
     * removed once per drag; deleteHovered keeps the hover icon from being reloaded on every move.
     */
    private boolean deleteViewShown = false;
    private boolean deleteHovered = false;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, not bound, so binding returns null.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The file path is read from the static audioPath, so the caller must set it before
        // starting the service.
        filePath = audioPath;

        // A failed load shows a short error and stops the service; onDestroy then removes the
        // bubble built in onCreate.
        if(filePath == null || !AudioPlayer.getInstance().load(filePath)) {
            Toast.makeText(this, R.string.mp3_reading_error, Toast.LENGTH_SHORT).show();
            stopSelf();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Without overlay permission no window can be added, so the service stops before creating
        // any view.
        if (!Settings.canDrawOverlays(getApplicationContext())){
            stopSelf(); return;
        }

        try {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            bubbleView = layoutInflater.inflate(R.layout.service_mp3, null);

            // Android O and later require TYPE_APPLICATION_OVERLAY for app overlays, and older
            // versions use TYPE_PHONE; FLAG_NOT_FOCUSABLE leaves key input to the windows beneath.
            layoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_PHONE : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);

            windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

            if (windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(metrics);

                // For example, a 1080 px wide screen where 60 dp is 180 px gives maxX 900 and
                // centerX 540.
                maxX = (int) (metrics.widthPixels - DisplayUtils.dpToPx(60, this));
                minX = 0;
                centerX = metrics.widthPixels / 2;

                layoutParams.gravity = Gravity.START | Gravity.TOP;
                // The bubble starts at the right resting position, 200 px from the top.
                layoutParams.x = maxX;
                layoutParams.y = 200;

                windowManager.addView(bubbleView, layoutParams);
                screenHeight = metrics.heightPixels;

            }

            playerController = new MediaControllerView(bubbleView, this);
            bubbleIcon = bubbleView.findViewById(R.id.bubbleIcon);

            deleteView = new ImageView(this);
            deleteView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete, null));
            deleteView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.roud_semitransparent_background_shape, null));

            deleteLayoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_PHONE : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);

            // Centres the delete target horizontally and keeps a gap of one tenth of the screen
            // size above the bottom edge.
            deleteLayoutParams.verticalMargin = .1f;
            deleteLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

            /*
             * CLICK LISTENER
             */

            bubbleView.setOnClickListener(this);

            /*
             * TOUCH / DRAG LISTENER
             */

            bubbleView.setOnTouchListener(new View.OnTouchListener() {
                private int startX, startY;
                private float downX, downY;
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()){
                        case MotionEvent.ACTION_DOWN:

                            // When the bubble sits at the right edge with the controls open, the
                            // drag origin is moved left by the controls' width, because the first
                            // real move hides them.
                            if (layoutParams.x == maxX && playerController.isVisible())
                                startX = layoutParams.x - playerController.getLayoutWidth();
                            else
                                startX = layoutParams.x;

                            startY = layoutParams.y;
                            downX = event.getRawX();
                            downY = event.getRawY();
                            break;

                        case MotionEvent.ACTION_MOVE:

                            int drag_x = Math.abs((int) (event.getRawX() - downX));
                            int drag_y = Math.abs((int) (event.getRawY() - downY));

                            // Moves within clickSlop on both axes are ignored, so a tap does not
                            // nudge the bubble.
                            if(drag_x > clickSlop || drag_y > clickSlop){

                                if(playerController.isVisible())
                                    playerController.hide();

                                // The new position is the start position plus the finger's total
                                // travel since the down event.
                                layoutParams.x = startX + (int)(event.getRawX() - downX);
                                layoutParams.y = startY + (int)(event.getRawY() - downY);

                                // The first move past the slop only attaches the delete target;
                                // hover checks begin with the next move.
                                if(!deleteViewShown){
                                    windowManager.addView(deleteView, deleteLayoutParams);
                                    deleteViewShown = true;
                                }else{
                                    if(isInDeleteZone(event)){

                                        if(!deleteHovered){
                                            deleteView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_on_hover, null));
                                            deleteHovered = true;
                                        }

                                    } else {
                                        deleteView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete, null));
                                        deleteHovered = false;
                                    }

                                }

                                windowManager.updateViewLayout(bubbleView, layoutParams);

                            }

                            break;

                        case MotionEvent.ACTION_UP:

                            if(deleteViewShown){
                                windowManager.removeView(deleteView);
                                deleteViewShown = false;
                            }

                            // Releasing in the delete zone stops the service, whose onDestroy
                            // removes the bubble and resets the player.
                            if(isInDeleteZone(event)){
                                stopSelf();
                            }else{
                                int drag_x_ = Math.abs((int) (event.getRawX() - downX));
                                int drag_y_ = Math.abs((int) (event.getRawY() - downY));

                                // Only a release within clickSlop on both axes counts as a tap,
                                // which toggles the controls through onClick.
                                if(drag_x_ < clickSlop && drag_y_ < clickSlop)
                                    v.performClick();

                                try {
                                    // A release that stopped the service leaves the snap animation
                                    // running; it stops once the bubble is no longer attached.
                                    moveToEdge(event.getRawX());
                                } catch (IllegalArgumentException e) {
                                    Logger.logWithThrowable(Logger.LogLevel.error, "MP3ServiceTag",
                                            "onTouch: moveToEdge is executed after the service is killed",
                                            e.getCause());
                                }
                            }

                            break;

                        default:
                            return false;
                    }

                    return true;
                }
            });

        } catch(Exception e){
            e.printStackTrace();
            stopSelf();
        }
    }

    private boolean isInDeleteZone(MotionEvent event){
        float margin = DisplayUtils.dpToPx(45, this);
        // Accepts a square of 45 dp on each side of a point at the horizontal centre and at 90
        // percent of the screen height. For example, with a 2000 px tall screen and a margin of
        // 135 px, y must lie between 1665 and 1935.
        return event.getRawX() <= centerX + margin
                && event.getRawX() >= centerX - margin
                && event.getRawY() <= (screenHeight * 90/100) + margin
                && event.getRawY() >= (screenHeight * 90/100) - margin;
    }

    private void moveToEdge(float currentX){
        final int parentWidth = metrics.widthPixels;
        final int middleLine = parentWidth/2;

        // define the position the view have to be in
        final int targetX;
        // A release left of the screen middle snaps the bubble to x 0; any other release snaps it
        // to the same right offset as maxX.
        if (currentX < middleLine){
            // for left side
            targetX = minX;
        } else {
            // for right side
            targetX = (int)(parentWidth - DisplayUtils.dpToPx(60, this));
        }
        animateTo(targetX);
    }

    private void animateTo(final int targetX) {
        final float time = 10;
        // The step is a tenth of the starting distance and stays fixed. For example, from x 300 to
        // maxX 900 the step is 60, and the bubble moves 60 px every 10 ms until it is within 60 of
        // the edge, then snaps to 900.
        final float step = (Math.abs(targetX - layoutParams.x)) / 100.0F * time;
        // The bubble moves right only when the target is maxX; any other target moves it left.
        final int direction = targetX == maxX ? 1 : -1;

        final Handler h = new Handler();
        h.post(new Runnable() {
            @Override
            public void run() {
                // Each tick stops once the bubble rests on an edge or its window is detached,
                // which ends the loop after the service has removed the bubble.
                if (!isAtEdge() && bubbleView.isAttachedToWindow()){
                    if (isNearEdge(step)) {
                        layoutParams.x = targetX;
                        windowManager.updateViewLayout(bubbleView, layoutParams);
                    } else {
                        layoutParams.x += (int) (Math.max(step, 1) * direction);
                        windowManager.updateViewLayout(bubbleView, layoutParams);
                        h.postDelayed(this, (long) time);
                    }
                }
            }
        });
    }

    private boolean isAtEdge(){
        return (layoutParams.x == minX || layoutParams.x == maxX);
    }

    private boolean isNearEdge(float step){
        // True when x is within one step of either edge, so the next tick snaps exactly onto the
        // edge instead of overshooting it.
        return (layoutParams.x < step || layoutParams.x > maxX - step);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bubble is removed only if onCreate built it; the player is reset in every case.
        if (bubbleView != null) windowManager.removeView(bubbleView);
        AudioPlayer.getInstance().getPlayer().reset();
    }

    @Override
    public void onClick(View view) {
        playerController.toggleVisibility();
        // Applies the layout again so the wrap-content window is measured anew after the controls
        // change visibility.
        windowManager.updateViewLayout(bubbleView, layoutParams);
    }
}
