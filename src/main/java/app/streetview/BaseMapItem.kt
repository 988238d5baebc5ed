/*
 * Base for map cluster items, where getPosition returns the subclass's latLng, title and snippet
 * are always null, and subclasses supply the name and icon resource.
 */
package app.streetview

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

abstract class BaseMapItem : ClusterItem {

    override fun getPosition(): LatLng {
        return latLng
    }

    override fun getTitle(): String? {
        return null
    }

    override fun getSnippet(): String? {
        return null
    }

    abstract val name: String?

    abstract val iconResource: Int

    protected abstract val latLng: LatLng

}
