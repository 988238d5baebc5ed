/*
 * Wraps a view whose root is a RelativeLayout and exposes its required
 * toolbar_custom_view_container child as container. If the child is missing, bind throws a
 * NullPointerException that names the ID.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import org.obnolor.metropolitain.R;

public final class ToolbarCustomViewBinding {

    @NonNull public final LinearLayout container;

    private ToolbarCustomViewBinding(
            @NonNull RelativeLayout rootView, @NonNull LinearLayout customViewContainer) {
        this.container = customViewContainer;
    }

    @NonNull
    public static ToolbarCustomViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This is the only lookup, so a failure always names this ID.
            id = R.id.toolbar_custom_view_container;
            LinearLayout customViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (customViewContainer != null) {
                // The cast requires the included layout's root to be a RelativeLayout.
                return new ToolbarCustomViewBinding(
                        (RelativeLayout) rootView, customViewContainer);
            }
        }
        // Gives a readable name such as org.obnolor.metropolitain:id/toolbar_custom_view_container
        // instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
