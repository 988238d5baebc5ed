/*
 * Aliases one generated drawable id, the same marker as app.resource.DrawableIds.MARKER.
 */
package app.resources;

import org.obnolor.metropolitain.R;

/**
 * Drawable resources of the bike stations' map (app.map.StationMapFragment).
 */
public final class DrawableIds {

    public static final int stationMarker = R.drawable.station_marker;
}
