/*
 * Loads the bike-share stations through the app's task into CacheManager, shows StationMapFragment
 * in a bare FragmentActivity, and reads each station's marker back by tapping it. setUp starts a
 * BackendServer on the port of the velo_bleu_url resource, grants location and places the device
 * at a fixed point. tearDown stops the server and clears that location. The second test skips the
 * load and empties the cache, then checks the toast shown instead of markers.
 */
package app.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Point;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.model.Station;
import app.tasks.ActivityTaskFactory;
import backend.BackendServer;
import cache.CacheManager;

/**
 * The bike-share stations' map: the stations the operator's open data gives (stubs/server), loaded
 * into the cache by the app's task, then shown on the map with their availability.
 */
@RunWith(RobolectricTestRunner.class)
public class StationMapTest {

    private BackendServer server;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        // The port is taken from the URL the app fetches, so the server listens where the task
        // will call.
        server = BackendServer.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.velo_bleu_url)).getPort());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // the user stands on place Masséna
        Location here = new Location("fused");
        here.setLatitude(43.6975);
        here.setLongitude(7.2705);
        // Set before the map opens so the fragment can read a device location once it starts.
        FusedLocationProviderClient.setLocation(here);
    }

    @After
    public void tearDown() {
        server.stop();
        // The location is set through a static call on the client, so it is cleared here to keep
        // it from reaching other tests.
        FusedLocationProviderClient.setLocation(null);
    }

    private GoogleMap showMap() {
        // commitNow attaches the fragment at once; the first idle lets its map view start, the
        // second delivers the GoogleMap to getMapAsync.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, StationMapFragment.newInstance(0)).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((MapView) activity.findViewById(R.id.station_map_view)).getMapAsync(map::set);
        shadowOf(Looper.getMainLooper()).idle();
        return map.get();
    }

    /** Taps the map where the station stands; the marker there, if any, opens its info window. */
    private static void tap(View mapView, GoogleMap map, LatLng at) {
        // Projects with the map's current camera, so taps follow any zoom done before.
        Point point = map.getProjection().toScreenLocation(at);
        long now = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, point.x, point.y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theOpenStationsShowOnTheMapWithTheirFreePlacesAndBikes() throws Exception {
        // Called synchronously, so the cache holds all five stations, the closed one included,
        // before the map opens.
        ActivityTaskFactory.createTask(activity).call();
        List<Station> all = new ArrayList<>(CacheManager.getInstance().getBikes());
        assertEquals(5, all.size());

        GoogleMap map = showMap();
        // zoom out to every station
        activity.findViewById(R.id.station_zoom_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<Marker> opened = new ArrayList<>();
        // The adapter only records each marker whose window opens and returns null; title and
        // snippet are read from the marker itself.
        map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                opened.add(marker);
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
        View mapView = activity.findViewById(R.id.station_map_view);
        List<String> shown = new ArrayList<>();
        for (Station station : all) {
            // Cleared for each station so a tap adds only its own marker; a tap that opens no
            // window adds nothing, which is how the closed station stays out of the list.
            opened.clear();
            tap(mapView, map, station.getPosition());
            for (Marker marker : opened) {
                // Snippet lines are joined with commas so each marker compares as one line.
                shown.add(marker.getTitle() + ": " + marker.getSnippet().replace("\n", ", "));
            }
        }

        // the closed station is left out
        assertEquals(List.of(
                "Place Masséna: Place Masséna, 8 places libres, 12 vélos disponibles",
                "Gare Thiers: Avenue Thiers, 13 places libres, 2 vélos disponibles",
                "Port Lympia: Quai Lunel, 7 places libres, 5 vélos disponibles",
                "Promenade - Negresco: Promenade des Anglais, 2 places libres, 16 vélos disponibles"), shown);
    }

    @Test
    public void withNoStationTheMapSaysSo() {
        // An empty station list in the cache; once the map opens, the fragment reports it with a
        // toast.
        CacheManager.getInstance().setBikes(new ArrayList<>());

        showMap();

        assertEquals("Aucunes stations à afficher...", ShadowToast.getTextOfLatestToast());
    }
}
