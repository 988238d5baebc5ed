/*
 * Holds an embedded content item's id, technical name and custom data, which Gson fills through
 * the SerializedName keys, and carries them across Android Parcels. writeToParcel and CREATOR use
 * the same order: a presence int with the id, then the two nullable strings. equals and hashCode
 * both use all three fields, so equal instances hash alike.
 */
package app.model6

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *  Model for embedded content
 */
class EmbeddedContent(
        @SerializedName("id") private var identifier: Int? = null,
        @SerializedName("technical_name") private var technicalName: String? = null,
        @SerializedName("custom_data") private var customData: String? = null) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The id needs a 0/1 presence flag because a Parcel int cannot hold null. For example, id 7
     * writes 1 then 7, and a null id writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (identifier == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(identifier!!)
        }
        dest.writeString(technicalName)
        dest.writeString(customData)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmbeddedContent) return false

        if (identifier != other.identifier) return false
        if (technicalName != other.technicalName) return false
        if (customData != other.customData) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31, mapping null to 0. For example, id 2 with both
        // strings null gives 31*(31*2) = 1922.
        var result = identifier?.hashCode() ?: 0
        result = 31 * result + (technicalName?.hashCode() ?: 0)
        result = 31 * result + (customData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EmbeddedContent(id=$identifier, technical_name=$technicalName, custom_data=$customData)"
    }

    companion object CREATOR :  Parcelable.Creator<EmbeddedContent> {
        override fun createFromParcel(source: Parcel): EmbeddedContent =
            EmbeddedContent(if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString())


        override fun newArray(size: Int): Array<EmbeddedContent?> = arrayOfNulls(size)
    }
}
