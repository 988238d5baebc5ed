/*
 * Wraps a view that is itself a LinearLayout, exposing it as container; nothing is looked up by
 * ID, and a non-LinearLayout argument fails at the cast.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class RootLinearBinding {

    @NonNull public final LinearLayout container;

    private RootLinearBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout) {
        this.container = rootLayout;
    }

    @NonNull
    public static RootLinearBinding bind(@NonNull View rootView) {
        // A null view is rejected with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException(("rootView"));
        } else {
            // The same view is both the root and the container, so container always refers to
            // rootView itself.
            LinearLayout rootLayout = (LinearLayout) rootView;
            return new RootLinearBinding(rootLayout, rootLayout);
        }
    }
}
