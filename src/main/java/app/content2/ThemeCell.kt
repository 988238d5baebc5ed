/*
 * Holds a category id and a list order, and parcels each as a nullable int: a 0/1 presence flag,
 * then the value if present.
 */
package app.content2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ThemeCell(
    @SerializedName("category_id") var categoryId: Int? = null,
    @SerializedName("list_order") var listOrder: Int? = null
) : Parcelable{

    /**
     * Reads in the order writeToParcel writes. For example, a null categoryId with listOrder 3
     * travels as the ints 0, 1, 3.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if(it != 0) parcel.readInt() else null},
        parcel.readInt().let { if(it != 0) parcel.readInt() else null}
    )
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            categoryId.let { if(it == null) writeInt(0) else {writeInt(1); writeInt(categoryId!!)} }
            listOrder.let { if(it == null) writeInt(0) else {writeInt(1); writeInt(listOrder!!)} }
        }
    }

    private class ThemeCellCreator : Parcelable.Creator<ThemeCell> {
        override fun createFromParcel(parcel: Parcel): ThemeCell {
            return ThemeCell(parcel)
        }

        override fun newArray(size: Int): Array<ThemeCell?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * ServiceRef uses this to read each element of its ThemeCell list.
         */
        @JvmField val CREATOR: Parcelable.Creator<ThemeCell> = ThemeCellCreator()
    }
}
