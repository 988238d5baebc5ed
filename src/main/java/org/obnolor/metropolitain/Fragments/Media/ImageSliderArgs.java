/*
 * Holds the gallery's photo list and opening index exactly as given, with no copy or check;
 * GalleryPhotoView.setup treats a null list as empty.
 */
package org.obnolor.metropolitain.Fragments.Media;

import java.util.List;

/**
 * What the photo gallery shows: its photos (addresses or file paths) and the one it opens on.
 */
public class ImageSliderArgs {

    private final List<String> photos;
    private final int startIndex;

    public ImageSliderArgs(List<String> photos, int startIndex) {
        this.photos = photos;
        this.startIndex = startIndex;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public int getStartIndex() {
        return startIndex;
    }
}
