/*
 * Aliases of generated colour resource ids; primary is the same id as app.resource.Colors.DEFAULT,
 * and the other two match its LOW and MEDIUM.
 */
package app.resources;

import org.obnolor.metropolitain.R;

/**
 * Colour resources of the bike stations' map (app.map.StationMapFragment): its markers by
 * availability, and its controls.
 */
public final class Colors {

    public static final int primary = R.color.station_available;

    public static final int availabilityLow = R.color.station_availability_low;

    public static final int availabilityMedium = R.color.station_availability_medium;
}
