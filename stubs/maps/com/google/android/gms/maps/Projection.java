/*
 * Stands in for Google Maps' Projection (play-services-maps): between places and points of the map
 * view, in the Web Mercator projection of the map's camera.
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

public final class Projection {

    private final GoogleMap map;

    Projection(GoogleMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng location) {
        double size = map.worldSize();
        // Nothing wraps across longitude ±180 here, while the real map repeats the world sideways.
        double x = (GoogleMap.worldX(location) - GoogleMap.worldX(map.target)) * size + map.width() / 2.0;
        double y = (GoogleMap.worldY(location) - GoogleMap.worldY(map.target)) * size + map.height() / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double size = map.worldSize();
        double x = GoogleMap.worldX(map.target) + (point.x - map.width() / 2.0) / size;
        double y = GoogleMap.worldY(map.target) + (point.y - map.height() / 2.0) / size;
        return new LatLng(GoogleMap.latitudeAt(y), x * 360 - 180);
    }
}
