/*
 * Loads the streets off the UI thread. On refresh it waits for the map, hands every street's
 * cameras to a cluster manager and zooms to fit them. Selection state lives on the Street and
 * Camera objects themselves: selectStreet resets every street, marks the chosen one and then
 * refreshes the cluster manager. The MapView's lifecycle calls are forwarded by the onResume,
 * onPause and onDestroy overrides.
 */
package app.embedded;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.databinding.StreetCamerasMapBinding;
import app.launcher.ItemListTask;
import app.streetview.Camera;
import app.streetview.Street;
import app.ui.ServiceDetailFragment;
import map.cluster.CameraClusterManager;
import map.cluster.CameraClusterRenderer;
import map.cluster.OnMapClusterItemClickListener;

import org.obnolor.metropolitain.Fragments.Services.Service.Embedded.NiceTraffic.views.StreetItemView;
import org.obnolor.metropolitain.R;

/**
 * The street_cameras service: the traffic cameras of the streets on a map. A camera's marker
 * chooses its street, whose card lists the street's cameras; a camera chosen there is highlighted
 * on the map. A cluster's marker zooms on its cameras.
 */
public class StreetCamerasFragment extends ServiceDetailFragment
        implements OnMapClusterItemClickListener, StreetItemView.ClickListener {

    private StreetCamerasMapBinding binding;
    private MapView mapView;
    private GoogleMap map;
    private CameraClusterManager<Camera> clusterManager;
    private List<Street> streets = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_street_cameras;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // The map layout is attached straight into the container. MapView must receive onCreate
        // with the saved state before any other MapView call.
        binding = StreetCamerasMapBinding.inflate(getLayoutInflater(), (ViewGroup) view.findViewById(R.id.street_cameras_container), true);
        mapView = binding.getRoot().findViewById(R.id.street_map_view);
        mapView.onCreate(savedInstanceState);
        binding.streetView.setClickListener(this);
    }

    /** The streets and their cameras; runs off the UI thread. */
    @Override
    public void loadData() throws IOException {
        // Replaces the empty list set at construction; until this runs, the map has no cameras.
        streets = ItemListTask.fetchItemList().call();
    }

    @Override
    public void refreshContent() {
        binding.loadingView.setVisibility(View.GONE);
        // getMapAsync hands over the map later on the UI thread, so map, clusterManager and the
        // listeners exist only after showCameras has run.
        mapView.getMapAsync(this::showCameras);
    }

    private void showCameras(GoogleMap googleMap) {
        map = googleMap;
        clusterManager = new CameraClusterManager<>(getContext(), map, this);
        clusterManager.setRenderer(new CameraClusterRenderer<>(requireContext(), map, clusterManager));
        map.setOnCameraIdleListener(clusterManager);
        // The renderer tags each camera's marker with its camera; the others are clusters.
        map.setOnMarkerClickListener(marker -> {
            if (marker.getTag() instanceof Camera) {
                Camera camera = (Camera) marker.getTag();
                selectStreet(streetOf(camera), null);
                // Consuming the click stops the map's default centring and info window for a
                // camera marker.
                return true;
            }
            return clusterManager.onMarkerClick(marker);
        });

        List<Camera> cameras = new ArrayList<>();
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (Street street : streets) {
            for (Camera camera : street.getCameraCirculations()) {
                cameras.add(camera);
                // Every camera widens the bounds, so the first view fits them all; for example,
                // cameras at the two ends of a street give a box spanning both.
                bounds.include(camera.getPosition());
            }
        }
        // LatLngBounds.Builder.build throws when no point was included, so the zoom is skipped
        // when no street has cameras.
        if (!cameras.isEmpty()) {
            clusterManager.setCameras(cameras);
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), mapPadding()));
        }
    }

    private Street streetOf(Camera camera) {
        for (Street street : streets) {
            // The first street whose id matches the camera's street id wins; when none matches the
            // result is null, which selectStreet ignores.
            if (street.getId() == camera.getStreetID()) {
                return street;
            }
        }
        return null;
    }

    /**
     * Shows the street's card with its cameras selected on the map, the given one highlighted;
     * the other streets' cameras go back to inactive.
     */
    private void selectStreet(Street street, Camera highlighted) {
        if (street == null) {
            return;
        }
        for (Street other : streets) {
            // Highlights are cleared on every street before one is set, so at most one camera
            // stays highlighted.
            other.clearHighlights();
            other.setAllSelected(other == street);
        }
        if (highlighted != null) {
            highlighted.setHighlighted(true);
        }
        binding.streetView.bind(street);
        binding.cardView.setVisibility(View.VISIBLE);
        clusterManager.refresh();
    }

    /** A camera chosen in the street's card. */
    @Override
    public void onClick(Camera camera) {
        selectStreet(streetOf(camera), camera);
    }

    @Override
    public void onClusterItemClick(LatLngBounds bounds) {
        // Zooms to the bounds the cluster's click hands over, using the same padding as the first
        // view.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, mapPadding()));
    }

    private int mapPadding() {
        // Converts 40 density-independent pixels to screen pixels; on a density 2.5 screen, 40 ×
        // 2.5 = 100 pixels.
        return (int) (40 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mapView is set only in setupViews; this check covers a destroy that comes before the
        // views were set up.
        if (mapView != null) {
            mapView.onDestroy();
        }
    }
}
