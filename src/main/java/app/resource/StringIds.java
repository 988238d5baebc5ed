/*
 * Aliases the generated string ids named parks and bikes, so the marker code need not import R.
 */
package app.resource;

import org.obnolor.metropolitain.R;

/**
 * String resources of the bike stations' markers (app.map.StationClusterRenderer).
 */
public final class StringIds {

    public static final int PARKS = R.string.station_parks;

    public static final int BIKES = R.string.station_bikes;
}
