/*
 * A media entry made of a MediaStore id, a name and a file path, which can be passed in a Parcel.
 * Two entries are equal when their paths match, ignoring case.
 */
package media3

import android.content.ContentUris
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import app.imagepicker.ImagePickerUtils

open class ListItem(val id: Long, private val name: String, val path: String) : Parcelable {
    private var cachedUri: Uri? = null

    /**
     * Builds the content URI from the id on the first call, under the video or the image
     * collection as ImagePickerUtils.isVideo decides, then returns the cached value.
     */
    fun getUri(): Uri {
        return cachedUri ?: ContentUris.withAppendedId(
            if (ImagePickerUtils.isVideo(this)) {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }, id
        ).also { uri ->
            cachedUri = uri
        }
    }

    override fun equals(other: Any?): Boolean {
        return (this === other) || ((other != null) && (this.javaClass == other.javaClass) &&
            (other as ListItem).path.equals(this.path, ignoreCase = true))
    }

    /**
     * Each path character is upper-cased and then lower-cased, so the hash agrees with the
     * case-insensitive equals; id and name play no part.
     */
    override fun hashCode(): Int {
        var result = 0
        for (c in path) {
            result = 31 * result + c.uppercaseChar().lowercaseChar().code
        }
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (id, name, path) must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(id)
            writeString(name)
            writeString(path)
        }
    }

    class MediaItemCreator : Parcelable.Creator<ListItem> {
        override fun createFromParcel(source: Parcel): ListItem {
            return ListItem(
                source.readLong(), source.readString()!!, source.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ListItem?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListItem> = MediaItemCreator()
    }
}
