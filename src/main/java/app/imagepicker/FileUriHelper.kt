package app.imagepicker

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.util.Locale

object FileUriHelper {

    /**
     * Helper method for retrieving a content Uri of a file from anywhere
     */
    fun getFileUri(context: Context, file: File): Uri {
        // The application context is used so the Uri does not depend on the caller's context.
        val appContext = context.applicationContext
        return FileProvider.getUriForFile(
            appContext,
            String.format(Locale.ENGLISH, "%s%s", appContext.packageName, ".imagepicker.provider"),
            file
        )
    }
}
