/*
 * Builds the NavDirections that a NavController follows from a report's detail to the photo
 * gallery: the action id picks the destination, and the bundle goes to it as its arguments.
 */
package org.obnolor.metropolitain.Fragments.Reportings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import org.obnolor.metropolitain.R;

/**
 * Navigation directions from a report's detail to the gallery of its photos.
 */
public class ReportingDetailsDirections {

    @NonNull
    public static ToImageSlider toImageSlider(@NonNull Bundle galleryArguments) {
        return new ToImageSlider(galleryArguments);
    }

    public static class ToImageSlider implements NavDirections {
        private final Bundle arguments;

        private ToImageSlider(@NonNull Bundle arguments) {
            // The bundle is kept as given, not copied, so changes made to it before navigation
            // reach the gallery.
            this.arguments = arguments;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return arguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_reportingDetailsFragment_to_galleryPhotoFragment;
        }
    }
}
