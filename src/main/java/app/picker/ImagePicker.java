/*
 * A picker is set up through create and the chained setters, and start launches the chooser. The
 * outcome arrives later in the activity, where the static shouldHandle and getImages are called.
 * The state of the pending pick (the camera file and the photo limit) is kept in static fields, so
 * the static getImages can read what start set. Only one pending pick is tracked, and each start
 * overwrites it.
 */
package app.picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.imagepicker.FileUriHelper;
import media3.ListItem;

import org.obnolor.metropolitain.Application.NCAApp;

/**
 * Picks photos: the system's image chooser (several at once in multi mode), with the camera
 * offered beside it when showCamera is set. The result reaches the activity's onActivityResult,
 * where shouldHandle recognises it and getImages reads the picked files.
 */
public class ImagePicker {

    /**
     * Request code that start passes to startActivityForResult; shouldHandle accepts only results
     * that carry it.
     */
    public static final int REQUEST_CODE = 553;

    /** Where the camera writes its photo, and how many photos may be taken, while a pick is pending. */
    private static File cameraFile;
    /**
     * The default of 1 applies when getImages runs without any start in this process.
     */
    private static int pendingLimit = 1;

    private final Activity activity;
    /**
     * Counts only in multi mode; in single mode start uses 1, whatever the limit is.
     */
    private int limit = 1;
    private boolean multi;
    private boolean showCamera;

    private ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static ImagePicker create(Activity activity) {
        return new ImagePicker(activity);
    }

    /** At most count photos are taken from one pick in multi mode. */
    public ImagePicker limit(int count) {
        limit = count;
        return this;
    }

    public ImagePicker multi() {
        multi = true;
        return this;
    }

    public ImagePicker single() {
        multi = false;
        return this;
    }

    public ImagePicker showCamera(boolean show) {
        showCamera = show;
        return this;
    }

    public void start() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        // The extra is always put, with the value false in single mode.
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multi);
        // A null title leaves the chooser's default one.
        Intent chooser = Intent.createChooser(pick, null);
        // Cleared first, so a camera file from an earlier pick cannot be returned for a pick that
        // offered no camera.
        cameraFile = null;
        if (showCamera) {
            // The timestamp gives each pick a new name in the cache dir; the file exists only once
            // the camera app has written to it.
            cameraFile = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            // The camera gets the address that FileUriHelper makes for the file, with write
            // permission granted, so the camera app can write into the app's cache.
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileUriHelper.INSTANCE.getFileUri(activity, cameraFile))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Added as an initial intent, so the chooser lists the camera beside the apps that
            // answer the pick intent.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        // Example: multi().limit(5) gives 5, while single().limit(5) gives 1.
        pendingLimit = multi ? limit : 1;
        activity.startActivityForResult(chooser, REQUEST_CODE);
    }

    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        // Data is not checked here; getImages copes with null data by falling back to the camera
        // file.
        return requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK;
    }

    /**
     * The picked photos as files: a file address is taken as it is, picked content is copied into
     * the cache first; with nothing picked, the camera's photo. A photo that cannot be read is
     * left out.
     */
    public static List<ListItem> getImages(Intent data) {
        List<Uri> uris = new ArrayList<>();
        // Sources in order: the clip data (several picks), then the single data address, then the
        // camera file, but only when neither of the others is present.
        ClipData clip = data != null ? data.getClipData() : null;
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (cameraFile != null && cameraFile.length() > 0) {
            uris.add(Uri.fromFile(cameraFile));
        }
        // Copies are made with the application's context, so they do not depend on the activity
        // that got the result.
        Context context = NCAApp.getCurrentInstance().getApplicationContext();
        List<ListItem> images = new ArrayList<>();
        for (Uri uri : uris) {
            // Checked before each add, so unreadable addresses don't count. Example: 5 addresses,
            // a limit of 2 and the second unreadable keep the first and the third. A limit of 0
            // returns nothing, and a negative one never matches, so every photo is kept.
            if (images.size() == pendingLimit) {
                break;
            }
            // File addresses, such as the camera's, are read in place; any other address is
            // copied, and null means the copy failed.
            String path = "file".equals(uri.getScheme()) ? uri.getPath() : copyToCache(context, uri);
            if (path != null) {
                // The id is the path's hashCode and the name the file's last path segment.
                images.add(new ListItem(path.hashCode(), new File(path).getName(), path));
            }
        }
        return images;
    }

    private static String copyToCache(Context context, Uri uri) {
        // Each copy gets a name made from nanoTime in the cache dir, always with a .jpg suffix
        // whatever the content's type.
        File file = new File(context.getCacheDir(), "picked_" + System.nanoTime() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                // A null stream gives null, so getImages leaves this address out.
                return null;
            }
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            // Any read or write failure skips just this photo instead of failing the whole result.
            return null;
        }
    }
}
