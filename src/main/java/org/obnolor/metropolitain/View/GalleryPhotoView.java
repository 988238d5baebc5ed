/*
 * Builds a ViewPager of photos in code and lets a GestureDetector watch the same touches. The
 * detector turns a confirmed single tap into a full-screen toggle and a mostly vertical fling into
 * a dismissal, and reports both to the OnSwipeListener, while the pager turns horizontal swipes
 * into page changes. Each call to setup replaces the pager's adapter.
 */
package org.obnolor.metropolitain.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen photos that the user swipes through. A tap switches full screen on and off, and a
 * fling up or down dismisses the gallery; the listener is told of both.
 */
public class GalleryPhotoView extends FrameLayout {

    public interface OnSwipeListener {
        void onDismiss();

        void onExitFullScreen();

        void onEnterFullScreen();
    }

    private final ViewPager pager;
    private final GestureDetector gestures;
    private OnSwipeListener listener;
    /**
     * Starts true, so the first tap reports onExitFullScreen and the second onEnterFullScreen; the
     * flag flips even when no listener is set.
     */
    private boolean fullScreen = true;

    public GalleryPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // onSingleTapConfirmed fires only once the detector has ruled out a double tap, so
                // the toggle comes a moment after the touch.
                fullScreen = !fullScreen;
                if (listener != null) {
                    if (fullScreen) {
                        listener.onEnterFullScreen();
                    } else {
                        listener.onExitFullScreen();
                    }
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Up or down both count, since only magnitudes are compared. A vertical speed of
                // 3000 with a horizontal speed of 1000 dismisses; 3000 with 1600 does not, and
                // false is returned.
                if (listener != null && Math.abs(velocityY) > 2 * Math.abs(velocityX)) {
                    listener.onDismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /** Shows photos (addresses or file paths; none when null), from the one at startIndex. */
    public void setup(FragmentManager fragmentManager, List<String> photos, int startIndex) {
        // A null list becomes an empty one, which gives a pager with no pages.
        final List<String> items = photos != null ? photos : new ArrayList<>();
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page's key, so identity is
                // the match, and destroyItem removes that same view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String photo = items.get(position);
                // A value starting with "/" loads as a local file and any other non-empty value as
                // an address; a null or empty value still makes a page, left blank.
                if (photo != null && photo.startsWith("/")) {
                    Picasso.with(container.getContext()).load(new File(photo)).into(image);
                } else if (photo != null && !photo.isEmpty()) {
                    Picasso.with(container.getContext()).load(photo).into(image);
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Moves without animation; ViewPager clamps startIndex into the range of pages, and with
        // no pages it does nothing.
        pager.setCurrentItem(startIndex, false);
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // the pager still gets every touch, so horizontal swipes change the photo
        gestures.onTouchEvent(event);
        return false;
    }
}
