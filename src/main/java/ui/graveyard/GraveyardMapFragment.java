/*
 * Draws the graveyard on a Google map: clustered grave markers from GraveyardRepository over a
 * rotated plan image, with the camera fixed on one center point. onCreate sets that center before
 * requesting the map. setupMap runs when the map is ready and wires clustering, the overlay and
 * the info-window handler that opens a grave's description.
 */
package ui.graveyard;

import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import java.util.List;

import app.report.ContentActivityLauncher;

import org.obnolor.metropolitain.R;

public class GraveyardMapFragment extends SupportMapFragment {

	private LatLng center;
	private BitmapDescriptor overlayImage;
	private ClusterManager<GraveyardItem> clusterManager;

	private void animateToCenter(GoogleMap map) {
		// Bearing 92 matches the overlay's rotation, so the plan is shown unrotated relative to
		// the screen, at zoom 18.3.
		map.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder(CameraPosition.fromLatLngZoom(center, 18.3f)).bearing(92).build()));
	}

	private void openDetails(GraveyardItem item) {
		ContentActivityLauncher.startContentActivityNoOptions(GraveyardDescriptionFragment.class, GraveyardDescriptionFragment.newInstance(item),  getActivity(),false, true);
	}

	private void setupMap(GoogleMap map) {
		clusterManager = new ClusterManager<>(getContext(), map);
		ClusterRenderer clusterRenderer = new ClusterRenderer(getContext(), map, clusterManager);
		clusterManager.setRenderer(clusterRenderer);
		// Camera idle is forwarded so the cluster manager re-clusters markers for the new zoom.
		map.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
			@Override
			public void onCameraIdle() {
				clusterManager.onCameraIdle();
			}
		});
		map.setOnMarkerClickListener(clusterManager);
		List<GraveyardItem> items = GraveyardRepository.getInstance(getContext()).getGraves();
		for (GraveyardItem i : items) {
			clusterManager.addItem(i);
		}

		clusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<GraveyardItem>() {
			@Override
			public boolean onClusterClick(Cluster<GraveyardItem> cluster) {
				// A cluster tap recenters on the whole plan instead of zooming into the cluster;
				// returning true consumes the event.
				animateToCenter(map);
				return true;
			}
		});

		overlayImage = BitmapDescriptorFactory.fromResource(R.drawable.castle_map);

		// Anchored at its middle on center, sized 140 by 140 meters and rotated 92 degrees to
		// match the camera.
		GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions()
				.image(overlayImage)
				.anchor(0.5f, 0.5f)
				.bearing(92.0f)
				.position(center, 140, 140);

		map.addGroundOverlay(groundOverlayOptions);

		clusterManager.setOnClusterItemInfoWindowClickListener(clusterItem -> {
			openDetails(clusterItem);
		});
		animateToCenter(map);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		center = new LatLng(43.69808, 7.28056);
		getMapAsync(map -> { setupMap(map); });
	}

}
