/*
 * Wraps a toolbar title view whose root is a RelativeLayout. bind looks up the icon, the title
 * container and the title text in that order, and returns the holder only if all three exist.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import org.obnolor.metropolitain.R;

public final class ToolbarTitleBinding {

    @NonNull public final ImageView ivIcon;

    @NonNull public final LinearLayout titleContainer;

    @NonNull public final TextView tvTitle;

    private ToolbarTitleBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView iconView,
            @NonNull LinearLayout titleContainer,
            @NonNull TextView titleView) {
        this.ivIcon = iconView;
        this.titleContainer = titleContainer;
        this.tvTitle = titleView;
    }

    @NonNull
    public static ToolbarTitleBinding bind(@NonNull View rootView) {
        // id records the lookup in progress, so the error path can report which one failed.
        int id;
        missingId:
        {
            // Searches the views under rootView; a null result sends control to the throw below.
            id = R.id.ivIcon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = R.id.toolbar_custom_title_container;
                LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
                if (titleContainer != null) {
                    id = R.id.tvTitle;
                    TextView titleView = ViewBindings.findChildViewById(rootView, id);
                    if (titleView != null) {
                        // Reached only when all three lookups succeed; the root must be a
                        // RelativeLayout for the cast.
                        return new ToolbarTitleBinding(
                                (RelativeLayout) rootView, iconView, titleContainer, titleView);
                    }
                }
            }
        }
        // For example, a missing title text yields a message ending in
        // org.obnolor.metropolitain:id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
