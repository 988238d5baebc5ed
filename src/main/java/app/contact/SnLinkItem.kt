/*
 * Represents one link entry as a flat set of nullable strings. It is parcelled as twelve strings
 * in declaration order and created from a remote SnLinkItemRO with note left null.
 * SnLink.fromSnLink later fills note for the first item of each nested group. displayText joins
 * the name parts for display.
 */
package app.contact

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import app.remote.SnLinkItemRO

class SnLinkItem(
    val id : String? = null,
    val url: String? = null,
    val label: String? = null,
    val prefix: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val iconUrl: String? = null,
    val description: String? = null,
    val tag: String? = null,
    val kind: String? = null,
    val extra: String? = null,
    var note: String? = null
): Parcelable {

    // Space-separated name parts; null when none of them is set.
    val displayText: String?
        get() {
            // Starts from prefix, or from "" when it is null, then appends each non-null part. A
            // space is added only when something is already present, so the result never begins
            // with a space. Example: prefix null, firstName "Ana" and middleName "B" give "Ana B".
            var name = if (prefix != null) prefix else ""
            if (firstName != null) {
                // Comparing to "" ignoring case is the same as an empty check. An empty prefix
                // therefore adds no separator before firstName.
                if (!name.equals("", ignoreCase = true)) {
                    name += " "
                }
                name += firstName
            }
            if (middleName != null) {
                if (!name.equals("", ignoreCase = true)) {
                    name += " "
                }
                name += middleName
            }
            // When every part is null or empty, the result is null rather than "".
            return if (name.equals("", ignoreCase = true)) null else name
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the whole format. createFromParcel reads the values back by
     * position, so a reorder or a new field must be made on both sides.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.url)
        out.writeString(this.label)
        out.writeString(this.prefix)
        out.writeString(this.firstName)
        out.writeString(this.middleName)
        out.writeString(this.iconUrl)
        out.writeString(this.description)
        out.writeString(this.tag)
        out.writeString(this.kind)
        out.writeString(this.extra)
        out.writeString(this.note)
    }

    companion object {

        @JvmField
        val CREATOR: Creator<SnLinkItem> =
            object : Creator<SnLinkItem> {
                override fun createFromParcel(`in`: Parcel): SnLinkItem {
                    // The constructor arguments are positional: id, url, label, prefix, firstName,
                    // middleName, iconUrl, description, tag, kind, extra and note, matching the
                    // write order.
                    return SnLinkItem(
                        `in`.readString(),`in`.readString(),`in`.readString(),`in`.readString(),
                        `in`.readString(),`in`.readString(),`in`.readString(),`in`.readString(),
                        `in`.readString(),`in`.readString(),`in`.readString(),
                        `in`.readString()
                    )
                }

                override fun newArray(size: Int): Array<SnLinkItem?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Copies every remote field one to one. note starts null because only the flattening in
         * SnLink.fromSnLink assigns it.
         */
        fun fromSnLinkItem(snLinkItemRO: SnLinkItemRO): SnLinkItem {
            return SnLinkItem(
                id = snLinkItemRO.id,
                url = snLinkItemRO.url,
                label = snLinkItemRO.label,
                prefix = snLinkItemRO.prefix,
                firstName = snLinkItemRO.firstName,
                middleName = snLinkItemRO.middleName,
                iconUrl = snLinkItemRO.iconUrl,
                description = snLinkItemRO.description,
                tag = snLinkItemRO.tag,
                kind = snLinkItemRO.kind,
                extra = snLinkItemRO.extra,
                note = null
            )
        }

    }
}
