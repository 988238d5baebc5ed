/*
 * Lazily loads a Typeface from a font asset path and applies it to views. Each constant is one
 * shared instance, so the first applyTo or getTypeface call with a Context reads the asset and
 * later calls from any thread reuse the cached result. Both methods use the same double-checked
 * locking on the instance over a volatile field, so the asset is read at most once per instance.
 */
package app.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.joanzapata.iconify.widget.IconTextView;

public class FontFace {
    public static final FontFace ubuntuRegular = new FontFace("fonts/Ubuntu-Regular.ttf");
    public static final FontFace ubuntuMedium = new FontFace("fonts/Ubuntu-Medium.ttf");
    public static final FontFace ubuntuBold = new FontFace("fonts/Ubuntu-Bold.ttf");
    public static final FontFace ubuntuLight = new FontFace("fonts/Ubuntu-Light.ttf");

    public static final FontFace avenirBlack = new FontFace("fonts/Avenir-Black.ttf");
    public static final FontFace avenirMedium = new FontFace("fonts/Avenir-Medium.ttf");
    public static final FontFace avenirHeavy = new FontFace("fonts/Avenir-Heavy.ttf");
    public static final FontFace avenirLightItalic = new FontFace("fonts/Avenir-LightItalic.ttf");

    static {
        // Created but not kept in any field
        new FontFace("fonts/Avenir-Light.ttf");
    }

    /**
     * volatile makes a Typeface written inside the lock visible to threads that read it outside
     * the lock.
     */
    private volatile Typeface typeface;
    private final String fontPath;

    private FontFace(String fontPath) {
        this.fontPath = fontPath;
    }

    /**
     * With a null context and nothing cached, no asset is read and the view gets the still-null
     * field; views of types other than those checked are left unchanged.
     */
    public void applyTo(Context context, View view) {
        if (typeface == null && context != null) { // Typefaces are cached, we only fetch them if we don't have one already
            synchronized (this) {
                if (typeface == null) {
                    typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
                }
            }
        }

        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTypeface(typeface);
        } else if (view instanceof Button) {
            Button button = (Button) view;
            button.setTypeface(typeface);
        } else if (view instanceof IconTextView) {
            IconTextView icon = (IconTextView) view;
            icon.setTypeface(typeface);
        }
    }

    /**
     * Unlike applyTo it does not check for null, so the first call needs a non-null context.
     */
    public Typeface getTypeface(Context context) {
        if (typeface == null) {
            synchronized (this) {
                if (typeface == null) {
                    typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
                }
            }
        }

        return typeface;
    }
}
