/*
 * Derives a picked item's name, and whether it is a video, from its path alone; the file itself is
 * never opened.
 */
package app.imagepicker

import android.webkit.MimeTypeMap
import media3.ListItem
import java.io.File

/**
 * What the picked items' names and kinds are read from: their file paths.
 */
object ImagePickerUtils {

    /** The file name of a path: what follows its last separator. */
    @JvmStatic
    fun getNameFromFilePath(path: String): String {
        return File(path).name
    }

    /** True when the item's file extension names a video type. */
    @JvmStatic
    fun isVideo(item: ListItem): Boolean {
        // An item without a path answers false at once.
        val extension = item.path?.let { File(it).extension } ?: return false
        // The extension is lowercased first, so clip.MP4 and clip.mp4 are looked up the same way.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
        return mimeType != null && mimeType.startsWith("video")
    }
}
