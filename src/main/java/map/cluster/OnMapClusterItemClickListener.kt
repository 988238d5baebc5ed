/*
 * One callback, which receives the bounds of the tapped cluster already computed by the caller.
 */
package map.cluster

import com.google.android.gms.maps.model.LatLngBounds

/**
 * Hears of a tap on a cluster of the cameras' map, with the bounds of the cameras it holds.
 */
interface OnMapClusterItemClickListener {

    fun onClusterItemClick(bounds: LatLngBounds)
}
