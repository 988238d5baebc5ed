/*
 * Aliases of generated colour resource ids; DEFAULT, LOW and MEDIUM point at the same colours as
 * app.resources.Colors.
 */
package app.resource;

import org.obnolor.metropolitain.R;

/**
 * Colour resources of the bike stations' markers (app.map.StationClusterRenderer), by
 * availability.
 */
public final class Colors {

    public static final int DEFAULT = R.color.station_available;

    public static final int LOW = R.color.station_availability_low;

    public static final int MEDIUM = R.color.station_availability_medium;
}
