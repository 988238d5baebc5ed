/*
 * Holds an optional title and subtitle for one gallery entry and parcels them as two strings, read
 * back in the same order.
 */
package media2

import android.os.Parcel
import android.os.Parcelable

class GalleryItem(val title : String? = null, val subtitle : String? = null) : Parcelable {

    /**
     * The title is read first, matching writeToParcel; swapping the two reads would exchange title
     * and subtitle.
     */
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(subtitle)
        }
    }

    private class GalleryItemCreator : Parcelable.Creator<GalleryItem> {
        override fun createFromParcel(parcel: Parcel): GalleryItem {
            return GalleryItem(parcel)
        }

        override fun newArray(size: Int): Array<GalleryItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GalleryItem> = GalleryItemCreator()
    }
}
