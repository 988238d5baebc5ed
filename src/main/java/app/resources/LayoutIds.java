/*
 * Aliases two generated layout ids: the map fragment's own layout and the layout of a marker's
 * info window.
 */
package app.resources;

import org.obnolor.metropolitain.R;

/**
 * Layout resources of the bike stations' map (app.map.StationMapFragment).
 */
public final class LayoutIds {

    public static final int fragmentStationMap = R.layout.fragment_station_map;

    public static final int infoWindow = R.layout.station_info_window;
}
