/*
 * Holds one camera as read from JSON, with Gson filling the private fields through their
 * @SerializedName keys, and exposes it as a cluster item whose position is built from latitude and
 * longitude. Two flags, isSelected and isHighlighted, are not in the JSON; they sit beside the
 * parsed data and choose the marker icon. equals and hashCode cover every field including both
 * flags, so toggling a flag changes a camera's equality and hash.
 */
package app.streetview

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import org.obnolor.metropolitain.R

class Camera : BaseMapItem() {
    private var label: String? = null
    private var id: Long = 0

    @SerializedName("ext_id")
    private var extId: Long = 0

    @SerializedName("latitude")
    private var latitude: Double = 0.toDouble()

    @SerializedName("longitude")
    private var longitude: Double = 0.toDouble()

    @SerializedName("last_image_update")
    var lastImageUpdate: String? = null
        private set

    @SerializedName("thumb_url")
    private var thumbUrl: String? = null

    @SerializedName("original_url")
    private var originalUrl: String? = null

    @SerializedName("street_id")
    private var streetId: Long = 0

    /**
     * Set in bulk by Street.setAllSelected and read by iconResource.
     */
    var isSelected: Boolean = false
        set(isSelected) {
            field = isSelected
        }

    var isHighlighted: Boolean = false
        set(highlighted) {
            field = highlighted
        }

    override val name: String?
        get() = label

    /**
     * A new LatLng is built on every read, and BaseMapItem.getPosition returns it.
     */
    override val latLng: LatLng
        get() = LatLng(latitude, longitude)

    override val iconResource: Int
        get() {

            // Highlight wins over selection: isHighlighted=true with isSelected=false still gives
            // the highlighted drawable. Otherwise isSelected picks between the active and inactive
            // camera icons.
            return if (isHighlighted)
                R.drawable.bg_marker_camera_highlighted
            else {
                if (isSelected) R.drawable.bg_marker_camera else R.drawable.bg_marker_inactive_camera
            }
        }

    val thumbURL: String?
        get() = thumbUrl

    val streetID: Long
        get() = streetId

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Camera) return false

        val camera = o as Camera?

        if (if (name != null) name != camera!!.name else camera!!.name != null) return false
        if (id != camera.id) return false
        if (extId != camera.extId) return false
        // Using compareTo rather than == makes NaN equal to NaN and 0.0 unequal to -0.0, which
        // agrees with the bit-based Double.hashCode used in hashCode.
        if (latitude.compareTo(camera.latitude) != 0) return false
        if (longitude.compareTo(camera.longitude) != 0) return false
        if (if (lastImageUpdate != null) lastImageUpdate != camera.lastImageUpdate else camera.lastImageUpdate != null)
            return false
        if (if (thumbUrl != null) thumbUrl != camera.thumbUrl else camera.thumbUrl != null) return false
        if (if (originalUrl != null) originalUrl != camera.originalUrl else camera.originalUrl != null) return false
        if (streetId != camera.streetId) return false
        // Because the mutable flags are part of equality, a Camera stored in a HashSet or used as
        // a HashMap key is no longer found after its selection or highlight changes.
        if (isSelected != camera.isSelected) return false
        return isHighlighted == camera.isHighlighted
    }

    /**
     * Must use the same fields as equals; lastImageUpdate, thumbUrl and originalUrl
     * contribute 0 when null.
     */
    override fun hashCode(): Int {
        // Folds the fields with a multiplier of 31, in the same order as equals; a null name
        // contributes 0.
        var result = if (name != null) name!!.hashCode() else 0
        result = 31 * result + id.hashCode()
        result = 31 * result + extId.hashCode()
        result = 31 * result + java.lang.Double.hashCode(latitude)
        result = 31 * result + java.lang.Double.hashCode(longitude)
        result =
            31 * result + (lastImageUpdate?.hashCode() ?: 0)
        result = 31 * result + (thumbUrl?.hashCode() ?: 0)
        result = 31 * result + (originalUrl?.hashCode() ?: 0)
        result = 31 * result + streetId.hashCode()
        result = 31 * result + if (isSelected) 1 else 0
        result = 31 * result + if (isHighlighted) 1 else 0
        return result
    }

    override fun toString(): String {
        return "Camera(" +
                "name=$name, " +
                "id=$id, " +
                "extID=$extId, " +
                "latitude=$latitude, " +
                "longitude=$longitude, " +
                "lastImageUpdate=$lastImageUpdate, " +
                "thumbURL=$thumbUrl, " +
                "originalURL=$originalUrl, " +
                "streetID=$streetId, " +
                "selected=$isSelected, " +
                "hightlighted=$isHighlighted" +
                ")"
    }
}
