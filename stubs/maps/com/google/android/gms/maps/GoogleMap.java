/*
 * Stands in for Google Maps' GoogleMap (play-services-maps): keeps the markers it is given, a
 * camera (a target and a zoom, in the Web Mercator projection), the listeners it is given and the
 * info window shown; a tap on its view goes to the marker under it, else to the map. A marker's
 * click that its listener leaves opens its window and centres the camera on it. It draws on its
 * view each marker at its point (its icon, else a solid dot) and the open info window above it:
 * the adapter's, else the map's own window with the marker's title and snippet.
 */
package com.google.android.gms.maps;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    /** Answers true when it handled the click; else the marker's info window opens. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    static final float MIN_ZOOM = 2;
    static final float MAX_ZOOM = 21;
    /** How far from a marker a tap still reaches it, in dp. */
    private static final int TOUCH_RADIUS = 24;
    /** The dot drawn for a marker without an icon: its radius in dp, and its colour. */
    private static final int DOT_RADIUS = 8;
    private static final int DOT_COLOR = 0xFFEA4335;

    private final MapView view;
    LatLng target = new LatLng(0, 0);
    float zoom = MIN_ZOOM;
    private final List<Marker> markers = new ArrayList<>();
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindow;
    /** Where the open info window was last drawn on the view. */
    private final Rect infoWindowBounds = new Rect();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean myLocationEnabled;
    private final UiSettings uiSettings = new UiSettings();

    GoogleMap(MapView view) {
        this.view = view;
        dotPaint.setColor(DOT_COLOR);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // Only a flag here: no location dot is drawn and no permission is checked, whereas the
        // real map throws SecurityException without one.
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Lays an image over the map, as the options place it. */
    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        // The overlay is neither kept nor drawn here, unlike on the real map.
        return new GroundOverlay(options);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        redraw();
        return marker;
    }

    /** Removes every marker, and the info window. */
    public void clear() {
        markers.clear();
        infoWindowMarker = null;
        redraw();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    /** Moves the camera; the camera-idle listener hears of it once the move is over. */
    public void animateCamera(CameraUpdate update) {
        // The camera jumps at once here; the real map animates the move before the idle listener
        // hears of it.
        update.move.applyTo(this);
        redraw();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (cameraIdleListener != null) {
                cameraIdleListener.onCameraIdle();
            }
        });
    }

    // The members Marker, MapView, Projection and CameraUpdate use.

    /** Forgets a marker, and closes its info window. */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
        if (infoWindowMarker == marker) {
            infoWindowMarker = null;
        }
        redraw();
    }

    /** Has the view draw the markers again, once one of them changed. */
    public void redraw() {
        view.postInvalidate();
    }

    /**
     * Opens the marker's info window, built by the info window adapter, else the map's own window
     * for a marker with a title, and laid out at its own size.
     */
    public void showInfoWindow(Marker marker) {
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                // The contents are shown bare here, without the default frame the real map wraps
                // them in.
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (window == null && marker.getTitle() != null) {
            window = defaultInfoWindow(marker);
        }
        if (window != null) {
            window.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        }
        infoWindow = window;
        infoWindowMarker = marker;
        redraw();
    }

    /** The map's own window: the marker's title in bold, and its snippet under it, on white within a grey edge. */
    private View defaultInfoWindow(Marker marker) {
        LinearLayout window = new LinearLayout(view.getContext());
        window.setOrientation(LinearLayout.VERTICAL);
        float density = view.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setStroke(Math.round(density), Color.LTGRAY);
        window.setBackground(background);
        int padding = Math.round(8 * density);
        window.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(view.getContext());
        title.setText(marker.getTitle());
        title.setTextColor(Color.BLACK);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        window.addView(title);
        if (marker.getSnippet() != null) {
            TextView snippet = new TextView(view.getContext());
            snippet.setText(marker.getSnippet());
            snippet.setTextColor(Color.DKGRAY);
            window.addView(snippet);
        }
        return window;
    }

    public boolean isInfoWindowShown(Marker marker) {
        return infoWindowMarker == marker;
    }

    void tap(float x, float y) {
        Projection projection = getProjection();
        Marker hit = null;
        double nearest = TOUCH_RADIUS * view.getResources().getDisplayMetrics().density;
        for (Marker marker : markers) {
            Point point = projection.toScreenLocation(marker.getPosition());
            double distance = Math.hypot(point.x - x, point.y - y);
            if (distance <= nearest) {
                nearest = distance;
                hit = marker;
            }
        }
        if (infoWindowMarker != null && infoWindowBounds.contains((int) x, (int) y)) {
            hit = infoWindowMarker;
        }
        // Unlike the real map, which calls the marker click listener again, this stub takes a tap
        // on the marker itself as an info window click.
        if (hit != null && hit == infoWindowMarker) {
            // the tap lands on the marker's open info window, or on the marker under it
            if (infoWindowClickListener != null) {
                infoWindowClickListener.onInfoWindowClick(hit);
            }
        } else if (hit != null) {
            if (markerClickListener == null || !markerClickListener.onMarkerClick(hit)) {
                Marker tapped = hit;
                tapped.showInfoWindow();
                animateCamera(new CameraUpdate(map -> map.target = tapped.getPosition()));
            }
        } else {
            infoWindowMarker = null;
            redraw();
            if (mapClickListener != null) {
                mapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
            }
        }
    }

    /** Draws the markers, lower z-indexes first, then the open info window above its marker's icon. */
    void draw(Canvas canvas) {
        Projection projection = getProjection();
        List<Marker> drawn = new ArrayList<>(markers);
        drawn.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        Point windowPoint = null;
        for (Marker marker : drawn) {
            Point point = projection.toScreenLocation(marker.getPosition());
            MarkerOptions options = marker.getOptions();
            int top;
            if (options.getIcon() != null) {
                Drawable icon = options.getIcon().toDrawable(view.getResources());
                int width = icon.getIntrinsicWidth();
                int height = icon.getIntrinsicHeight();
                int left = Math.round(point.x - options.getAnchorU() * width);
                top = Math.round(point.y - options.getAnchorV() * height);
                icon.setBounds(left, top, left + width, top + height);
                icon.draw(canvas);
            } else {
                float radius = DOT_RADIUS * view.getResources().getDisplayMetrics().density;
                // A dot stands in for the real map's default pin.
                canvas.drawCircle(point.x, point.y, radius, dotPaint);
                top = Math.round(point.y - radius);
            }
            if (marker == infoWindowMarker) {
                windowPoint = new Point(point.x, top);
            }
        }
        if (windowPoint != null && infoWindow != null) {
            int left = windowPoint.x - infoWindow.getWidth() / 2;
            infoWindowBounds.set(left, windowPoint.y - infoWindow.getHeight(), left + infoWindow.getWidth(), windowPoint.y);
            canvas.save();
            canvas.translate(infoWindowBounds.left, infoWindowBounds.top);
            infoWindow.draw(canvas);
            canvas.restore();
        }
    }

    /** Centres the camera on the bounds at the greatest zoom that shows them within padding px. */
    void fitBounds(LatLngBounds bounds, int padding) {
        double dx = worldX(bounds.northeast) - worldX(bounds.southwest);
        if (dx < 0) {
            dx += 1;
        }
        double dy = worldY(bounds.southwest) - worldY(bounds.northeast);
        double tile = 256 * view.getResources().getDisplayMetrics().density;
        double zoomX = dx > 0 ? log2((width() - 2 * padding) / (dx * tile)) : MAX_ZOOM;
        double zoomY = dy > 0 ? log2((height() - 2 * padding) / (dy * tile)) : MAX_ZOOM;
        zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.min(zoomX, zoomY)));
        double x = worldX(bounds.southwest) + dx / 2;
        double y = (worldY(bounds.southwest) + worldY(bounds.northeast)) / 2;
        target = new LatLng(latitudeAt(y), (x % 1) * 360 - 180);
    }

    /** The width of the whole world at the camera's zoom, in px. */
    double worldSize() {
        return 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    /** The map view's size, or the screen's while the view has none yet. */
    int width() {
        // The screen is used here; the real newLatLngBounds(bounds, padding) throws
        // IllegalStateException while the map has no size.
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    int height() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    /** A place in the world of width 1: 0 at longitude -180, 1 at 180. */
    static double worldX(LatLng location) {
        return (location.longitude + 180) / 360;
    }

    /** 0 at the top of the Mercator world, 1 at its bottom. */
    static double worldY(LatLng location) {
        double sin = Math.sin(Math.toRadians(location.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    /** The latitude at worldY's y. */
    static double latitudeAt(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2 * Math.PI * y)));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
