/*
 * Shows a nullable list of cameras in a RecyclerView, creating one CameraView per row and binding
 * each camera to it. A click listener, if set before rows are bound, receives the camera of a
 * tapped row. The adapter also reports the index of the first highlighted camera.
 */
package camera.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.streetview.Camera
import app.ui.camera.CameraView
import org.obnolor.metropolitain.Fragments.Services.Service.Embedded.NiceTraffic.views.StreetItemView

class CameraAdapter(
    private var cameras: List<Camera>?
) :
    RecyclerView.Adapter<CameraAdapter.CameraViewHolder>() {

    var clickListener: StreetItemView.ClickListener? = null
    inner class CameraViewHolder(
        val cameraView: CameraView
    ) :
        RecyclerView.ViewHolder(cameraView)

    override fun getItemCount(): Int {
        return cameras?.size ?: 0
    }

    /**
     * Index of the first camera whose isHighlighted is true, or null when the list is null, empty
     * or has none highlighted; for flags [false, true, true] it yields 1.
     */
    val selectedPosition: Int?
        get() {
            val list = cameras
            if (list != null && list.isNotEmpty()) {
                var currentPosition = 0
                for (camera in list) {
                    if (camera.isHighlighted) {
                        return currentPosition
                    }
                    currentPosition++
                }
            }
            return null
        }

    override fun onBindViewHolder(holder: CameraViewHolder, position: Int) {
        val currentCamera = cameras!![position]
        holder.cameraView.bindCamera(currentCamera)
        // A row bound while clickListener is null gets no click handler here, so setting the
        // listener later only affects rows bound afterwards.
        if (clickListener != null) {
            holder.cameraView.mBinding.setClickListener { view ->
                onItemClick(
                    currentCamera,
                    view
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CameraViewHolder {
        val context = parent.context
        return CameraViewHolder(CameraView(context))
    }

    /**
     * Replaces the list only; getItemCount and binding read the new list the next time the
     * RecyclerView asks for them.
     */
    fun setCameras(cameras: List<Camera>?) {
        this.cameras = cameras
    }

    private fun onItemClick(camera: Camera, view: View) {
        clickListener!!.onClick(camera)
    }
}
