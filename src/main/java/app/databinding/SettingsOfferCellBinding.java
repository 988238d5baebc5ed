/*
 * Gives typed access to a settings cell with a switch and a title. inflate builds the
 * cell_settings_offer layout, attaches it only on request and then binds it; bind needs both views
 * and throws a NullPointerException naming whichever ID is missing first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import org.obnolor.metropolitain.R;

public final class SettingsOfferCellBinding {

    @NonNull public final Switch toggleSwitch;

    @NonNull public final TextView titleView;

    private SettingsOfferCellBinding(
            @NonNull LinearLayout rootView,
            @NonNull Switch toggleSwitch,
            @NonNull TextView titleView) {

        this.toggleSwitch = toggleSwitch;
        this.titleView = titleView;
    }

    @NonNull
    public static SettingsOfferCellBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false gives the root the parent's layout params without
        // adding it yet.
        View root = inflater.inflate(R.layout.cell_settings_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsOfferCellBinding bind(@NonNull View rootView) {
        int id;
        // If either lookup fails, control leaves this block with id still set to the failed
        // lookup.
        missingId:
        {
            id = R.id.simpleToggleButton;
            Switch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch != null) {
                id = R.id.tvTitleCategorie;
                TextView titleView = ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    // The cell's root has to be a LinearLayout, or this cast throws.
                    return new SettingsOfferCellBinding(
                            (LinearLayout) rootView, toggleSwitch, titleView);
                }
            }
        }
        // The message names the failing ID in full, for example
        // org.obnolor.metropolitain:id/tvTitleCategorie when the title is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
