/*
 * Loads a ListItem's source into an ImageView with Glide and cross-fades the result in. FOLDER
 * mode shows the folder placeholder both while loading and on error; any other mode shows the
 * image placeholder.
 */
package app.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import media3.ListItem;
import com.bumptech.glide.request.RequestOptions;
import res.PlaceholderDrawables;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void loadImage(ListItem listItem, ImageView imageView, DisplayMode displayMode) {
        // Glide binds the request to the view's context lifecycle, and into() replaces any earlier
        // request on this ImageView.
        Glide.with(imageView.getContext())
                .load(listItem.getSource())
                .apply(RequestOptions.placeholderOf(displayMode == DisplayMode.FOLDER ? PlaceholderDrawables.folderPlaceholder : PlaceholderDrawables.imagePlaceholder)
                        .error(displayMode == DisplayMode.FOLDER ? PlaceholderDrawables.folderPlaceholder : PlaceholderDrawables.imagePlaceholder))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }
}
