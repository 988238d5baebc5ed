/*
 * Picks which placeholder GlideImageLoader shows: folder or image.
 */
package app.imageloader;

public enum DisplayMode {
    FOLDER, GALLERY
}
