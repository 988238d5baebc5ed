/*
 * Static helpers for views. They convert between dp and pixels from the display density, hand out
 * view ids, read the default display size, measure how wide one line of text would draw, open a
 * URL in a viewer, and tint a TextView's compound drawables. measureTextWidth uses dpToPx for its
 * padding and extra margin. The id counter is the only state kept.
 */
package app.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicInteger;

import app.utils.FontFace;
import org.obnolor.metropolitain.R;

public class DisplayUtils {

    /**
     * 160 dpi is the baseline where one dp is one pixel, so at 480 dpi the factor is 3 and 10 dp
     * gives 30 px.
     */
    public static float dpToPx(float dp, Context con) {
        return dp * (con.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    /**
     * Inverse of dpToPx: at 320 dpi the factor is 2, so 64 px gives 32 dp.
     */
    public static float pxToDp(float px, Context con) {
        return px / (con.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    /**
     * Used only below API 17 and shared by all callers. It starts at 1, so the first id handed out
     * is 1.
     */
    private static final AtomicInteger viewIdCounter = new AtomicInteger(1);

    public static int generateViewId() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Compare-and-set retry loop: if another thread moved the counter between get and
            // compareAndSet, the loop reads it again, so concurrent callers get distinct ids until
            // the counter wraps.
            for (; ; ) {
                final int result = viewIdCounter.get();
                // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
                int newValue = result + 1;
                if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
                if (viewIdCounter.compareAndSet(result, newValue)) return result;
            }
        } else {
            // From API 17 the platform's own generator is used and the local counter stays
            // untouched.
            return View.generateViewId();
        }
    }

    public static Point getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    /**
     * Builds a throwaway single-line TextView with the body font, the normal text size and 10 dp
     * side padding, then measures it with maxWidth as an upper bound. 6 dp is added on top of the
     * measured width.
     */
    public static int measureTextWidth(String text, Context context, int maxWidth) {
        TextView textview = new TextView(context);
        int hPadding = (int) DisplayUtils.dpToPx(10, context);
        textview.setPadding(hPadding, 0, hPadding, 0);
        textview.setTypeface(FontFace.ubuntuRegular.getTypeface(context));
        textview.setText(text, TextView.BufferType.NORMAL);
        textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.normal_text_size));
        textview.setSingleLine(true);
        textview.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = textview.getMeasuredWidth() + (int) DisplayUtils.dpToPx(6, context);
        return width;
    }

    public static void openUrl(String url, Context con) {
        if (con != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (!url.contains("http://") && !url.contains("https://")) {
                url = "http://" + url;
            }
            intent.setData(Uri.parse(url));
            con.startActivity(intent);
        }
    }

    /**
     * SRC_IN keeps each drawable's shape and paints it fully in the given color. Sides with no
     * drawable come back as null and are skipped.
     */
    public static void tintCompoundDrawables(TextView textView, int color) {
        Drawable[] drawables = textView.getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

}
