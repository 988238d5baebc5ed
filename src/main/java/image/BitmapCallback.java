/*
 * Receives the finished drawable when an image request has a callback.
 */
package image;

import android.graphics.drawable.BitmapDrawable;

public interface BitmapCallback {

    void onBitmapReady(BitmapDrawable bitmap);
}
