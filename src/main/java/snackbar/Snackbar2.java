/*
 * Wraps a Material Snackbar that is styled once, at build time. SnackbarBuilder only records the
 * settings; build makes the snackbar over the given view and applies the background, text colour,
 * typeface and line limit to its views. A builder setting changed after build therefore has no
 * effect on a snackbar already built.
 */
package snackbar;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * A material snackbar with the app's colours and font, made with {@link SnackbarBuilder}.
 */
public class Snackbar2 {

    /**
     * Fully styled by build; the wrapper only offers show.
     */
    private final Snackbar snackbar;

    private Snackbar2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public void show() {
        snackbar.show();
    }

    /**
     * Collects the text, look and duration of a snackbar; only the view it is shown over is
     * required.
     */
    public static class SnackbarBuilder {

        private View view;
        private CharSequence text;
        private Typeface typeface;
        /**
         * Boxed so that null means not set, which leaves the theme's colour; the int setters box
         * on assignment.
         */
        private Integer backgroundColor;
        private Integer textColor;
        /**
         * Two lines and a short duration apply when their setters are not called.
         */
        private int maxLines = 2;
        private int duration = Snackbar.LENGTH_SHORT;

        /** The view the snackbar is shown over (it finds the screen's root from there). */
        public SnackbarBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public SnackbarBuilder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public SnackbarBuilder setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public SnackbarBuilder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public SnackbarBuilder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        /** The most lines the text takes; -1 for as many as it needs. */
        public SnackbarBuilder setMaxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        /** How long it shows, in milliseconds, or one of the Snackbar.LENGTH_ constants. */
        public SnackbarBuilder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Snackbar2 build() {
            // Snackbar.make throws when it finds no suitable parent from view, so setView must get
            // a view attached to a screen. A null text becomes empty.
            Snackbar snackbar = Snackbar.make(view, text == null ? "" : text, duration);
            if (backgroundColor != null) {
                snackbar.getView().setBackgroundColor(backgroundColor);
            }
            // The message TextView is found by the material library's id. If the layout lacks it,
            // the colour, font and line limit are skipped without error.
            TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            if (textView != null) {
                if (textColor != null) {
                    textView.setTextColor(textColor);
                }
                if (typeface != null) {
                    textView.setTypeface(typeface);
                }
                // Any negative value means no limit: -1 becomes Integer.MAX_VALUE, while 0 is
                // passed through as it is.
                textView.setMaxLines(maxLines < 0 ? Integer.MAX_VALUE : maxLines);
            }
            return new Snackbar2(snackbar);
        }
    }
}
