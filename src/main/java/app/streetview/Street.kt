/*
 * Holds one street parsed by Gson, with its cameras and a polyline. It derives map points from the
 * raw coordinate pairs and a relative time from the first camera's last image update. It also
 * applies bulk changes to the highlight and selection flags of all its cameras.
 */
package app.streetview

import android.text.format.DateUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import org.obnolor.metropolitain.Application.NCAApp
import java.text.SimpleDateFormat
import java.util.Locale

data class Street(
    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("original_image")
    private val originalImage: String,

    @SerializedName("thumb_image")
    private val thumbImage: String,

    @SerializedName("camera_circulations")
    val cameraCirculations: List<Camera>,

    @SerializedName("polyline")
    private val polyline: List<List<Double>>

) {
    val polylinePoints: List<LatLng>
        get() {
            // The list is rebuilt on each read. Each inner list is read as [latitude, longitude],
            // so an inner list with fewer than two values throws IndexOutOfBoundsException.
            val points = ArrayList<LatLng>(polyline.size)
            for (item in polyline) {
                points.add(LatLng(item[0], item[1]))
            }
            return points
        }

    val relativeDate: String
        get() {
            // first() throws NoSuchElementException when the street has no cameras, and only that
            // first camera's timestamp is used.
            val lastUpdate = cameraCirculations.first().lastImageUpdate
            // XXX accepts an offset with a colon, such as +01:00.
            val sdf = SimpleDateFormat("yyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())
            // With a week as the transition resolution, times older than a week are shown as an
            // absolute date and time rather than a relative phrase.
            return DateUtils.getRelativeDateTimeString(
                NCAApp.appContext,
                sdf.parse(lastUpdate).time,
                DateUtils.SECOND_IN_MILLIS,
                DateUtils.WEEK_IN_MILLIS,
                0
            ).toString()
        }

    fun clearHighlights() {
        for (camera in cameraCirculations)
            camera.isHighlighted = (false)
    }

    fun setAllSelected(isSelected: Boolean) {
        for (camera in cameraCirculations)
            camera.isSelected = isSelected
    }
}
