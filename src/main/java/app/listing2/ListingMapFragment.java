/*
 * Shows a set of listings as clustered markers on a Google map, with a custom info window that
 * offers call, email, website and directions buttons for the tapped listing. refreshContent first
 * refreshes the legend and the directions listener, then either asks once for fine location or
 * builds the map straight away. The permission result also builds the map. initMap fills the
 * cluster manager from listItems and picks the first camera: near the device's last known position
 * when fine location and GPS are on, else the bounds of all listings. googleMap, clusterManager,
 * listingsById and one reused info window view are shared across these callbacks.
 */
package app.listing2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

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
import com.joanzapata.iconify.widget.IconButton;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import app.report.DeepLinks;
import app.report.DisplayUtils;
import app.report.MediaLauncher;
import app.media.MediaItem;
import app.map.StationMapFragment;
import app.utils.FontFace;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.Fragments.Services.Service.Listing.MapWrapperLayout;
import org.obnolor.metropolitain.Fragments.Services.Service.Listing.legend.LegendView;

import listing.Listing;

import app.cluster.ClusterManager2;

public class ListingMapFragment extends BaseListingFragment {

    /**
     * Degrees added to a spread item's latitude and longitude, scaled by cos and sin, so items
     * move at most 0.00003 degrees. For latitude that is about 3.3 m, since one degree is about
     * 111 km.
     */
    private static final double CLUSTER_SEPARATION_OFFSET = 0.00003;
    MapWrapperLayout mapWrapper;

    /**
     * Set after the first permission request so that later refreshes go straight to initMap
     * instead of asking again.
     */
    boolean permissionRequested = false;

    /**
     * Matched in onRequestPermissionsResult to pick out the answer to requestLocationPermission.
     */
    private static final int GPS_PERMISSION_REQUEST_CODE = 179;

    MapView mapView;
    private GoogleMap googleMap;
    /**
     * One inflated view serves every marker; getInfoWindow refills its widgets each time, so any
     * field it leaves unset keeps the previous listing's value.
     */
    private ViewGroup infoWindowView;

    LegendView legend;

    CardView map_filters_container;


    private ImageView listingImage;
    private TextView titleText;
    private TextView categoryText;
    private TextView descriptionText;
    private TextView description2Text;

    private IconButton locationButton;
    private Button callButton;
    private Button webButton;
    private Button mailButton;

    LinearLayout buttonsLayout;
    View separatorView;
    View spaceView;

    /**
     * Touch listener on the directions button. It is rebuilt by each updateListingState and told
     * its marker by getInfoWindow.
     */
    HoverTouchListener infoTouchHelper;

    /**
     * Keyed by listing id. getInfoWindow looks listings up by parsing the marker snippet, so a
     * snippet must hold the decimal id.
     */
    HashMap<Integer, Listing> listingsById;

    private ClusterManager2<Listing> clusterManager;


    @Override
    protected int getLayoutId() {
        return R.layout.listing_map_fragment;
    }

    public boolean isSearchEnabled() {
        return false;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        mapView = view.findViewById(R.id.mapView);
        // MapView needs its lifecycle calls forwarded, starting with onCreate and the saved state;
        // the overrides at the end forward the rest.
        mapView.onCreate(savedInstanceState);
        mapWrapper = view.findViewById(R.id.map_relative_layout);
        legend = view.findViewById(R.id.legend);
        map_filters_container = view.findViewById(R.id.map_filters_container);
        map_filters_container.setOnClickListener(v -> onFiltersClicked(v));
        listingsById = new HashMap<>();
        // Inflated with no parent, so the view is never attached to the fragment's layout; it is
        // only handed to the map and to mapWrapper.
        infoWindowView = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.listing_list_row, null);
        listingImage = infoWindowView.findViewById(R.id.listing_image);
        titleText = infoWindowView.findViewById(R.id.listing_element_title);
        categoryText = infoWindowView.findViewById(R.id.listing_element_category);
        descriptionText = infoWindowView.findViewById(R.id.listing_element_description);
        description2Text = infoWindowView.findViewById(R.id.listing_element_description2);
        locationButton = infoWindowView.findViewById(R.id.icon_btn_location);
        callButton = infoWindowView.findViewById(R.id.buttonCall);
        webButton = infoWindowView.findViewById(R.id.buttonWeb);
        mailButton = infoWindowView.findViewById(R.id.buttonMail);
        buttonsLayout = infoWindowView.findViewById(R.id.llButton);
        separatorView = infoWindowView.findViewById(R.id.separatorView);
        spaceView = infoWindowView.findViewById(R.id.spaceView);
        try {
            // Any failure here is printed and ignored, and setup carries on.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshContent() {
        // Runs before the map starts so that infoTouchHelper exists before getInfoWindow calls
        // setMarker on it.
        updateListingState();
        // True only when neither fine nor coarse location is granted. When the request is made,
        // the map is built later from onRequestPermissionsResult, whatever the answer.
        if (needsLocationPermission() && !permissionRequested) {
            requestLocationPermission();
            permissionRequested = true;
        } else {
            initMap();
        }
    }

    private void initMap() {
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // Kept in the field because the zoom helpers, updateListingState and the
                // permission callback reach the map through it.
                ListingMapFragment.this.googleMap = googleMap;
                ListingMapFragment.this.googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                    @Override
                    public void onMapClick(LatLng point) {
                        // A tap on the empty map closes the legend if it is open and does nothing
                        // otherwise.
                        if (legend.getVisibility() == View.VISIBLE) {
                            toggleLegend();
                        }
                    }
                });


                // 25 dp as pixels; at density 2.0 that is (int)(50 + 0.5) = 50.
                mapWrapper.setMapAndYOffset(ListingMapFragment.this.googleMap, dpToPx(25));

                // Created once and reused on later initMap calls. clearItems then drops the
                // previous run's items so that listings are not added twice.
                if (clusterManager == null) {
                    clusterManager = new ClusterManager2<>(getActivity(), googleMap);
                }

                clusterManager.clearItems();

                //Bind cluster manager with google map
                googleMap.setOnMarkerClickListener(clusterManager);

                //Set Custom Renderer To Cluster Manager
                clusterManager.setRenderer(new MarkerClusterRenderer(getActivity().getApplicationContext(), googleMap, clusterManager, bitmapCache));

                //Here is the part where we set custom info window

                clusterManager.getMarkerCollection().setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                    // Builds the whole window, so getInfoContents below is never consulted and
                    // returns null.
                    @Override
                    public View getInfoWindow(final Marker marker) {


                        //Getting Listing object of corresponding Marker
                        Listing listing = listingsById.get(Integer.valueOf(marker.getSnippet()));

                        // An id with no listing returns the view unchanged, still showing whatever
                        // the last listing put there.
                        if (listing == null) {
                            return infoWindowView;
                        }



                        titleText.setText(marker.getTitle());

                        descriptionText.setText(listing.getDescription());


                        // category text
                        if (StringUtils.isNotEmpty(listing.getCategory())) {
                            categoryText.setText(listing.getCategory());
                            categoryText.setVisibility(View.VISIBLE);
                        } else {
                            categoryText.setVisibility(View.GONE);
                        }

                        // A cached icon is shown as is. Otherwise the pin is tinted with the
                        // listing's color, which must be a string Color.parseColor accepts such as
                        // "#1E88E5", or with nca_blue when the color is null or empty.
                        Bitmap icon = bitmapCache.get(listing.getIconKey());
                        if (icon != null) {
                            listingImage.setImageBitmap(icon);
                        } else {
                            listingImage.setImageResource(R.drawable.ic_pin);
                            if (listing.getColor() != null && !listing.getColor().isEmpty()) {
                                listingImage.setColorFilter(Color.parseColor(listing.getColor()));
                            } else {
                                listingImage.setColorFilter(getResources().getColor(R.color.nca_blue));
                            }
                        }

                        // title
                        DisplayUtils.tintCompoundDrawables(titleText, listing.getTitleTint());


                        // The text is set even when empty; visibility alone decides whether the
                        // second line shows.
                        description2Text.setText(listing.getDescription2());
                        if (StringUtils.isEmpty(listing.getDescription2())) {
                            description2Text.setVisibility(View.GONE);
                        } else {
                            description2Text.setVisibility(View.VISIBLE);
                        }


                        // call text
                        if (StringUtils.isEmpty(listing.getPhone())) { // will set gray and disable
                            TextView tx = infoWindowView.findViewById(R.id.callText);
                            tx.setTextColor(Color.LTGRAY);
                            ImageView iv = infoWindowView.findViewById(R.id.callIcon);
                            iv.setColorFilter(Color.LTGRAY);
                            callButton.setEnabled(false);
                        } else { // will set enable and black color
                            callButton.setEnabled(true);
                            callButton.setOnTouchListener(new HoverTouchListener(callButton, marker) {
                                @Override
                                protected void onTapConfirmed(View view, Marker marker) {
                                    DeepLinks.callPhone(listing.getPhone(), getActivity());
                                }
                            });
                            TextView tx = infoWindowView.findViewById(R.id.callText);
                            tx.setTextColor(Color.BLACK);
                            ImageView iv = infoWindowView.findViewById(R.id.callIcon);
                            iv.setColorFilter(Color.BLACK);
                        }

                        // email
                        if (StringUtils.isEmpty(listing.getEmail())) {// will set gray and disable
                            TextView tx = infoWindowView.findViewById(R.id.emailText);
                            tx.setTextColor(Color.LTGRAY);
                            ImageView iv = infoWindowView.findViewById(R.id.emailIcon);
                            iv.setColorFilter(Color.LTGRAY);
                            mailButton.setEnabled(false);
                        } else {// will set enable and black color
                            mailButton.setEnabled(true);
                            mailButton.setOnTouchListener(new HoverTouchListener(mailButton, marker) {
                                @Override
                                protected void onTapConfirmed(View view, Marker marker) {
                                    DeepLinks.sendEmail(listing.getEmail(), getActivity());

                                }
                            });

                            TextView tx = infoWindowView.findViewById(R.id.emailText);
                            tx.setTextColor(Color.BLACK);
                            ImageView iv = infoWindowView.findViewById(R.id.emailIcon);
                            iv.setColorFilter(Color.BLACK);
                        }

                        // infoTouchHelper is created in updateListingState, which each load runs
                        // before the map starts. The directions button uses the marker set here
                        // for its destination.
                        infoTouchHelper.setMarker(marker);

                        // web
                        if (StringUtils.isEmpty(listing.getWebsite())) {// will set gray and disable
                            TextView tx = infoWindowView.findViewById(R.id.webText);
                            tx.setTextColor(Color.LTGRAY);
                            ImageView iv = infoWindowView.findViewById(R.id.webIcon);
                            iv.setColorFilter(Color.LTGRAY);
                            webButton.setEnabled(false);
                        } else {// will set enable and black color
                            webButton.setEnabled(true);

                            webButton.setOnTouchListener(new HoverTouchListener(webButton, marker) {
                                @Override
                                protected void onTapConfirmed(View view, Marker marker) {
                                    MediaItem mediaItem = new MediaItem(listing.getWebsite());
                                    MediaLauncher.openMediaByType(getActivity(), mediaItem, false);
                                }
                            });
                            TextView tx = infoWindowView.findViewById(R.id.webText);
                            tx.setTextColor(Color.BLACK);
                            ImageView iv = infoWindowView.findViewById(R.id.webIcon);
                            iv.setColorFilter(Color.BLACK);
                        }


                        // With no phone, email or website the whole button row and its separator
                        // are hidden; spaceView stays visible in both branches.
                        if (StringUtils.isEmpty(listing.getWebsite()) && StringUtils.isEmpty(listing.getEmail()) && StringUtils.isEmpty(listing.getPhone()))

                        {
                            buttonsLayout.setVisibility(View.GONE);
                            separatorView.setVisibility(View.GONE);
                            spaceView.setVisibility(View.VISIBLE);
                        } else {
                            buttonsLayout.setVisibility(View.VISIBLE);
                            separatorView.setVisibility(View.VISIBLE);
                            spaceView.setVisibility(View.VISIBLE);
                        }


                        // Fonts are applied again on every render, because the single shared view
                        // is refilled each time.
                        FontFace.ubuntuBold.applyTo(getContext(), infoWindowView.findViewById(R.id.emailText));
                        FontFace.ubuntuBold.applyTo(getContext(), infoWindowView.findViewById(R.id.webText));
                        FontFace.ubuntuBold.applyTo(getContext(), infoWindowView.findViewById(R.id.callText));
                        FontFace.ubuntuRegular.applyTo(getContext(), descriptionText);
                        FontFace.ubuntuBold.applyTo(getContext(), titleText);
                        // mapWrapper receives the marker and the filled view on each render.
                        mapWrapper.setMarkerInfoWindow(marker, infoWindowView);

                        // Opening a marker's window also closes the legend.
                        if (legend.getVisibility() == View.VISIBLE) {
                            toggleLegend();
                        }

                        return infoWindowView;
                    }

                    @Override
                    public View getInfoContents(Marker marker) {
                        return null;
                    }
                });


                // The map sends info window requests to the cluster manager's marker manager; the
                // adapter above is registered on that manager's marker collection.
                googleMap.setInfoWindowAdapter(clusterManager.getMarkerManager());

                // Registered here and again after each initial zoom; every call installs the same
                // forwarding listener.
                setupCameraIdleListener();

                // spread the items of a cluster around its position so they can be told apart
                clusterManager.setOnClusterClickListener(cluster -> {

                    if (clusterManager.shouldSpreadItems(cluster)) {
                        int i = 0;
                        // Integer division before the float: a cluster of 4 gives 90, of 7 gives
                        // 51. The first item keeps its position and i becomes 1.
                        float alphaStep = 360 / cluster.getItems().size();
                        for (Listing listing : cluster.getItems()) {
                            if (i > 0) {
                                // ++i comes first, so the second of 4 items uses angle 2 * 90 =
                                // 180 and the third 270. Math.cos and Math.sin take that angle in
                                // radians.
                                double lat = listing.getPosition().latitude +
                                        (CLUSTER_SEPARATION_OFFSET * Math.cos(++i * alphaStep));
                                double lng = listing.getPosition().longitude +
                                        (CLUSTER_SEPARATION_OFFSET * Math.sin(i * alphaStep));
                                // The item is removed before its stored coordinates change and
                                // then added again, and reclustering follows. The listing object
                                // itself is changed, so each later spreading click offsets it from
                                // its already shifted position.
                                clusterManager.removeItem(listing);
                                listing.setLatitude(lat);
                                listing.setLongitude(lng);

                                clusterManager.addItem(listing);
                                clusterManager.cluster();
                            } else {
                                ++i;
                            }

                        }
                    }
                    // In both cases the camera animates to the cluster's zoom update with 20 dp
                    // padding.
                    googleMap.animateCamera(clusterManager.getZoomUpdate(cluster, (int) DisplayUtils.dpToPx(20, getContext())));
                    return true;
                });

                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                if (listItems != null && listItems.size() > 0) {
                    for (Listing listing : listItems) {
                        // Every listing is indexed for info window lookup, but only those with
                        // both coordinates become markers and widen the bounds.
                        listingsById.put(listing.getId(), listing);
                        if (listing.getLatitude() != null && listing.getLongitude() != null) {
                            clusterManager.addItem(listing);
                            builder.include(listing.getPosition());
                        }
                    }
                }

                // With fine permission and the GPS provider on, the camera follows the device's
                // last location. Otherwise, or with only coarse location granted, it fits all
                // listing markers.
                if (hasFineLocationPermission()) {
                    final LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

                    boolean isGPSEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);

                    if (isGPSEnabled) {
                        googleMap.setMyLocationEnabled(true);
                        fetchLastLocation();
                    } else {
                        try {
                            // LatLngBounds.Builder.build throws when nothing was included, so with
                            // no placed listings the empty catch leaves the camera where it is.
                            CameraUpdate initialZoom = CameraUpdateFactory.newLatLngBounds(builder.build(), Float.valueOf(DisplayUtils.dpToPx(20, getContext())).intValue());
                            googleMap.animateCamera(initialZoom);
                            setupCameraIdleListener();
                        } catch (Exception e) {
                        }
                    }
                } else {
                    try {
                        CameraUpdate initialZoom = CameraUpdateFactory.newLatLngBounds(builder.build(), Float.valueOf(DisplayUtils.dpToPx(20, getContext())).intValue());
                        googleMap.animateCamera(initialZoom);
                        setupCameraIdleListener();
                    } catch (Exception e) {
                    }
                }

            }
        });

    }

    /**
     * Forwards camera idle events so the cluster manager can recluster after each move. It does
     * nothing until both the map and the cluster manager exist.
     */
    private void setupCameraIdleListener() {
        if (googleMap != null && clusterManager != null) {
            googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                @Override
                public void onCameraIdle() {
                    clusterManager.onCameraIdle();
                }
            });
        }
    }


    private boolean needsLocationPermission() {
        if (getActivity() != null) { // neither precise nor approximate location is granted
            return !(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) && !(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED);
        }
        // With no activity, no permission is reported as missing, so refreshContent goes on to
        // initMap.
        return false;
    }

    private void toggleLegend() {
        if (legend.getVisibility() == View.VISIBLE) {
            legend.setVisibility(View.GONE);
        } else {
            legend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateListingState() {
        // items feeds the legend and the filters button. Markers come from listItems in initMap,
        // not from items.
        if (items == null || items.size() == 0) {
            map_filters_container.setVisibility(View.GONE);
        } else {
            map_filters_container.setVisibility(View.VISIBLE);
            legend.setCategories((ArrayList) items);
        }


        // Only takes effect once a map exists; on the first load googleMap is still null, and
        // initMap turns the layer on itself.
        if (googleMap != null && hasFineLocationPermission()) {
            try {
                googleMap.setMyLocationEnabled(true);
            } catch (Exception e) {
            }
        }

        // A tap opens Google Maps directions to the marker's position, built as
        // destination=<lat>,<lng>, and the intent is limited to the Google Maps app package.
        infoTouchHelper = new HoverTouchListener(locationButton, ResourcesCompat.getDrawable(getResources(), R.drawable.button_listing, null)) {
            @Override
            protected void onTapConfirmed(View view, Marker marker) {
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + marker.getPosition().latitude + "," + marker.getPosition().longitude));
                intent.setPackage("com.google.android.apps.maps");
                getActivity().startActivity(intent);
            }
        };
        locationButton.setOnTouchListener(infoTouchHelper);
    }

    /**
     * Checks precise location only; a user who granted only approximate location gets false here.
     */
    private boolean hasFineLocationPermission() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    private LocationRequest locationRequest;

    /**
     * 10 s interval, 5 s fastest, high accuracy. The request is only used to build the settings
     * check in zoomToListingsAfterSettings.
     */
    private void createLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Reached only from initMap after hasFineLocationPermission returned true.
     */
    @SuppressLint("MissingPermission")
    private void fetchLastLocation() {
        FusedLocationProviderClient locationClient = new FusedLocationProviderClient(getContext());
        locationClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // No cached fix yields null: the settings are checked and then every
                        // listing is fitted. A fix zooms around the device instead. Only the
                        // success path moves the camera.
                        if (location == null) {
                            zoomToListingsAfterSettings();
                        } else {
                            LatLng coordinate = new LatLng(location.getLatitude(), location.getLongitude());
                            zoomToNearbyListings(coordinate);
                        }
                    }
                });
    }

    private void zoomToListingsAfterSettings() {
        if (getActivity() != null) {
            createLocationRequest();
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            SettingsClient client = LocationServices.getSettingsClient(getActivity());
            Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());


            // Bound to the activity, so the Tasks API drops the listener when the activity stops.
            // If the settings check fails, this never runs and the camera stays put.
            task.addOnSuccessListener(getActivity(), new OnSuccessListener<LocationSettingsResponse>() {
                @Override
                public void onSuccess(LocationSettingsResponse locationSettingsResponse) {

                    CameraUpdate initialZoom;
                    try {

                        // The same listings are added to the cluster manager again here, so it is
                        // cleared first.
                        clusterManager.clearItems();
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        if (listItems != null && listItems.size() > 0) {
                            for (Listing listing : listItems) {
                                listingsById.put(listing.getId(), listing);
                                if (listing.getLatitude() != null && listing.getLongitude() != null) {
                                    clusterManager.addItem(listing);
                                    builder.include(listing.getPosition());
                                }
                            }
                        }

                        initialZoom = CameraUpdateFactory.newLatLngBounds(builder.build(), Float.valueOf(DisplayUtils.dpToPx(20, getContext())).intValue());
                        googleMap.animateCamera(initialZoom);
                        setupCameraIdleListener();
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    private void zoomToNearbyListings(LatLng coordinate) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        //zoom on nearby listings
        boolean hasListingsDisplayed = false;
        // The bounds cover the device plus any listing within 500 m. If none is that close, they
        // cover the device plus every listing. Listings without both coordinates are skipped.
        if (listItems == null) {
            // With no listings the camera is left where it is.
            return;
        }
        for (Listing loc : listItems) {
            if (loc.getLatitude() == null || loc.getLongitude() == null) {
                continue;
            }
            if (StationMapFragment.distanceMeters(coordinate.latitude, coordinate.longitude, loc.getLatitude(), loc.getLongitude()) < 500) {
                builder.include(new LatLng(loc.getLatitude(), loc.getLongitude()));
                hasListingsDisplayed = true;
            }
        }
        // if no listing displayed, display all listings
        if (!hasListingsDisplayed) {
            for (Listing loc : listItems) {
                if (loc.getLatitude() == null || loc.getLongitude() == null) {
                    continue;
                }
                builder.include(new LatLng(loc.getLatitude(), loc.getLongitude()));
                hasListingsDisplayed = true;
            }
        }
        // This stays false only when no listing has coordinates. In that case the camera is not moved.
        if (hasListingsDisplayed) {
            // The device's own position is added last, so both it and the chosen listings fit
            // inside the 20 dp padding.
            builder.include(new LatLng(coordinate.latitude, coordinate.longitude));
            CameraUpdate initialZoom = CameraUpdateFactory.newLatLngBounds(builder.build(), dpToPx(20));
            googleMap.animateCamera(initialZoom);
        }
    }

    private int dpToPx(float dp) {
        if (getContext() == null) {
            return 0;
        }

        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 20 dp at density 2.625 gives (int)(52.5 + 0.5) = 53. With
        // no context the result is 0.
        return (int) (dp * density + 0.5f);
    }

    private void onFiltersClicked(View v) {
        toggleLegend();
    }

    private void requestLocationPermission() {
        // Asks for precise location only, even though needsLocationPermission is satisfied by
        // approximate location too.
        requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, GPS_PERMISSION_REQUEST_CODE);
    }

    protected int getPrimaryColor() {
        if (getActivity() != null) {
            return getActivity().getResources().getColor(R.color.nca_blue);
        }
        // -1 as an ARGB int is opaque white; it is returned when the fragment has no activity.
        return -1;
    }

    protected int getBackgroundColor() {
        if (getActivity() != null) {
            return getActivity().getResources().getColor(R.color.light_gray);
        }
        return -1;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The map is built whichever way the user answered. An empty result array, as when the
        // dialog is dismissed, counts as denied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == GPS_PERMISSION_REQUEST_CODE) {
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                initMap();
                // googleMap is still null here on the first load, since initMap fills it
                // asynchronously; the call then only matters when a map already exists.
                if (googleMap != null) {
                    try {
                        googleMap.setMyLocationEnabled(true);
                    } catch (Exception e) {
                    }
                }
            } else {
                initMap();
            }
        }
    }

    @Override
    public String getSubtitle() {
        // Returns null; this screen sets no subtitle.
        return null;
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        // Returns null; this fragment shows no recycler list.
        return null;
    }

    @Override
    public void loadData() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwards the fragment's lifecycle to the MapView, as the Maps SDK requires; the
        // overrides below do the same for low memory, pause, resume and saved state.
        mapView.onDestroy();
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        //required for mapview
        mapView.onSaveInstanceState(outState);
    }
}
