/*
 * Turns a list of cameras into cluster items on a Google map and accumulates bounds that contain
 * them all. setCameras copies and sorts the list, wraps each camera, adds the items and
 * reclusters; refresh clears everything and replays the stored list. Tapping a cluster computes
 * the bounds of just that cluster's items and passes them to the supplied listener.
 */
package map.cluster

import android.content.Context
import app.streetview.BaseMapItem
import app.streetview.Camera
import app.util.BooleanOrder
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager

class CameraClusterManager<T : com.google.maps.android.clustering.ClusterItem> constructor(
    context: Context?,
    map: GoogleMap?,
    onMapClusterItemClickListener: OnMapClusterItemClickListener
) : ClusterManager<CameraClusterItem<T>>(context, map) {

    /**
     * Grows with every added camera and is reset only by clearItems, so bounds covers all cameras
     * added since the last clear.
     */
    private var boundsBuilder: LatLngBounds.Builder = LatLngBounds.builder()
    private var bounds: LatLngBounds? = null
    private var cameras: ArrayList<Camera>? = null
    private val items: MutableList<CameraClusterItem<T>> = ArrayList()

    init {

        setOnClusterClickListener { cluster: Cluster<CameraClusterItem<T>> ->
            onClusterClick(
                onMapClusterItemClickListener,
                cluster
            )
        }
    }

    private fun onClusterClick(
        onMapClusterItemClickListener: OnMapClusterItemClickListener,
        cluster: Cluster<CameraClusterItem<T>>,
    ): Boolean {
        // A cluster with items at (1,1) and (3,2) yields bounds from southwest (1,1) to northeast
        // (3,2).
        val bounds = cluster.items.fold(LatLngBounds.builder(),
            { b, item ->
                b.include(item.position)
            }).build()
        this.bounds = bounds
        onMapClusterItemClickListener.onClusterItemClick(bounds)

        // Returning true marks the click as handled, so the library's default cluster-click
        // behaviour does not run.
        return true
    }

    private fun addCamera(poiItem: BaseMapItem?)  {
        if (poiItem != null) {
            poiItem.position
            val cluster = CameraClusterItem<T>(
                poiItem,
                poiItem.name ?: "",
                poiItem.position.latitude,
                poiItem.position.longitude
            )
            items.add(cluster)
            boundsBuilder.include(poiItem.position)
        }
    }

    override fun clearItems() {
        // Local state is reset before the superclass removes its items, and cluster() then redraws
        // the now empty layer.
        boundsBuilder = LatLngBounds.builder()
        items.clear()
        super.clearItems()
        cluster()
    }

    fun setCameras(cameras: List<Camera>) {
        this.cameras = ArrayList(cameras)
        if (cameras.size > 1) {
            this.cameras!!.sortWith(CameraComparator<T>())
        }
        // An empty list adds nothing and leaves bounds unchanged, which matters because
        // LatLngBounds.Builder.build throws when no point was included.
        if (cameras.isNotEmpty()) {
            for (i in 0 until cameras.size) {
                addCamera(cameras[i])
            }
            bounds = boundsBuilder.build()
            addItems(items)
            cluster()
        }
    }

    fun refresh() {
        clearItems()
        if (cameras != null) {
            setCameras(cameras!!)
        }
    }

    class CameraComparator<T: com.google.maps.android.clustering.ClusterItem> :
        Comparator<Camera> {
        override fun compare(camera: Camera, camera2: Camera): Int {
            return BooleanOrder.compare(camera.isHighlighted, camera2.isHighlighted)
        }
    }

}
