/*
 * Passes touches to a view shown as a map marker's info window so the controls inside it can
 * react, and otherwise handles touches as a normal layout. setMapAndYOffset and
 * setMarkerInfoWindow must both have been called with non-null values, and the marker's window
 * must be showing. Until then every event takes the ordinary path.
 */
package org.obnolor.metropolitain.Fragments.Services.Service.Listing;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class MapWrapperLayout extends RelativeLayout {
    private GoogleMap map;
    private Marker marker;
    private View infoWindow;
    private int infoWindowYOffset;

    public MapWrapperLayout(Context context) {
        super(context);
    }

    public MapWrapperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapWrapperLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMapAndYOffset(GoogleMap map, int infoWindowYOffset) {
        this.map = map;
        this.infoWindowYOffset = infoWindowYOffset;
    }

    public void setMarkerInfoWindow(Marker marker, View infoWindow) {
        this.marker = marker;
        this.infoWindow = infoWindow;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean ret = false;
        if (marker != null && marker.isInfoWindowShown() && map != null && infoWindow != null) {
            Point point = map.getProjection().toScreenLocation(marker.getPosition());
            MotionEvent copy = MotionEvent.obtain(ev);
            // Moves the touch into the window's own coordinates, with the window centred on the
            // marker and its bottom edge the offset above it. For example, with the marker at
            // (500, 800), a 200x100 window, offset 20 and a touch at (450, 700), the result is
            // (50, 20).
            copy.offsetLocation(-point.x + (infoWindow.getWidth() / 2), -point.y + infoWindow.getHeight() + infoWindowYOffset);
            ret = infoWindow.dispatchTouchEvent(copy);
        }
        // Normal dispatch runs only when the info window did not consume the copy; the original
        // event was never shifted, so the map still gets true coordinates.
        if (ret == false) {
            ret = super.dispatchTouchEvent(ev);
        }
        return ret;
    }
}
