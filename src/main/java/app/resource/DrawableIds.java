/*
 * Aliases one generated drawable id; app.resources.DrawableIds points at the same marker.
 */
package app.resource;

import org.obnolor.metropolitain.R;

/**
 * Drawable resources of the bike stations' markers (app.map.StationClusterRenderer).
 */
public final class DrawableIds {

    public static final int MARKER = R.drawable.station_marker;
}
