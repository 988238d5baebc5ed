/*
 * Extends the maps-utils ClusterManager with two helpers for a cluster: one tells whether all of
 * its items share one position, and the other builds a camera update that fits them all.
 */
package app.cluster;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

/**
 * The cluster manager of the app's maps, which also tells whether a cluster's items lie on one
 * same place, where no zoom parts them, and gives the camera move that shows them all.
 */
public class ClusterManager2<T extends ClusterItem> extends ClusterManager<T> {

    public ClusterManager2(Context context, GoogleMap map) {
        super(context, map);
    }

    /** True when every item of the cluster has the position of the first. */
    public boolean shouldSpreadItems(Cluster<T> cluster) {
        LatLng first = null;
        for (T item : cluster.getItems()) {
            LatLng position = item.getPosition();
            // The first item sets the reference point. Any later item whose latitude or longitude
            // differs under Double.compare ends the scan with false, and an empty or one-item
            // cluster gives true.
            if (first == null) {
                first = position;
            } else if (Double.compare(first.latitude, position.latitude) != 0
                    || Double.compare(first.longitude, position.longitude) != 0) {
                return false;
            }
        }
        return true;
    }

    /** Centres the camera on the cluster's items, zoomed in as far as shows them all, padding px inside. */
    public CameraUpdate getZoomUpdate(Cluster<T> cluster, int padding) {
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (T item : cluster.getItems()) {
            bounds.include(item.getPosition());
        }
        // bounds.build() throws IllegalStateException if the cluster has no items. newLatLngBounds
        // with padding needs the map to be laid out already.
        return CameraUpdateFactory.newLatLngBounds(bounds.build(), padding);
    }
}
