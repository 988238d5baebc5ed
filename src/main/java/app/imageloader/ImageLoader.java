/*
 * Abstracts loading a ListItem's image into an ImageView in a given display mode.
 */
package app.imageloader;

import android.widget.ImageView;

import media3.ListItem;

public interface ImageLoader {
    void loadImage(ListItem listItem, ImageView imageView, DisplayMode displayMode);
}
