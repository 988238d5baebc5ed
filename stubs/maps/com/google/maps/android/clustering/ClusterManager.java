/*
 * Stands in for android-maps-utils' ClusterManager: keeps its items and, on cluster(), groups the
 * ones that lie close together on the map at the camera's zoom (within 100 dp of an item taken as
 * the centre, in the order they were added) and has its renderer show the groups. A click on a
 * cluster's marker goes to the cluster click listener.
 */
package com.google.maps.android.clustering;

import android.content.Context;
import android.graphics.Point;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.MarkerManager;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemInfoWindowClickListener<T extends ClusterItem> {
        void onClusterItemInfoWindowClick(T item);
    }

    /** Items closer than this on the map, in dp, share a cluster. */
    private static final int CLUSTER_DISTANCE = 100;

    private final GoogleMap map;
    private final float density;
    private final MarkerManager markerManager;
    private final MarkerManager.Collection markers;
    private final MarkerManager.Collection clusterMarkers;
    private final List<T> items = new ArrayList<>();
    private ClusterRenderer<T> renderer;
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemInfoWindowClickListener<T> itemInfoWindowClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        density = context.getResources().getDisplayMetrics().density;
        markerManager = new MarkerManager(map);
        markers = markerManager.newCollection();
        clusterMarkers = markerManager.newCollection();
        renderer = new DefaultClusterRenderer<>(context, map, this);
        // as the manager's marker manager does: the map's info windows are its collections' own,
        // and the map's info window taps come here
        map.setInfoWindowAdapter(markerManager);
        map.setOnInfoWindowClickListener(marker -> {
            T item = renderer.getClusterItem(marker);
            if (item != null && itemInfoWindowClickListener != null) {
                itemInfoWindowClickListener.onClusterItemInfoWindowClick(item);
            }
        });
    }

    public MarkerManager getMarkerManager() {
        return markerManager;
    }

    /** The markers of the single items. */
    public MarkerManager.Collection getMarkerCollection() {
        return markers;
    }

    public MarkerManager.Collection getClusterMarkerCollection() {
        return clusterMarkers;
    }

    public void setRenderer(ClusterRenderer<T> renderer) {
        this.renderer = renderer;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    public void setOnClusterItemInfoWindowClickListener(OnClusterItemInfoWindowClickListener<T> listener) {
        itemInfoWindowClickListener = listener;
    }

    public boolean addItem(T item) {
        return items.add(item);
    }

    public boolean addItems(Collection<T> added) {
        return items.addAll(added);
    }

    public boolean removeItem(T item) {
        return items.remove(item);
    }

    public void clearItems() {
        items.clear();
    }

    /** Groups the items for the camera's zoom, and shows the groups. */
    public void cluster() {
        // Clusters on the calling thread and shows the result at once; the library's
        // ClusterManager clusters in the background and renders afterwards.
        renderer.onClustersChanged(makeClusters());
    }

    @Override
    public void onCameraIdle() {
        // Re-clusters on every idle camera; the library's manager, with its default algorithm,
        // re-clusters only when the zoom has changed.
        cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = renderer.getCluster(marker);
        // Only cluster markers reach a listener, and a single item's marker gives false; the
        // library also has a listener for item clicks.
        return cluster != null && clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
    }

    private Set<Cluster<T>> makeClusters() {
        Projection projection = map.getProjection();
        double reach = CLUSTER_DISTANCE * density / 2;
        Set<T> taken = Collections.newSetFromMap(new IdentityHashMap<>());
        Set<Cluster<T>> clusters = new LinkedHashSet<>();
        for (T centre : items) {
            if (taken.contains(centre)) {
                continue;
            }
            Point middle = projection.toScreenLocation(centre.getPosition());
            List<T> members = new ArrayList<>();
            for (T item : items) {
                Point point = projection.toScreenLocation(item.getPosition());
                // An item goes to the first centre, in the order added, whose square reaches it,
                // and stays there; the library's default algorithm moves it to a nearer centre
                // found later.
                if (!taken.contains(item) && Math.abs(point.x - middle.x) <= reach && Math.abs(point.y - middle.y) <= reach) {
                    members.add(item);
                    taken.add(item);
                }
            }
            clusters.add(new Group<>(centre.getPosition(), members));
        }
        return clusters;
    }

    private static final class Group<T extends ClusterItem> implements Cluster<T> {
        private final LatLng position;
        private final List<T> members;

        Group(LatLng position, List<T> members) {
            this.position = position;
            this.members = members;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return members;
        }

        @Override
        public int getSize() {
            return members.size();
        }

        /** Clusters with the same centre and items are the same, as the renderer keeps their markers. */
        @Override
        public boolean equals(Object other) {
            return other instanceof Group && ((Group<?>) other).position.equals(position)
                    && ((Group<?>) other).members.equals(members);
        }

        @Override
        public int hashCode() {
            return members.hashCode();
        }
    }
}
