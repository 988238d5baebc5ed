/*
 * Packs up to four optional nested parcelable parts into an Android Parcel and rebuilds them.
 * writeToParcel writes an int flag per field: 0 for null, or 1 followed by that object's own data.
 * CREATOR reads each flag and either yields null or hands the stream to that type's CREATOR.
 * Parcel data carries no field names, so writer and reader must keep the same order: header,
 * offerDetails, iframe, productInfo.
 */
package app.content2

import android.os.Parcel
import android.os.Parcelable
import category.CategoryModel
import app.model6.EmbeddedContent
import script.ScriptModel

class ServiceBundle(
    var header: ServiceRef? = null,
    var offerDetails: CategoryModel? = null,

    var iframe: EmbeddedContent? = null,
    var productInfo: ScriptModel? = null): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: with only iframe set, the parcel holds 0, 0, 1, the iframe's data, then 0.
        if (header == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            header!!.writeToParcel(dest, flags)
        }
        if (offerDetails == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            offerDetails!!.writeToParcel(dest, flags)
        }
        if (iframe == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            iframe!!.writeToParcel(dest, flags)
        }
        if (productInfo == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            productInfo!!.writeToParcel(dest, flags)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ServiceBundle> = object: Parcelable.Creator<ServiceBundle> {
            // Constructor arguments are evaluated left to right, so each readInt consumes the flag
            // for the matching field in write order. Reordering these arguments would misread the
            // stream.
            override fun createFromParcel(source: Parcel): ServiceBundle =
                    ServiceBundle(
                            if (source.readInt() == 0) null else ServiceRef.CREATOR.createFromParcel(source),
                            if (source.readInt() == 0) null else CategoryModel.CREATOR.createFromParcel(source),
                            if (source.readInt() == 0) null else EmbeddedContent.CREATOR.createFromParcel(source),
                            if (source.readInt() == 0) null else ScriptModel.CREATOR.createFromParcel(source) )

            override fun newArray(size: Int): Array<ServiceBundle?> = arrayOfNulls(size)
        }

       }
   }
