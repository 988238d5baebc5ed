/*
 * Holds one service entry that Gson fills from JSON and that travels between Android components as
 * a Parcelable. writeToParcel and the private Parcel constructor form a pair: the constructor
 * reads every field in the exact order and encoding that writeToParcel writes, so adding, removing
 * or reordering a field means changing both. Nested ThemeCell, CategoryModel and Favorite values
 * are written by their own writeToParcel and read back through their CREATOR objects. setType
 * turns a raw string into Type outside the parcel path.
 */
package app.content2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import category.CategoryModel
import favorite.Favorite

/**
 * Gson maps the annotated JSON names; categories, type, category, secondaryContent and
 * favorite have no annotation and use their property names.
 */
class ServiceRef(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("uuid") var uuid: String? = null,
    @SerializedName("online_only") var onlineOnly: Boolean? = null,
    @SerializedName("invisible") var invisible: Boolean? = null,
    @SerializedName("open_external") var openExternal: Boolean? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("list_order") var listOrder: Int? = null,
    @SerializedName("theme_cell") var categoryRefs:MutableList<ThemeCell>? = null,
    var categories:MutableList<CategoryModel>? = null,
    @SerializedName("version") var version: Long? = null,
    var type: Type? = null,
    @SerializedName("specific_id") var specificId: Int? = null,
    @SerializedName("specific_url")  var specificUrl: String? = null,
    @SerializedName("start_date") var startDate: Int? = null,
    @SerializedName("end_date") var endDate: Int? = null,
    @SerializedName("technical_name") var technicalName: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("diacritic_title") var diacriticTitle: String? = null,
    var category: CategoryModel? = null,
    var secondaryContent: CategoryModel? = null,
    var favorite: Favorite? = null
) : Parcelable {

    /**
     * Constants are matched by exact, case-sensitive name, both in setType and when a parcel is
     * read.
     */
    enum class Type{
        UnManaged,
        Page,
        Webpage,
        Embedded,
        Listing,
        LordaRia
    }

    // unknown or missing names fall back to UnManaged
    fun setType(rawType : String?){
        // valueOf is case-sensitive: "Page" gives Page, but "page" throws and ends up as
        // UnManaged. A null rawType fails at !! and ends up there too.
        try {
            type = Type.valueOf(rawType!!)
        }catch (e : Exception){
            type = Type.UnManaged
        }
    }

   /**
    * Each nullable number, Boolean, enum or object first reads its presence flag; a 0 yields null
    * and reads nothing more. Strings have no flag because readString returns the null that
    * writeString stored. A parcel written in a different field order misaligns every later value.
    * Unlike setType, an unknown Type name here throws.
    */
   private constructor(parcel: Parcel) : this(
       parcel.readInt().let { if(it != 0) parcel.readInt() else null},
       parcel.readString(),
       parcel.readInt().let { if(it != 0) parcel.readInt() != 0 else null},
       parcel.readInt().let { if(it != 0) parcel.readInt() != 0 else null},
       parcel.readInt().let { if(it != 0) parcel.readInt() != 0 else null},
       parcel.readString(),
       parcel.readString(),
       parcel.readInt().let { if(it != 0) parcel.readInt() else null},
       parcel.readInt().let { if(it !=  0) mutableListOf<ThemeCell>().also {  it2 ->
           for(i in 0 until parcel.readInt()) {it2.add(i, ThemeCell.CREATOR.createFromParcel(parcel))}
       } else null},
       parcel.readInt().let { if(it != 0) mutableListOf<CategoryModel>().also {  it2 ->
           for(i in 0 until parcel.readInt()) {
               // The range 0 until parcel.readInt() is built once, so the count is read a single
               // time before the elements. A list of two is laid out as flag 1, count 2, then two
               // CategoryModel bodies.
               CategoryModel.CREATOR.createFromParcel(parcel).let { cm ->
                   it2.add(i,cm)
               }}
       } else null},
       parcel.readInt().let { if(it != 0) parcel.readLong() else null},
       parcel.readInt().let { if(it != 0) Type.valueOf(parcel.readString()!!) else null },
       parcel.readInt().let { if(it != 0) parcel.readInt() else null },
       parcel.readString(),
       parcel.readInt().let { if(it != 0) parcel.readInt() else null },
       parcel.readInt().let { if(it != 0) parcel.readInt() else null },
       parcel.readString(),
       parcel.readString(),
       parcel.readString(),
       parcel.readInt().let { if(it != 0) CategoryModel.CREATOR.createFromParcel(parcel) else null },
       parcel.readInt().let { if(it != 0) CategoryModel.CREATOR.createFromParcel(parcel) else null },
       parcel.readInt().let { if(it != 0) Favorite.CREATOR.createFromParcel(parcel) else null }
   )


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in declaration order to match the private constructor. For example, id = 5
     * writes 1 then 5, and a null id writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // nullable values are preceded by a 0/1 presence flag
            id.let { if(it == null) writeInt(0) else {writeInt(1); writeInt(id!!)} }
            writeString(uuid)
            // A Boolean takes two ints: the presence flag, then 1 for true or 0 for false. The
            // constructor turns that back into a Boolean with != 0.
            onlineOnly.let { if(it == null) writeInt(0) else {writeInt(1); if(onlineOnly!!) writeInt(1) else writeInt(0)} }
            invisible.let { if(it == null) writeInt(0) else {writeInt(1); if(invisible!!) writeInt(1) else writeInt(0)} }
            openExternal.let { if(it == null) writeInt(0) else {writeInt(1); if(openExternal!!) writeInt(1) else writeInt(0)} }
            writeString(title)
            writeString(subtitle)
            listOrder.let { if(it == null) writeInt(0) else {writeInt(1); writeInt(listOrder!!)} }
            // An empty list writes 1 and then 0, and it reads back as an empty list, not null.
            categoryRefs.let { if(it == null) writeInt(0) else {
                writeInt(1)
                writeInt(categoryRefs!!.size)
                for(i in categoryRefs!!.indices){
                    categoryRefs!![i].writeToParcel(this, flags)
                }
            } }
            categories.let { if(it == null) writeInt(0) else {
                writeInt(1)
                writeInt(categories!!.size)
                for(i in categories!!.indices){
                    categories!![i].writeToParcel(this, flags)
                }
            } }
            // The flag is an int while the value is a Long, which matches readInt followed by
            // readLong on the read side.
            version.let { if(it == null) writeInt(0) else {writeInt(1); writeLong(version!!)} }
            // Stored by constant name, so renaming a Type constant makes a parcel written with
            // the old name fail to read.
            type.let { if(it == null) writeInt(0) else {writeInt(1); writeString(type!!.name)} }
            specificId.let { if(it == null) writeInt(0) else {writeInt(1); writeInt(specificId!!)} }
            writeString(specificUrl)
            startDate.let { if(it == null) writeInt(0) else {writeInt(1); writeInt(startDate!!)} }
            endDate.let { if(it == null) writeInt(0) else {writeInt(1); writeInt(endDate!!)} }
            writeString(technicalName)
            writeString(url)
            writeString(diacriticTitle)
            // Nested objects write their fields inline after the flag, so their own parcel layout
            // must also stay in step with their CREATOR.
            category.let { if(it == null) writeInt(0) else {writeInt(1); category!!.writeToParcel(this, flags)}}
            secondaryContent.let { if(it == null) writeInt(0) else {writeInt(1); secondaryContent!!.writeToParcel(this, flags)}}
            favorite.let { if(it == null) writeInt(0) else {writeInt(1); favorite!!.writeToParcel(this, flags)}}
        }
    }

    private class PageCreator : Parcelable.Creator<ServiceRef> {
        override fun createFromParcel(parcel: Parcel): ServiceRef {
            return ServiceRef(parcel)
        }

        override fun newArray(size: Int): Array<ServiceRef?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ServiceRef> = PageCreator()
    }
}
