package app.listing2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.maps.android.clustering.Cluster;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cluster.ClusterManager2;
import listing.Listing;
import listing.ServiceListing;

/**
 * The listing map's clustering rules: points on one same place stay a cluster at any zoom and are
 * to be spread apart, a cluster's zoom update parts the others, and each single point's marker
 * carries its id for the info window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MarkerClusterRendererTest {

    private ClusterManager2<Listing> clusters;
    private GoogleMap map;
    private final List<Cluster<Listing>> clicked = new ArrayList<>();
    /** The legend's icons by category, as ServiceTabsFragment caches them. */
    private final HashMap<Integer, Bitmap> icons = new HashMap<>();

    @Before
    public void setUp() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapView mapView = new MapView(activity);
        activity.setContentView(mapView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mapView.onCreate(null);
        AtomicReference<GoogleMap> ready = new AtomicReference<>();
        mapView.getMapAsync(ready::set);
        shadowOf(Looper.getMainLooper()).idle();
        map = ready.get();

        // the parkings listing of the back end's content, as the app reads it
        JsonObject content = JsonParser.parseString(Files.readString(Paths.get("stubs/server/data/content.json"))).getAsJsonObject();
        ServiceListing listing = new Gson().fromJson(content.getAsJsonArray("listings").get(0), ServiceListing.class);

        clusters = new ClusterManager2<>(activity, map);
        for (int category = 1; category <= 2; category++) {
            icons.put(category, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
            icons.get(category).eraseColor(category == 1 ? Color.BLUE : Color.GREEN);
        }
        clusters.setRenderer(new MarkerClusterRenderer(activity, map, clusters, icons));
        clusters.setOnClusterClickListener(cluster -> clicked.add(cluster));
        map.setOnCameraIdleListener(clusters);
        clusters.addItems(listing.getListings());
        // as ListingMapFragment opens the map: the camera shows every point, and clusters once idle
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        listing.getListings().forEach(point -> bounds.include(point.getPosition()));
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 20));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stackedPointsStayOneClusterToSpreadWhileTheOthersPart() {
        // zoom in on the cluster holding the first parking until no other point shares it
        Cluster<Listing> massena = clusterOf(1);
        for (int i = 0; i < 3 && massena.getSize() > 2; i++) {
            map.animateCamera(clusters.getZoomUpdate(massena, 20));
            shadowOf(Looper.getMainLooper()).idle();
            massena = clusterOf(1);
        }

        assertEquals(List.of(1, 4), massena.getItems().stream().map(Listing::getId).sorted().collect(Collectors.toList()));
        assertTrue(clusters.shouldSpreadItems(massena));
        assertEquals(1, clusters.getClusterMarkerCollection().getMarkers().size());
        List<String> single = clusters.getMarkerCollection().getMarkers().stream().map(Marker::getSnippet).sorted().collect(Collectors.toList());
        assertEquals(List.of("2", "3"), single);
    }

    @Test
    public void eachSinglePointShowsItsCategorysIcon() {
        // the one point apart at first, Lingostière (3), is of the park and rides (2)
        Map<String, Bitmap> shown = new HashMap<>();
        for (Marker marker : clusters.getMarkerCollection().getMarkers()) {
            shown.put(marker.getSnippet(), ((BitmapDrawable) marker.getOptions().getIcon().toDrawable(RuntimeEnvironment.getApplication().getResources())).getBitmap());
        }
        assertEquals(Map.of("3", icons.get(2)), shown);
    }

    /** The cluster whose marker holds the listing with this id, found by clicking the cluster markers. */
    private Cluster<Listing> clusterOf(int id) {
        for (Marker marker : clusters.getClusterMarkerCollection().getMarkers()) {
            clicked.clear();
            clusters.onMarkerClick(marker);
            Cluster<Listing> cluster = clicked.get(0);
            if (cluster.getItems().stream().anyMatch(l -> l.getId() == id)) {
                return cluster;
            }
        }
        throw new AssertionError("listing " + id + " is in no cluster");
    }
}
