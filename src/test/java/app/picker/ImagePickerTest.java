/*
 * Drives ImagePicker as a screen would: it starts the picker from a bare Robolectric activity,
 * reads the chooser intent that was launched, then passes a hand-built result to shouldHandle and
 * getImages. The multi-pick test checks that the builder's limit cuts a three-item ClipData down
 * to its first two, in order. The camera test writes into the file named by the camera intent's
 * output URI and passes a null result, so getImages must return that file.
 */
package app.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import media3.ListItem;

/**
 * The photos a report form is handed back from the picker: at most the number it asked for, or
 * the camera's photo when nothing was picked.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {

    /**
     * Creates a small non-empty file under dir so that each returned URI points at a real file; an
     * existing file with that name is overwritten.
     */
    private static File file(File dir, String name) throws IOException {
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    @Test
    public void severalPickedPhotosAreCutToTheLimitAsked() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImagePicker.create(activity).limit(2).multi().showCamera(false).start();
        // The started intent is a chooser, and the pick intent is inside its EXTRA_INTENT, which
        // is where multi() must have set EXTRA_ALLOW_MULTIPLE.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        Intent result = new Intent();
        // Three items, one more than limit(2), so the assertion below shows that the surplus is
        // dropped from the end.
        ClipData clip = ClipData.newRawUri(null, Uri.fromFile(file(activity.getCacheDir(), "a.jpg")));
        clip.addItem(new ClipData.Item(Uri.fromFile(file(activity.getCacheDir(), "b.jpg"))));
        clip.addItem(new ClipData.Item(Uri.fromFile(file(activity.getCacheDir(), "c.jpg"))));
        result.setClipData(clip);

        assertTrue(ImagePicker.shouldHandle(ImagePicker.REQUEST_CODE, Activity.RESULT_OK, result));
        List<ListItem> images = ImagePicker.getImages(result);
        assertEquals(List.of("a.jpg", "b.jpg"), images.stream().map(i -> new File(i.getPath()).getName()).collect(Collectors.toList()));
    }

    @Test
    public void withNothingPickedTheCamerasPhotoIsTaken() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImagePicker.create(activity).single().showCamera(true).start();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // With showCamera(true), the camera intent is the chooser's first initial intent, and its
        // EXTRA_OUTPUT names the file the picker later returns.
        Intent camera = ((Intent[]) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS))[0];
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("org.obnolor.metropolitain.imagepicker.provider", output.getAuthority());
        // the camera app writes the photo into the cache file the picker's provider shares
        try (OutputStream out = new FileOutputStream(new File(activity.getCacheDir(), output.getLastPathSegment()))) {
            out.write(new byte[]{4, 5, 6, 7});
        }

        // With a null result the camera path is taken, so the four-byte file written above is the
        // only image, as the length check confirms.
        List<ListItem> images = ImagePicker.getImages(null);
        assertEquals(1, images.size());
        assertEquals(4, new File(images.get(0).getPath()).length());
    }
}
