package app.camera;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import app.resources.StringResourceIds;

public class CameraIntentChecker {



    /**
     * Check is a camera is available on the device.
     *
     * This method shows a toast with a warning message if the camera isn't available.
     *
     * @param context the current context to retrieve the camera intent and to show a warning message.
     * @return true if the camera is available, false otherwise
     */
    public static boolean checkCameraAvailable(Context context) {
        // Asks whether any installed activity can handle an image capture intent; nothing is
        // launched here.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        boolean isCameraAvailable = intent.resolveActivity(context.getPackageManager()) != null;

        if (!isCameraAvailable) {
            // The application context is used for the toast, so it does not hold the caller's
            // context alive.
            Context appContext = context.getApplicationContext();
            Toast.makeText(appContext, appContext.getString(StringResourceIds.cameraUnavailableMessage), Toast.LENGTH_LONG).show();
        }

        return isCameraAvailable;
    }
}
