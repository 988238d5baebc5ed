/*
 * Stands in for Google Maps' Marker (play-services-maps): a marker added to a stand-in map.
 */
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {

    private final GoogleMap map;
    private final MarkerOptions options;
    private float zIndex;
    private Object tag;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    /** Markers with a greater z-index are drawn above the others. */
    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        map.redraw();
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void setIcon(BitmapDescriptor icon) {
        // This changes the options object the marker was added with, so a MarkerOptions reused for
        // another marker takes this icon too; Google Maps' setIcon leaves the options alone.
        options.icon(icon);
        map.redraw();
    }

    /** The options it was added with, its icon as last set (the stand-in's own member, for the map view). */
    public MarkerOptions getOptions() {
        return options;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return map.isInfoWindowShown(this);
    }

    public void remove() {
        map.removeMarker(this);
    }
}
