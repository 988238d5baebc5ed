/*
 * Builds a real MapView in a Robolectric activity, hooks a ClusterManager with the app's
 * ClusterRenderer to it, and feeds it every grave from GraveyardRepository, as the cemetery map
 * does. The test then moves the camera twice and checks which marker collection holds the markers:
 * the plain one for single pins, the cluster one for groups. A camera move only takes effect once
 * the main looper is idled, which fires the camera-idle listener that makes the manager
 * re-cluster.
 */
package ui.graveyard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The cemetery guide's graves on its map: every grave a numbered pin close up, and one group of
 * them all only when they all fall together.
 */
@RunWith(RobolectricTestRunner.class)
public class GraveyardMapTest {

    private Activity activity;
    private GoogleMap map;
    private ClusterManager<GraveyardItem> graves;

    @Before
    public void setUp() {
        // setup() drives the activity to resumed, so the MapView has a window to be shown in.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapView mapView = new MapView(activity);
        activity.setContentView(mapView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // onCreate must come before getMapAsync; a null bundle means there is no saved map state.
        mapView.onCreate(null);
        AtomicReference<GoogleMap> ready = new AtomicReference<>();
        mapView.getMapAsync(ready::set);
        // The map is handed over in a main-looper callback, so without this idle the reference
        // stays empty and map is null.
        shadowOf(Looper.getMainLooper()).idle();
        map = ready.get();

        // as the cemetery's map sets its graves up
        graves = new ClusterManager<>(activity, map);
        graves.setRenderer(new ClusterRenderer(activity, map, graves));
        // Without this listener the manager never re-clusters after a camera move, and no markers
        // are rendered at the new zoom.
        map.setOnCameraIdleListener(graves);
        for (GraveyardItem grave : GraveyardRepository.getInstance(activity).getGraves()) {
            graves.addItem(grave);
        }
    }

    private List<String> titles(java.util.Collection<Marker> markers) {
        return markers.stream().map(Marker::getTitle).collect(Collectors.toList());
    }

    @Test
    public void closeUpEveryGraveIsAPinAndFromAfarTheyAreOneGroup() {
        List<GraveyardItem> all = GraveyardRepository.getInstance(activity).getGraves();
        // rangeClosed includes both ends, so the graves must be numbered 1 to 31 with none
        // missing, in that order.
        assertEquals(IntStream.rangeClosed(1, 31).boxed().collect(Collectors.toList()),
                all.stream().map(GraveyardItem::getNumber).collect(Collectors.toList()));
        assertEquals("Gaston LEROUX", all.get(0).getName());
        assertEquals(activity.getString(R.string.gaston_leroux), all.get(0).getDescription());

        LatLngBounds.Builder site = LatLngBounds.builder();
        all.forEach(grave -> site.include(grave.getPosition()));
        // Bounds that hold every grave, with 20 pixels of padding: the camera stops at the closest
        // zoom that still shows all 31.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(site.build(), 20));
        shadowOf(Looper.getMainLooper()).idle();

        // Close up no two graves share a cluster. The titles are compared after sorting, so the
        // test does not depend on the order of the marker collection.
        assertEquals(0, graves.getClusterMarkerCollection().getMarkers().size());
        assertEquals(all.stream().map(GraveyardItem::getName).sorted().collect(Collectors.toList()),
                titles(graves.getMarkerCollection().getMarkers()).stream().sorted().collect(Collectors.toList()));

        map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new LatLng(43.69808, 7.28056)).zoom(12).build()));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, graves.getMarkerCollection().getMarkers().size());
        // At zoom 12 all 31 graves fall into one cluster, and the renderer gives that cluster's
        // marker the item count as its title.
        assertEquals(List.of("31"), titles(graves.getClusterMarkerCollection().getMarkers()));
    }
}
