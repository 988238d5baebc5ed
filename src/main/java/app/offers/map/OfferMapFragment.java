/*
 * Shows offers as clustered markers on a Google map and frames the camera around the user's last
 * known position or around the offers. Offers arrive through showDeals: a first page replaces the
 * id-keyed offer map and rebuilds the map features, and later pages of the same category go
 * straight into the cluster manager. setupMapFeatures is the hub. Once the MapView hands over its
 * GoogleMap, it creates the cluster manager and renderer, feeds them the stored offers, sets up
 * info windows, and picks a camera path from permission and GPS state. The permission result and
 * the refresh button both reset the parent OffersFragment's list loader.
 */
package app.offers.map;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.joanzapata.iconify.widget.IconButton;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import app.presenter.DealPresenter;
import app.presenter.ListRequest;

import app.report.ContentActivityLauncher;
import app.report.DisplayUtils;

import app.offers.OffersFragment;
import app.offers.details.OfferDetailsFragment;

import app.location.LocationTracker;
import app.utils.GeoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui2.EmptyStateFragment;

import org.obnolor.easyandroid.Service.ServiceException;
import org.obnolor.metropolitain.Fragments.Services.Service.Listing.MapWrapperLayout;
import org.obnolor.metropolitain.R;

import renderer.OfferClusterRenderer;
import domain.Offer;
import permissions.LocationHelper;
import cluster.OfferClusterManager;
import app.offers.cluster.OfferClusterFragment;

public class OfferMapFragment extends EmptyStateFragment implements DealPresenter.DealView {

  MapView mapView;
  IconButton refreshButton;
  MapWrapperLayout mapWrapper;

  private GoogleMap googleMap;
  private OfferClusterManager<Offer> clusterManager;
  private OfferClusterRenderer clusterRenderer;

  /**
   * Offers keyed by id. Marker snippets carry the same id, so the info window and click handlers
   * look offers up here. It is replaced on a non-empty first page and filled by addOffers and
   * addNewOffers.
   */
  private HashMap<Integer, Offer> offers;

  private LocationRequest locationRequest;
  private LayoutInflater inflater;

  /**
   * Category of the last first page. Later pages are kept only if their category matches it,
   * ignoring case.
   */
  private String filterKey;
  /**
   * Type from the last first page. It sets the info window title colour and is passed on to the
   * cluster list screen.
   */
  private Offer.OfferType offerType;
	
  private LocationHelper permissionHelper;
  /**
   * Set after the runtime dialog is shown, so loadData asks at most once per fragment instance.
   */
  boolean permissionRequested = false;
  /**
   * Lets moveToLastLocation fall back to the settings check only once when there is no cached fix.
   */
  private boolean locationSettingsRequested = false;

  @Override protected int getLayoutResId() {
    return R.layout.fragment_offer_map;
  }

  private void requestLocationPermission() {
    String permission = Manifest.permission.ACCESS_FINE_LOCATION;
    // Request code 179 is matched again in onRequestPermissionsResult.
    requestPermissions(new String[] {permission}, 179);
  }

  /**
   * Checks the device location settings against the high accuracy request. Only success is
   * handled: setupMapFeatures reruns, which leads back to moveToLastLocation when GPS is on.
   */
  private void requestLocationSettings() {
    if (getActivity() != null) {
      configureLocationRequest();
      LocationSettingsRequest.Builder builder =
          new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
      SettingsClient client = LocationServices.getSettingsClient(getActivity());
      Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
      // Passing the activity ties the listener to the activity's lifecycle, so it is dropped once
      // the activity stops.
      task.addOnSuccessListener(
          getActivity(),
          new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
              setupMapFeatures();
            }
          });
    }
  }

  private void configureLocationRequest() {
    // Ten second interval, five second fastest interval, high accuracy. Here the request is only
    // used to build the settings check.
    locationRequest = new LocationRequest();
    locationRequest.setInterval(10000);
    locationRequest.setFastestInterval(5000);
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
  }

  /**
   * Frames every offer that has both coordinates, with 42 dp of padding. If offers are empty, it
   * goes through zoomToOffers around a fixed point. Afterwards it reattaches the marker and camera
   * listeners to the newly delivered map.
   */
  private void moveToDefaultLocation() {
    mapView.getMapAsync(new OnMapReadyCallback() {
      @SuppressLint("MissingPermission")
      @Override public void onMapReady(final GoogleMap map) {
        googleMap = map;
        if (offers != null && offers.values() != null && offers.values().size() > 0) {
          LatLngBounds.Builder builder = new LatLngBounds.Builder();
          for (Offer offer : offers.values()) {
            if (offer.getLatitude() != null && offer.getLongitude() != null) {
              builder.include(new LatLng(offer.getLatitude(), offer.getLongitude()));
            }

          }
          // If no offer has coordinates the builder is empty and build throws. The catch drops
          // that, and the camera stays where it is.
          try {
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(),
                Float.valueOf(DisplayUtils.dpToPx(42, getContext())).intValue());
            googleMap.animateCamera(cu);
          } catch (Exception e) {
          }
        } else {
          try {
            // define the default location as Nice
            LatLng defaultLatLng = new LatLng(43.70, 7.25);
            // zoomToOffers does nothing while offers is empty, and this branch only runs when it
            // is empty, so the camera does not move here.
            zoomToOffers(defaultLatLng);
          } catch (Exception e) {

          }
        }
        updateMarkerClickListener();
        updateCameraIdleListener();
      }
    });
  }

  /**
   * Asks the fused provider for its cached fix. A fix zooms around it, and a missing fix goes
   * through the settings or default path. The listeners at the end are set at once, before the fix
   * arrives, using the googleMap stored by setupMapFeatures.
   */
  @SuppressLint("MissingPermission") private void moveToLastLocation() {
    FusedLocationProviderClient client = new FusedLocationProviderClient(getContext());
    client.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
      @Override public void onSuccess(Location curLoc) {
        // A device with no cached fix asks for location settings once; on success setupMapFeatures
        // runs again and retries from the start, and a second miss falls back to the default.
        if (curLoc == null) {
          if (!locationSettingsRequested) {
            locationSettingsRequested = true;
            requestLocationSettings();
          } else {
            moveToDefaultLocation();
          }
        } else {
          LatLng lastlatlng = new LatLng(curLoc.getLatitude(), curLoc.getLongitude());
          zoomToOffers(lastlatlng);
        }
      }
    });
    updateMarkerClickListener();
    updateCameraIdleListener();
  }

  private void bindViews(View view) {
    mapView = (MapView) view.findViewById(R.id.mapView);
    refreshButton = (IconButton) view.findViewById(R.id.btnRefresh);
    mapWrapper = (MapWrapperLayout) view.findViewById(R.id.map_relative_layout);
  }

  private void setupMap(Bundle savedInstanceState) {
    // The MapView must receive onCreate before getMapAsync or the other lifecycle forwards are
    // used.
    mapView.onCreate(savedInstanceState);

    if (savedInstanceState != null) setupMapFeatures();
    offers = new HashMap<>();
    inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    MapsInitializer.initialize(getContext().getApplicationContext());
  }

  private void onRefreshClicked(View view) {
    onLayoutChanged();
  }

  /**
   * Builds camera bounds from offers whose GeoUtils.haversineDistance to the point is under 1000,
   * plus the point itself. Example: offer A at 500 and offer B at 3000 frame A and the point. If
   * both are past 1000, A, B and the point are all framed. googleMap must already be set.
   */
  private void zoomToOffers(LatLng lastlatlng) {
    if (offers != null && offers.values() != null && offers.values().size() > 0) {
      LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // frame the offers near the given location, or all offers if none is near
        boolean found = false;
        for (Offer offer : offers.values()) {
          if (GeoUtils.haversineDistance(lastlatlng.latitude, lastlatlng.longitude, offer.getLatitude(), offer.getLongitude()) < 1000) {
            found = true;
            builder.include(new LatLng(offer.getLatitude(), offer.getLongitude()));
          }

        }
       if ( !found){
        for (Offer offer : offers.values()) {
          builder.include(new LatLng(offer.getLatitude(), offer.getLongitude()));
        }
      }

      // The point is always included, so the bounds are never empty once this branch runs.
      builder.include(new LatLng(lastlatlng.latitude, lastlatlng.longitude));
      CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(),
          GeoUtils.dpToPixels(42, getContext()));
      googleMap.animateCamera(cu);

    }

  }

  /**
   * Runs for each non-empty first page, after a successful settings check, and on a restored
   * state. Every run re-adds all stored offers to the cluster manager and replaces the map
   * listeners.
   */
  private void setupMapFeatures() {
    if (mapView != null) {
      mapView.getMapAsync(new OnMapReadyCallback() {
        @SuppressLint("MissingPermission")
        @Override public void onMapReady(final GoogleMap map) {
          googleMap = map;
          // The wrapper gets the map and a 100 dp vertical offset measured in pixels.
          mapWrapper.setMapAndYOffset(googleMap, GeoUtils.dpToPixels(100, getContext()));
          ensureRenderer(googleMap);
          if (offers != null && !offers.isEmpty()) {
            clusterManager.addItems(offers.values());
          } else {
            // With no offers, cluster is called directly so the renderer redraws an item set that
            // clearItems may just have emptied.
            clusterManager.cluster();
          }

          updateCameraIdleListener();
          // Only fine location enables the my-location layer. With only coarse granted, the
          // default camera path is taken.
          int hasLocPermission =
              ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);

          if (hasLocPermission == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager =
                (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
            boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            if (gpsEnabled) {
              googleMap.setMyLocationEnabled(true);
              moveToLastLocation();
            } else {
              moveToDefaultLocation();
            }
          } else {
            moveToDefaultLocation();
          }
          // Returning a full view from getInfoWindow replaces the whole window, so getInfoContents
          // is not used.
          googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override public View getInfoWindow(final Marker marker) {
              final View view = inflater.inflate(R.layout.fragment_map_offer_marker, null);
              final TextView title = (TextView) view.findViewById(R.id.tvBonPlanTitle);
              if (marker.getTitle() != null) title.setText(marker.getTitle());

              // Types other than young and old keep the layout's own title colour.
              switch (offerType) {
                case young:
                  title.setTextColor(getResources().getColor(R.color.young_blue));
                  break;
                case old:
                  title.setTextColor(getResources().getColor(R.color.old_purple));
                  break;
              }
              // the marker snippet holds the offer id
              Offer offer = offers.get(Integer.valueOf(marker.getSnippet()));

              final TextView desc = (TextView) view.findViewById(R.id.tvCommercantName);
              if (offer != null && offer.getMerchantName() != null) desc.setText(offer.getMerchantName());

              return view;
            }

            @Override public View getInfoContents(final Marker marker) {
              return null;
            }
          });
          googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override public void onInfoWindowClick(final Marker marker) {
              // get offer id from snippet
              final Offer offer = offers.get(Integer.valueOf(marker.getSnippet()));
              if (offer != null) {
                ContentActivityLauncher.startContentActivity(OfferDetailsFragment.class,
                    OfferDetailsFragment.createArguments(offer.getId(), offer.getType().toString()),
                    OfferMapFragment.this.getActivity(), false);
              }
            }
          });
        }
      });
    }
  }

  /**
   * Does nothing until both the map and the cluster manager exist. The manager receives marker
   * clicks and routes cluster taps to the listener below.
   */
  private void updateMarkerClickListener() {
    if (googleMap != null && clusterManager != null) {
      googleMap.setOnMarkerClickListener(clusterManager);
      clusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<Offer>() {
        @Override public boolean onClusterClick(final Cluster<Offer> cluster) {
          // open the list of the offers in the cluster
          ContentActivityLauncher.startContentActivity(OfferClusterFragment.class,
              OfferClusterFragment.createArguments(new ArrayList<>(cluster.getItems()), offerType.toString()),
              OfferMapFragment.this.getActivity(), false);
          // Returning true consumes the tap, so the map does not apply its default marker
          // behaviour.
          return true;
        }
      });
    }
  }

  /**
   * Creates the manager and renderer once and reuses them on later setupMapFeatures runs. Both
   * stay bound to the map they were first built with.
   */
  private void ensureRenderer(final GoogleMap map) {
    if (getActivity() != null && map != null) {
      if (clusterManager == null) clusterManager = new OfferClusterManager<Offer>(getActivity(), map);

      if (clusterRenderer == null) {
        clusterRenderer = new OfferClusterRenderer(getActivity(), map, clusterManager);
        clusterManager.setRenderer(clusterRenderer);
      }
    }
  }

  @Override public void initViews() {

  }

  private void bindListeners() {
    refreshButton.setOnClickListener(view -> onRefreshClicked(view));
  }

  /**
   * True only when neither fine nor coarse location is granted. Without an activity it returns
   * false, so loadData then skips the request.
   */
  private boolean lacksLocationPermission() {
    if (getActivity() != null) {
      return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
          != PackageManager.PERMISSION_GRANTED
          && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
          != PackageManager.PERMISSION_GRANTED;
    } else {
      return false;
    }
  }

  private void updateCameraIdleListener() {
    if (googleMap != null && clusterManager != null) {
      // The cluster manager reclusters after each camera move settles.
      googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
        @Override public void onCameraIdle() {
          clusterManager.onCameraIdle();
        }
      });
    }
  }

  @Override public void resetState() {

  }

  @Override public boolean hasAppBar() {
    return false;
  }

  @Override public int getAppBarColorRes() {
    return 0;
  }

  @Override public void showError(final ServiceException e, final boolean hasItems) {

  }

  @Override public boolean shouldRegisterEvents() {
    return false;
  }

  /**
   * Forwards the result to the location helper first. For request 179, a grant starts tracker
   * updates, and the loader is reset whether or not the grant was given.
   */
  @SuppressLint("MissingPermission")
  @Override public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
      final int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if( permissionHelper != null ){
      permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    switch (requestCode) {

      case 179:
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          LocationTracker.getInstance().startLocationUpdates();
        }

        onLayoutChanged();
        break;
    }
  }

  @Override public String getEventKey() {
    return null;
  }

  @Override public SuperRecyclerView getRecyclerView() {
    return null;
  }

  @Override public ArrayList<String> getLabels() {
    return null;
  }

  @Override public ArrayList<View.OnClickListener> getClickListeners() {
    return null;
  }

  @Override public ArrayList<Integer> getAppBarActionIds() {
    return null;
  }

  @Override public ArrayList<Drawable> getDrawableList() {
    return null;
  }

  @Override public void onErrorShown() {
  }

  @Override public String getScreenName() {
    return null;
  }

  @Override public String getAppBarIconUrl() {
    return null;
  }

  @Override public Drawable getAppBarIcon() {
    return null;
  }

  @Override public int getAppBarIconTintRes() {
    return 0;
  }

  /**
   * Example: page one of category X clears the cluster items, stores the valid offers and rebuilds
   * the map. Page two of X is merged through addNewOffers. Page two of category Y is ignored.
   */
  @Override public void showDeals(final List<Offer> deals, final ListRequest request) {
    if (request.isFirstPage()) {
      // A map that is already empty is kept rather than replaced.
      if (offers != null && !offers.isEmpty()) {
        offers = new HashMap<>();
      }
      if (clusterManager != null) {
        clusterManager.clearItems();
      }
      // get offer type
      filterKey = request.getCategory();
      offerType = request.getType();

      addOffers(deals);
      setupMapFeatures();
    } else if (deals != null && !deals.isEmpty() && filterKey.equalsIgnoreCase(
        request.getCategory())) {
      addNewOffers(deals);
    }
  }

  /**
   * On the first call without any location permission it shows the dialog, and
   * onRequestPermissionsResult later resets the loader. Otherwise it resets the loader now.
   * refreshData runs in both cases.
   */
  @Override public void loadData(final Bundle args) {
    permissionHelper = LocationHelper.from(getActivity());
    if (lacksLocationPermission() && !permissionRequested) {
      requestLocationPermission();
      permissionRequested = true;
    } else {
      onLayoutChanged();
    }
    refreshData();

  }

  @Override public void onLayoutChanged() {
    // Resetting the parent's list loader is what makes data load again. Outside an OffersFragment
    // this does nothing.
    if (getParentFragment() instanceof OffersFragment) {
      ((OffersFragment) getParentFragment()).getListLoader().reset();
    }
  }

  /**
   * Skips invalid offers. Only ids not yet stored get a cluster item, while a repeated id replaces
   * the stored offer but leaves the existing item. Nothing is stored until the cluster manager
   * exists.
   */
  public void addNewOffers(final List<Offer> deals) {
    if (deals != null && clusterManager != null) {
      for (Offer offer : deals) {
        if (offer.isValid()) {
          // check if not exists
          if (offers.get(offer.getId()) == null) {
            clusterManager.addItem(offer);
          }
          offers.put(offer.getId(), offer);
        }
      }
    }
  }

  /**
   * Only stores the offers. Markers appear when setupMapFeatures adds the whole map to the cluster
   * manager.
   */
  public void addOffers(final List<Offer> deals) {
    if (deals != null) {
      for (Offer offer : deals) {
        if (offer.isValid()) offers.put(offer.getId(), offer);
      }
    }
  }

  @Override public void setupViews(final View view, final Bundle savedInstanceState) {
    bindViews(view);
    // Registers with the parent's list loader before the map is set up, so pages can reach
    // showDeals.
    if (getParentFragment() instanceof OffersFragment) {
      ((OffersFragment) getParentFragment()).getListLoader().add(this);
    }

    setupMap(savedInstanceState);

    bindListeners();
  }

  /**
   * MapView needs each fragment lifecycle event forwarded to it. This and the following overrides
   * forward destroy, low memory, pause and resume.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    mapView.onDestroy();
  }

  @Override public void onLowMemory() {
    super.onLowMemory();
    mapView.onLowMemory();
  }

  @Override public void onPause() {
    super.onPause();
    mapView.onPause();
  }

  @Override public void onResume() {
    super.onResume();
    mapView.onResume();
  }

  @Override public void onSaveInstanceState(final Bundle outState) {
    // The map's own state is written into the fragment's bundle, and setupMap passes it back to
    // MapView.onCreate.
    super.onSaveInstanceState(outState);
    // Save the map
    mapView.onSaveInstanceState(outState);
  }
}
