/*
 * Starts a system download of a media item into the public Downloads folder, or asks for storage
 * write permission when it has not been granted.
 */
package app.report;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.analytics.AnalyticsTracker;
import app.media.MediaItem;

public class FileDownloader {
    /**
     * Request code that the activity gets in its permission result. Nothing here resumes the
     * download after a grant, so downloadFile has to be called again.
     */
    public static int storagePermissionRequestCode = 1;

    public static void downloadFile(MediaItem mediaItem, Activity activity) {
        // Logged before the permission check, so an attempt that ends in a permission prompt is
        // counted too.
        AnalyticsTracker.getInstance().getActionLogger(activity).logDownload(
                mediaItem.getRawTitle());

        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            String destination = Environment.DIRECTORY_DOWNLOADS;
            // Spaces become underscores, so "Annual Report.pdf" is saved as Annual_Report.pdf, and
            // the same text is used as the notification title.
            String fileName = mediaItem.getRawTitle().replace(" ", "_");


            DownloadManager manager = (DownloadManager)activity.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(mediaItem.getUrl());
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setTitle(fileName);

            // The download's notification is shown while it runs and stays after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);


            request.setDestinationInExternalPublicDir(destination, fileName);

            manager.enqueue(request);

        } else {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    storagePermissionRequestCode);
        }
    }
}
