/*
 * Stands in for android-maps-utils' ClusterRenderer: shows the clusters a cluster manager made.
 */
package com.google.maps.android.clustering.view;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Set;

/**
 * Has only these three members; the library's ClusterRenderer also takes click listeners and onAdd
 * and onRemove calls.
 */
public interface ClusterRenderer<T extends ClusterItem> {

    /** Replaces the markers shown by markers for these clusters. */
    void onClustersChanged(Set<? extends Cluster<T>> clusters);

    /** The cluster a marker shows, or null for the marker of a single item. */
    Cluster<T> getCluster(Marker marker);

    /** The item a marker shows, or null for the marker of a cluster. */
    T getClusterItem(Marker marker);
}
