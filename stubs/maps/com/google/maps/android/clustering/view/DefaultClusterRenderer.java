/*
 * Stands in for android-maps-utils' DefaultClusterRenderer: a marker for each cluster of four
 * items or more (titled with its size), else a marker for each of its items; the markers of what is
 * still shown stay on a new clustering.
 */
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.MarkerManager;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {

    private static final int MIN_CLUSTER_SIZE = 4;

    private final MarkerManager.Collection markers;
    private final MarkerManager.Collection clusterMarkers;
    private final Map<Marker, Cluster<T>> clusterOfMarker = new HashMap<>();
    private final Map<Marker, T> itemOfMarker = new HashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        markers = clusterManager.getMarkerCollection();
        clusterMarkers = clusterManager.getClusterMarkerCollection();
    }

    /**
     * Keeps the markers of the clusters, and of the single items at their place, that are still
     * shown (so that an open info window stays open), adds the others' and removes the rest.
     */
    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        Map<Cluster<T>, Marker> oldClusterMarkers = new HashMap<>();
        clusterOfMarker.forEach((marker, cluster) -> oldClusterMarkers.put(cluster, marker));
        Map<T, Marker> oldItemMarkers = new HashMap<>();
        itemOfMarker.forEach((marker, item) -> oldItemMarkers.put(item, marker));
        clusterOfMarker.clear();
        itemOfMarker.clear();
        for (Cluster<T> cluster : clusters) {
            // Markers are swapped at once here, without the library renderer's animation.
            if (shouldRenderAsCluster(cluster)) {
                Marker marker = oldClusterMarkers.remove(cluster);
                if (marker == null) {
                    MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                    onBeforeClusterRendered(cluster, options);
                    marker = clusterMarkers.addMarker(options);
                }
                clusterOfMarker.put(marker, cluster);
            } else {
                for (T item : cluster.getItems()) {
                    Marker marker = oldItemMarkers.get(item);
                    if (marker != null && marker.getPosition().equals(item.getPosition())) {
                        oldItemMarkers.remove(item);
                    } else {
                        MarkerOptions options = new MarkerOptions().position(item.getPosition())
                                .title(item.getTitle()).snippet(item.getSnippet());
                        onBeforeClusterItemRendered(item, options);
                        marker = markers.addMarker(options);
                        onClusterItemRendered(item, marker);
                    }
                    itemOfMarker.put(marker, item);
                }
            }
        }
        oldClusterMarkers.values().forEach(clusterMarkers::remove);
        oldItemMarkers.values().forEach(markers::remove);
    }

    @Override
    public Cluster<T> getCluster(Marker marker) {
        return clusterOfMarker.get(marker);
    }

    @Override
    public T getClusterItem(Marker marker) {
        return itemOfMarker.get(marker);
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    /** Called with each item's marker once it is on the map. */
    protected void onClusterItemRendered(T clusterItem, Marker marker) {
    }

    /** The colour of a cluster's icon, by its size. */
    protected int getColor(int clusterSize) {
        // The same colour for every size here; the library's renderer shades the colour by the
        // cluster's size.
        return 0xFF1E88E5;
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        // Only the title is set to the size here; the library's renderer gives the marker an icon
        // with the size drawn on it instead.
        markerOptions.title(String.valueOf(cluster.getSize()));
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= MIN_CLUSTER_SIZE;
    }
}
