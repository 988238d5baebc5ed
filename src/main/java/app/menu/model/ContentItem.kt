/*
 * Holds one menu entry that Gson fills from JSON and that Android passes between components as a
 * Parcelable. writeToParcel and ParcelCreator must use the same field order. Each nullable number
 * and the type is preceded by an int presence flag, 0 for absent and 1 for present. The strings
 * are written directly, and the two booleans become 0 or 1 ints.
 */
package app.menu.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ContentItem(
    @SerializedName("id")
    var itemId: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("list_order")
    var listOrder: Int? = null,
    @SerializedName("version")
    var version: Long? = null,
    @SerializedName("icon")
    var icon: String? = null,
    var type: ItemType? = ItemType.unknow,
    featured: Boolean = false,
    pinned: Boolean = false
) : Parcelable {

    /**
     * Private and read only by writeToParcel, so the flag is carried through parceling but is not
     * exposed to callers.
     */
    private val featured: Boolean = featured

    private val pinned: Boolean = pinned

    enum class ItemType {
        unknow, classic, agenda_sorties, bon_plan_15_25, bon_plan_55_plus
    }

    class ParcelCreator : Parcelable.Creator<ContentItem> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each flag is read before its
         * value, and the value is read only when the flag is nonzero. A type written with flag 0
         * comes back as null, not as unknow.
         */
        override fun createFromParcel(source: Parcel) = ContentItem(
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readLong(),
            source.readString(),
            if (source.readInt() == 0) null else ItemType.valueOf(source.readString()!!),
            source.readInt() != 0,
            source.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<ContentItem>(size)
    }

    override fun describeContents(): Int = 0

    /**
     * For example, a null itemId and the title "A" produce int 0 and then the string, with no slot
     * for the id value; createFromParcel must skip the same slot.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (itemId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(itemId!!)
        }
        out.writeString(title)
        if (listOrder == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(listOrder!!)
        }
        if (version == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(version!!)
        }
        out.writeString(icon)
        if (type == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(type!!.name)
        }
        if (featured) out.writeInt(1) else out.writeInt(0)
        if (pinned) out.writeInt(1) else out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = ContentItem.ParcelCreator()
    }
}
