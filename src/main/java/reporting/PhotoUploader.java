/*
 * Turns picked photos into upload-ready JPEGs and sends them to the server. addPhoto runs
 * processPhoto, which decodes the file, applies EXIF rotation, resizes through ImageUtils with a
 * 1700 pixel limit per side, compresses at quality 80 and writes the result to the cache path from
 * getPhotoPath. uploadPhoto then posts that cached file. Each photo gets a PhotoItem whose delete
 * and retry callbacks act on the shared pendingPhotos and uploads lists. Results reach the
 * attached UploadView through getItem().
 */
package reporting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import app.api.ServiceRepository;
import app.holder.ItemHolder;
import app.report.ImageUtils;
import app.utils.Logger;
import media3.ListItem;
import views.PhotoItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.obnolor.metropolitain.Application.NCAApp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhotoUploader extends ItemHolder<PhotoUploader.UploadView> {
    // Strong references
    private List<ListItem> pendingPhotos = new ArrayList<>();
    /**
     * Holds one PhotoItem per successfully processed photo, in the order they were added.
     */
    private List<PhotoItem> uploads = new ArrayList<>();

    // Weak references
    private WeakReference<Context> contextRef;

    /**
     * onUploaded receives the server uuid after a successful upload; onRemoved fires after the
     * user deletes a photo.
     */
    public interface UploadView extends ItemHolder.Item {
        void onUploaded(String uuid);
        void onRemoved(PhotoItem photo);
    }

    /**
     * The context is held weakly so this holder does not keep it alive; contextRef.get() returns
     * null once the context has been collected.
     */
    public PhotoUploader(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Resize, rotate and cache the photo for subsequent usage.
     * @param photo A photo Item
     * @return bitmap if OK or null if problem.
     */
    private Bitmap processPhoto(ListItem photo) {
        String photoPath = photo.getPath();
        long photoId = photo.getId();

        File tempFile = new File(photoPath);
        // A missing source file yields null, and nothing is cached.
        if (tempFile.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(tempFile.getAbsolutePath());
            // decodeFile returns null for data it cannot decode.
            if (bitmap == null) return null;
            // EXIF orientation
            Bitmap rotatedBitmap = null;
            try {
                ExifInterface exif = new ExifInterface(photoPath);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                Logger.log(Logger.LogLevel.debug, "EXIF", "exif: " + orientation);
                Matrix matrix = new Matrix();
                // Only the three pure rotations are handled; any other orientation value leaves
                // the identity matrix, so createBitmap makes an unrotated copy.
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    matrix.postRotate(90);
                }
                else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    matrix.postRotate(180);
                }
                else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    matrix.postRotate(270);
                }
                rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } catch (Exception e) {
                // If reading EXIF or rotating throws, the file is decoded again and used
                // unrotated.
                rotatedBitmap = BitmapFactory.decodeFile(tempFile.getAbsolutePath());
            }
            if (rotatedBitmap == null) return null;
            // Compression
            double originalWidth = rotatedBitmap.getWidth();
            double originalHeight = rotatedBitmap.getHeight();
            // Example: a 4000x3000 image gives widthRatio 1.333 and heightRatio 0.75, both handed
            // to the resize helper along with the 1700 limits.
            double widthRatio = originalWidth * 1.0 / originalHeight;
            double heightRatio = originalHeight * 1.0 / originalWidth;
            int maxWidth = 1700;
            int maxHeight = 1700;
            Bitmap resized = ImageUtils.resizeBitmapIfNeeded(rotatedBitmap, (int) originalWidth, (int) originalHeight, widthRatio, heightRatio, maxWidth, maxHeight);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Quality 80 on the 0 to 100 JPEG scale.
            resized.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            byte[] bitmapData = bos.toByteArray();


            // Cache to disk
            try {
                // The cache file is named by photo id, so processing the same id again overwrites
                // the earlier file.
                File outFile = new File(getPhotoPath(photoId));
                FileOutputStream fos = new FileOutputStream(outFile);
                fos.write(bitmapData);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                // Write errors are only printed; the bitmap is still returned, and the later
                // upload reads whatever is at the cache path.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The returned bitmap is the in-memory resized image used for the thumbnail; the disk
            // copy is the compressed JPEG.
            return resized;
        }
        return null;
    }

    public static String getPhotoPath(long photoId) {
        // Example: id 42 gives the external cache directory followed by /media42.jpg.
        // getExternalCacheDir returns null when external storage is unavailable, which turns the
        // prefix into the text null.
        return NCAApp.getCurrentInstance().getApplicationContext().getExternalCacheDir() + "/media" + photoId + ".jpg";
    }

    /**
     * Upload a photo (start or retry).
     * @param photo The ListItem from 'pendingPhotos'.
     * @param photoItem The PhotoItem from 'uploads'.
     */
    private void uploadPhoto(ListItem photo, PhotoItem photoItem) {
        // Marked as uploading before the request, so a retry resets a failed item's state. A retry
        // sends the already cached file without processing it again.
        photoItem.markUploading();
        File file = new File(getPhotoPath(photo.getId()));
        ServiceRepository.getInstance().uploadImage(file, new Callback<UploadResponse>() {
            @Override
            public void onResponse(Call<UploadResponse> call, Response<UploadResponse> response) {
                // Success needs both a 2xx status and a parsed body; the uuid is stored on the
                // item before the view is told.
                if (response.isSuccessful() && response.body() != null) {
                    String uuid = response.body().getUuid();
                    photoItem.setUuid(uuid);
                    getItem().onUploaded(uuid);
                } else {
                    // A non-2xx reply or an empty body counts as a failure, just like a network
                    // error below, and leaves the item ready for onRetry.
                    photoItem.markFailed();
                }
            }

            @Override
            public void onFailure(Call<UploadResponse> call, Throwable t) {
                photoItem.markFailed();
            }
        });
    }

    /**
     * Add a photo to the dispatcher.
     * This method resize, rotate the photo, caches it and starts the upload.
     * @param photo A photo Item.
     * @return A Photo item.
     */
    public PhotoItem addPhoto(ListItem photo) {
        // A null photo returns null and leaves both lists untouched.
        if (photo == null) return null;
        else pendingPhotos.add(photo);

        // The ListItem is already in pendingPhotos at this point, so if processing fails it stays
        // there with no matching PhotoItem.
        Bitmap bitmap = processPhoto(photo);
        if (bitmap != null) {
            PhotoItem photoItem = new PhotoItem(contextRef.get());
            photoItem.initialize(bitmap, new PhotoItem.Listener() {
                @Override
                public void onDelete() {
                    // Delete removes the photo from both lists, then notifies the view with the
                    // removed item.
                    uploads.remove(photoItem);
                    pendingPhotos.remove(photo);
                    getItem().onRemoved(photoItem);
                }
                @Override
                public void onRetry() {
                    // Retry uploads the same cached file through the same PhotoItem.
                    uploadPhoto(photo, photoItem);
                }
            });
            // The item is recorded before the upload starts, so it is in uploads by the time any
            // callback runs.
            uploads.add(photoItem);
            uploadPhoto(photo, photoItem);
            return photoItem;
        }
        // Null signals that the photo could not be decoded or found.
        return null;
    }
}
