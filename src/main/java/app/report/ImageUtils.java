/*
 * Prepares bitmaps by trimming fully transparent borders, capping their size and turning them
 * upright, using the MediaStore orientation with an EXIF fallback. scaleAndRotate chains the
 * steps: it scales first, then calls getImageOrientation, exifToRotation and rotateBitmap in that
 * order.
 */
package app.report;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import app.utils.Logger;

public class ImageUtils {
    /**
     * Upper limit in pixels for each side in scaleAndRotate.
     */
    public static int maxImageDimension = 1200;

    /**
     * Checks every pixel to find the smallest box holding all pixels with nonzero alpha, then
     * copies that box. For a 10x10 bitmap whose only visible pixels are at (2,3) and (5,7), the
     * result is 4 wide and 5 tall. A fully transparent bitmap leaves right at -1 and gives null.
     */
    public static Bitmap cropTransparentBorders(Bitmap bitmap) {

        int left = bitmap.getWidth();
        int right = -1;
        int top = bitmap.getHeight();
        int bottom = -1;

        for (int y = 0; y < bitmap.getHeight(); ++y) {
            for (int x = 0; x < bitmap.getWidth(); ++x) {
                // Alpha is the top byte of the ARGB int.
                int alpha = (bitmap.getPixel(x, y) >> 24) & 255;

                if (alpha > 0) {   // pixel is not 100% transparent
                    if (x < left)
                        left = x;
                    if (x > right)
                        right = x;
                    if (y < top)
                        top = y;
                    if (y > bottom)
                        bottom = y;
                }
            }
        }

        if (right < left || bottom < top)
            return null;

        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }

    /**
     * Maps the EXIF orientation values for plain rotations to degrees; flips, transposes and
     * unknown values give 0.
     */
    public static float exifToRotation(int exifRotation) {

        switch (exifRotation) {

            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_NORMAL:
            default:
                return 0;

        }
    }

    public static int getImageOrientation(Uri imageUri, Activity activity) {

        int rotate = 0;

        String[] projection = {MediaStore.Images.ImageColumns.ORIENTATION};
        Cursor imageCursor = activity.getContentResolver().query(imageUri, projection, null, null, null);

        if (imageCursor == null) {
            // Fallback for when the resolver query returns null. With no cursor or no row, the
            // result stays 0.
            imageCursor = activity.managedQuery(imageUri, projection, null, null, null);
        }

        if (imageCursor != null && imageCursor.moveToFirst()) {
            int orientationIndex = imageCursor.getColumnIndex(projection[0]);
            rotate = imageCursor.getInt(orientationIndex);
        }

        return rotate;
    }

    public static Bitmap resizeBitmapIfNeeded(Bitmap bitmap, int width, int height,
                                        double widthMultiplicator,double heightMultiplicator,
                                        int maxHeight, int maxWidth) {
        Bitmap result = bitmap;
        // When width is greater than height, the width is capped at maxWidth and the height comes
        // from heightMultiplicator; otherwise the height is capped and the width follows. Example:
        // 2000x1000 with maxWidth 1200 and heightMultiplicator 0.5 gives 1200x600.
        if (width > maxWidth || height > maxHeight) {
            Logger.log(Logger.LogLevel.debug, "reportimage", String.format("RESIZING bitmap FROM %sx%s ", width, height));
            if (width > height) {
                result = scaleBitmapHeight(bitmap, maxWidth, width, heightMultiplicator);
            } else {
                result = scaleBitmapWidth(bitmap, maxHeight, height, widthMultiplicator);
            }
            Logger.log(Logger.LogLevel.debug, "reportimage", String.format("RESIZED bitmap TO %sx%s ", result.getWidth(), result.getHeight()));

        }
        return result;
    }


    public static Bitmap rotateBitmap(Bitmap bm, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);

        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(),
                matrix, true);
    }

    public static Bitmap scaleAndRotate(Bitmap bitmap, Uri imageUri, ExifInterface exif, Activity activity) {
        Bitmap scaledBitmap = bitmap;
        // Limit both sides to maxImageDimension, keeping the aspect ratio
        if (bitmap.getWidth() > maxImageDimension) {
            // Integer division truncates the other side: 3000x2000 becomes 1200x800.
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, maxImageDimension, (maxImageDimension * bitmap.getHeight()) / bitmap.getWidth(), false);
        }

        if (scaledBitmap.getHeight() > maxImageDimension) {
            // Second pass for tall images: 1000x3000 becomes 400x1200.
            scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, (maxImageDimension * scaledBitmap.getWidth()) / scaledBitmap.getHeight(), maxImageDimension, false);
        }

        Bitmap result = scaledBitmap;
        // With a null imageUri the image is only scaled, never rotated.
        if(imageUri != null) {

            //The image orientation is read from the MediaStore first
            //If the MediaStore returns 0 the ExifInterface is checked, if it returns 0 too
            //the image is kept upright
            float rotate = getImageOrientation(imageUri, activity);
            if (rotate == 0) {
                // exif must be non-null whenever imageUri is set and MediaStore reports 0.
                rotate = exifToRotation(exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
            }

            if (rotate != 0) {
                result = rotateBitmap(scaledBitmap, rotate);
            }

        }

        return result;
    }

    public static Bitmap scaleBitmapWidth(Bitmap bm, int maxWidth, int actualWidth, double multiplicator) {
        // The target side never exceeds the actual size, so these methods never enlarge that side;
        // the other side is newSize times the multiplier, truncated.
        int newSize = Math.min(maxWidth, actualWidth);
        return Bitmap.createScaledBitmap(bm, (int)(newSize * multiplicator), newSize, true);
    }

    public static Bitmap scaleBitmapHeight(Bitmap bm, int maxHeight, int actualHeight, double multiplicator) {
        int newSize = Math.min(maxHeight, actualHeight);
        return Bitmap.createScaledBitmap(bm, newSize, (int)(newSize * multiplicator), true);
    }


}
