/*
 * Wraps a map item as a clustering item with a title, an always-empty snippet and a position built
 * once from the given coordinates; the wrapped item stays reachable for rendering.
 */
package map.cluster

import app.streetview.BaseMapItem
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class CameraClusterItem<T> constructor(
        internal val poiItem: BaseMapItem,
        private val title: String,
        latitude: Double, longitude: Double,
) : ClusterItem {
    private val position: LatLng = LatLng(latitude, longitude)

    override fun getPosition(): LatLng {
        return position
    }

    override fun getTitle(): String {
        return title
    }

    override fun getSnippet(): String {
        return ""
    }
}
