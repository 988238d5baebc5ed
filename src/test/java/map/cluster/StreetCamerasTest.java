/*
 * Fetches the back end's streets once per test through ItemListTask and checks two views of their
 * cameras. The map test builds a real MapView, waits for the map through getMapAsync and the main
 * looper, wires a CameraClusterManager and its renderer as the map's idle listener, then gives it
 * every camera and moves the map over their bounds so markers are drawn. The card test binds the
 * first street to a StreetItemView and inspects its camera list. The selection and highlight flags
 * set on the fetched Street and Camera objects are what the views read, so camera() returns the
 * very instances the streets list holds.
 */
package map.cluster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.Fragments.Services.Service.Embedded.NiceTraffic.views.StreetItemView;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.dev.Backend;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.launcher.ItemListTask;
import app.streetview.Camera;
import app.streetview.Street;
import app.ui.camera.CameraView;
import backend.BackendServer;

/**
 * The street cameras of the back end's streets: on their map, where the chosen street's cameras
 * and the highlighted one stand out, and in the street's card, whose cameras can be picked.
 */
@RunWith(RobolectricTestRunner.class)
public class StreetCamerasTest {

    private BackendServer server;
    private Activity activity;
    private List<Street> streets;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // call() runs the fetch on the test thread, so the list is ready before any test body
        // starts.
        streets = ItemListTask.fetchItemList().call();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Matches on both the street id and the camera name across all streets, and throws an
     * AssertionError carrying the name when nothing matches, so a missing camera fails the test
     * with a clear message.
     */
    private Camera camera(long streetId, String name) {
        for (Street street : streets) {
            for (Camera camera : street.getCameraCirculations()) {
                if (street.getId() == streetId && name.equals(camera.getName())) return camera;
            }
        }
        throw new AssertionError(name);
    }

    /** Each camera marker's camera (its tag) and z-index, by name. */
    private static List<String> markers(CameraClusterManager<Camera> cameras) {
        // Sorted so the assertions do not depend on the marker collection's order; the z-index is
        // cast to int, which gives entries such as "Promenade - Magnan 1".
        return cameras.getMarkerCollection().getMarkers().stream()
                .map(m -> ((Camera) m.getTag()).getName() + " " + (int) m.getZIndex()).sorted().collect(Collectors.toList());
    }

    @Test
    public void theCamerasShowOnTheMapWithTheChosenStreetsAndTheHighlightedOneOnTop() {
        assertEquals(List.of("Promenade des Anglais", "Voie Pierre-Mathis"),
                streets.stream().map(Street::getName).collect(Collectors.toList()));

        MapView mapView = new MapView(activity);
        activity.setContentView(mapView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mapView.onCreate(null);
        // The map arrives in a callback, so the reference holds it until the looper idles and runs
        // that callback.
        AtomicReference<GoogleMap> ready = new AtomicReference<>();
        mapView.getMapAsync(ready::set);
        shadowOf(Looper.getMainLooper()).idle();
        GoogleMap map = ready.get();

        // The bounds callback is a no-op lambda, since these tests do not react to it.
        CameraClusterManager<Camera> cameras = new CameraClusterManager<>(activity, map, bounds -> { });
        cameras.setRenderer(new CameraClusterRenderer<>(activity, map, cameras));
        // With the manager as the map's idle listener, the camera move that follows triggers it
        // when the map comes to rest.
        map.setOnCameraIdleListener(cameras);
        List<Camera> all = new ArrayList<>();
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (Street street : streets) {
            for (Camera camera : street.getCameraCirculations()) {
                all.add(camera);
                bounds.include(camera.getPosition());
            }
        }
        cameras.setCameras(all);
        // The bounds include every camera position and have 40 px of padding, so all markers fall
        // inside the visible area.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 40));
        // Runs the move and the rendering work queued on the main looper before markers are read.
        shadowOf(Looper.getMainLooper()).idle();

        // With nothing selected or highlighted, every marker sits at z-index 0.
        assertEquals(List.of("Promenade - Albert Ier 0", "Promenade - Magnan 0", "Voie rapide - Gambetta 0"), markers(cameras));

        // the Promenade chosen, its Albert Ier camera highlighted: above the street's other camera, itself above the rest
        streets.get(0).setAllSelected(true);
        camera(1, "Promenade - Albert Ier").setHighlighted(true);
        // Re-renders from the flags now set: the highlighted camera gets 2, the chosen street's
        // other camera gets 1 and the other street's camera stays at 0.
        cameras.refresh();

        assertEquals(List.of("Promenade - Albert Ier 2", "Promenade - Magnan 1", "Voie rapide - Gambetta 0"), markers(cameras));
    }

    @Test
    public void theStreetsCardListsItsCamerasAndHandsOnThePickedOne() {
        // The first street is the Promenade, as the map test's assertion on the street order
        // shows.
        Street promenade = streets.get(0);
        camera(1, "Promenade - Albert Ier").setHighlighted(true);
        StreetItemView card = new StreetItemView(activity);
        activity.setContentView(card);
        List<Camera> picked = new ArrayList<>();
        // The listener collects each camera it is handed, so the click below can be checked by the
        // list's contents.
        card.setClickListener(picked::add);

        card.bind(promenade);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Promenade des Anglais", ((TextView) card.findViewById(R.id.street_name)).getText().toString());
        // Only the presence of a date is checked, not its format.
        assertNotEquals("", ((TextView) card.findViewById(R.id.street_date)).getText().toString());
        RecyclerView list = card.findViewById(R.id.camera_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // the highlighted camera's card stands out
        int blue = activity.getResources().getColor(R.color.blue_camera);
        // Position 0 is the plain Magnan card and position 1 the highlighted Albert Ier card,
        // which matches the click below handing on Magnan from position 0.
        assertNotEquals(blue, cardColor(list, 0));
        assertEquals(blue, cardColor(list, 1));

        // the button laid over the first camera's card
        ((ViewGroup) ((CameraView) list.findViewHolderForAdapterPosition(0).itemView).getMBinding().getRoot()).getChildAt(1).performClick();
        assertEquals(List.of(camera(1, "Promenade - Magnan")), picked);
    }

    /**
     * Reads the default color of the CardView's background color state list.
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so this
     * only works after the list has been bound and the looper idled.
     */
    private static int cardColor(RecyclerView list, int position) {
        CardView card = ((CameraView) list.findViewHolderForAdapterPosition(position).itemView).getMBinding().cardView;
        return card.getCardBackgroundColor().getDefaultColor();
    }
}
