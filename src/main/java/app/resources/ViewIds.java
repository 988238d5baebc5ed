/*
 * Aliases of generated view ids, so the map code needs no import of R: the map and its wrapper,
 * the zoom and mode buttons with their container, and the title and snippet views of the info
 * window layout. They are ids, not views.
 */
package app.resources;

import org.obnolor.metropolitain.R;

/**
 * View ids of the bike stations' map and of its info window (app.map.StationMapFragment).
 */
public final class ViewIds {

    public static final int zoomButton = R.id.station_zoom_button;

    public static final int mapView = R.id.station_map_view;

    public static final int mapWrapper = R.id.station_map_wrapper;

    public static final int bikeButton = R.id.station_bike_button;

    public static final int parkButton = R.id.station_park_button;

    public static final int modeControls = R.id.station_mode_controls;

    public static final int infoTitle = R.id.station_info_title;

    public static final int infoSnippet = R.id.station_info_snippet;
}
