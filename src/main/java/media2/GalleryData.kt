/*
 * Carries a list of gallery items and a position between Android components as a Parcelable. It
 * can be built directly, from a Parcel, or from plain names through fromNames. The list is written
 * as a presence flag, a count and each GalleryItem, followed by the position int, and the Parcel
 * constructor reads them back in that order.
 */
package media2

import android.os.Parcel
import android.os.Parcelable

class GalleryData() : Parcelable{

    constructor(
        items: List<GalleryItem>?,
        position: Int
    ) : this() {
        this.items = items
        this.position = position
    }

    var items : List<GalleryItem>? = null
    var position : Int = 0

    /**
     * The position comes after all the items, so any change to GalleryItem's layout shifts where
     * it is read.
     */
    private constructor(parcel: Parcel) : this() {
        // presence flag, then item count, then the items
        items = if (parcel.readInt() == 0) null else mutableListOf<GalleryItem>().also {
            for (i in 0 until parcel.readInt()) {
                it.add(GalleryItem.CREATOR.createFromParcel(parcel))
            }
        }
        position = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            val list = items
            // An empty list writes 1 then 0, while a null one writes only 0, so the two stay
            // distinct after a round trip.
            if (list == null) writeInt(0) else {
                writeInt(1)
                writeInt(list.size)
                for (item in list) {
                    item.writeToParcel(this, flags)
                }
            }
            writeInt(position)
        }
    }

    private class GalleryDataCreator : Parcelable.Creator<GalleryData> {
        override fun createFromParcel(parcel: Parcel): GalleryData {
            return GalleryData(parcel)
        }

        override fun newArray(size: Int): Array<GalleryData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GalleryData> = GalleryDataCreator()

        @JvmStatic
        fun fromNames(itemNames : List<String>?, position: Int) : GalleryData?{
            val data = GalleryData()
            // Null names give null rather than an empty GalleryData. Each name becomes the title
            // of a GalleryItem with no subtitle, so ["a","b"] gives two items.
            if (itemNames == null) return null
            data.items = mutableListOf<GalleryItem>().also {
                for(name in itemNames){
                    it.add(GalleryItem(name))
                }
            }
            data.position = position
            return data
        }
    }
}
