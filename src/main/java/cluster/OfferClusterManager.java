/*
 * A ClusterManager subclass with no behaviour of its own. It builds the library's manager for the
 * given context and map, for any ClusterItem type T.
 */
package cluster;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

/**
 * Groups the offers of the offer map that stand close together into clusters.
 */
public class OfferClusterManager<T extends ClusterItem> extends ClusterManager<T> {

    public OfferClusterManager(Context context, GoogleMap map) {
        super(context, map);
    }
}
