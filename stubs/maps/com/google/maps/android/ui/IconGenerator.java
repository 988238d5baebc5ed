/*
 * Stands in for android-maps-utils' IconGenerator: draws a content view over a background into the
 * bitmap of a marker's icon, with the text given in the content's text view.
 */
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class IconGenerator {

    private final Context context;
    private final FrameLayout container;
    private TextView textView;

    public IconGenerator(Context context) {
        this.context = context;
        // Starts with no background here; the library's generator starts with its bubble
        // background.
        container = new FrameLayout(context);
        textView = new TextView(context);
        container.addView(textView);
    }

    public void setTextAppearance(int resId) {
        if (textView != null) {
            textView.setTextAppearance(context, resId);
        }
    }

    public void setBackground(Drawable background) {
        container.setBackground(background);
    }

    /** The view drawn over the background; its text view, when it is one, takes the icon's text. */
    public void setContentView(View contentView) {
        container.removeAllViews();
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        container.addView(contentView);
        // Only a content view that is itself a TextView takes the text here; the library's
        // generator looks its text view up by id inside the content.
        textView = contentView instanceof TextView ? (TextView) contentView : null;
    }

    public Bitmap makeIcon(CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(unspecified, unspecified);
        int width = Math.max(1, container.getMeasuredWidth());
        int height = Math.max(1, container.getMeasuredHeight());
        container.layout(0, 0, width, height);
        Bitmap icon = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(icon));
        return icon;
    }
}
