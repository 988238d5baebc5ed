/*
 * Builds image requests: create gives a builder holding options, a blur flag and a callback. Its
 * load packs them with a bitmap into an ImageRequest. into then sizes the options to the bitmap.
 * It either starts a BlurTask that later hands its drawable to the callback or the view, or
 * transforms the bitmap at once and sets it on the view.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import blur.BitmapTransformer;
import blur.BlurTask;
import blur.ImageOptions;

public class ImageLoading {

    private static final String TAG_KEY = "a";

    public static ImageRequestBuilder create(Context context) {
        return new ImageRequestBuilder(context);
    }

    public static class ImageRequestBuilder {

        private BitmapCallback callback;
        private Context context;
        private boolean blurEnabled;
        private ImageOptions options;
        private View placeholderView;

        public ImageRequestBuilder(Context context) {
            this.context = context;
            placeholderView = new View(context);
            placeholderView.setTag(TAG_KEY);
            this.options = new ImageOptions();
        }

        public ImageRequest load(Bitmap bitmap) {
            // The builder's options object itself is passed, so every request loaded from one
            // builder writes its width and height into the same object.
            return new ImageRequest(context, bitmap, options, blurEnabled, callback);
        }
    }

    public static class ImageRequest {

        private Context context;
        private BitmapCallback callback;
        private ImageOptions options;
        private boolean blurEnabled;
        private Bitmap bitmap;

        public ImageRequest(Context context, Bitmap bitmap, ImageOptions options, boolean blurEnabled, BitmapCallback callback) {
            this.context = context;
            this.bitmap = bitmap;
            this.options = options;
            this.blurEnabled = blurEnabled;
            this.callback = callback;
        }

        public void into(final ImageView view) {
            // Both paths read these sizes, so they are set before branching.
            this.options.width = bitmap.getWidth();
            this.options.height = bitmap.getHeight();
            if (blurEnabled) {
                new BlurTask(view.getContext(), bitmap, this.options, new BlurTask.Callback() {
                    @Override
                    public void onBitmapReady(BitmapDrawable bitmap) {
                        // Without a callback the blurred drawable goes straight into the view;
                        // with one, only the callback gets it and the view is left unchanged.
                        if (callback == null) {
                            view.setImageDrawable(bitmap);
                        } else {
                            callback.onBitmapReady(bitmap);
                        }
                    }
                }).execute();
            } else {
                // This path transforms on the calling thread and never calls the callback.
                view.setImageDrawable(new BitmapDrawable(context.getResources(), BitmapTransformer.transform(view.getContext(), bitmap, this.options)));
            }
        }
    }
}
