/*
 * Turns a content URI and a path into a one-item ListItem list, parsing the id from the URI.
 */
package media3

import android.content.ContentUris
import android.net.Uri
import app.imagepicker.ImagePickerUtils

object MediaPickerUtils {

    @JvmStatic
    fun fromUri(uri: Uri, path: String): List<ListItem> {
        return listOf(
            ListItem(
                ContentUris.parseId(uri),
                ImagePickerUtils.getNameFromFilePath(path), path
            )
        )
    }
}
