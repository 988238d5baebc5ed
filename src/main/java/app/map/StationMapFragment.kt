/*
 * Shows bike stations from the CacheManager cache on a Google map, with markers grouped by a
 * ClusterManager2 and drawn by a StationClusterRenderer. The hosting base fragment drives it:
 * setupViews binds the views and starts the MapView, then loadData wires the controls and either
 * asks for location permission or loads the map. Once the map is ready, loadMap installs the
 * cluster, camera and info-window listeners and calls loadStations, which fills the clusters and
 * the bounds used for zooming out. The bike and park buttons switch the cache's mode and recolour
 * markers by availability. A toggle button moves between the user's surroundings and the full set
 * of stations.
 */
package app.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.OnSuccessListener
import com.joanzapata.iconify.widget.IconButton
import com.malinskiy.superrecyclerview.SuperRecyclerView

import app.resources.Colors
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds

import cache.CacheManager
import cache.Mode

import app.model.Station

import app.cluster.ClusterManager2

import app.ui3.BaseFragment
import app.utils.FontFace
import app.utils.ImageUtils

import org.obnolor.metropolitain.Fragments.Services.Service.Listing.MapWrapperLayout

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class StationMapFragment : BaseFragment() {

    /**
     * Null until the getMapAsync callback in loadMap runs; checkLocationSettings uses that null to
     * decide between loading the map and zooming out.
     */
    private var map: GoogleMap? = null

    /**
     * Created in loadMap and then owns the station markers; markerCollection.markers is what
     * updateMarkerIcons recolours.
     */
    private var clusterManager: ClusterManager2<Station>? = null

    // Bounds of all displayed stations, used to zoom out to show them all
    private var boundsBuilder: LatLngBounds.Builder? = null

    // User promps
    private var zoomToggleButton: IconButton? = null
    private var controlsLayout: LinearLayout? = null

    // Controls to switch between bike and park modes
    private var selectedModeButton: ImageButton? = null
    private var parkButton: ImageButton? = null
    private var bikeButton: ImageButton? = null

    /**
     * Every lifecycle callback below is forwarded to this view, starting with onCreate in
     * bindViews.
     */
    private var mapView: MapView? = null
    private var mapWrapper: MapWrapperLayout? = null

    /**
     * One view, inflated once in bindViews, is reused for every marker's info window; only its two
     * text views change.
     */
    private var infoWindowView: ViewGroup? = null

    private var infoTitleView: TextView? = null

    private var infoSnippetView: TextView? = null

    /**
     * True from the moment a location zoom is requested, even before the location arrives, so a
     * quick second tap already zooms out.
     */
    private var zoomedToLocation: Boolean = false

    fun showsBackButton(): Boolean {
        return false
    }

    fun isRefreshable(): Boolean {
        return false
    }

    fun getActionIcons(): ArrayList<Drawable>? {
        return null
    }

    fun getActionIds(): ArrayList<Int>? {
        return null
    }

    fun getActionListeners(): ArrayList<View.OnClickListener>? {
        return null
    }

    fun getActionTitles(): ArrayList<String>? {
        return null
    }

    fun getMenuResId(): Int {
        return 0
    }

    fun getHeaderIcon(): Drawable? {
        return null
    }

    fun getHeaderColor(): Int {
        return 0
    }

    fun getLayoutId(): Int {
        return LayoutIds.fragmentStationMap
    }

    override fun getHeaderTitle(): String? {
        return null
    }

    override fun getRecyclerView(): SuperRecyclerView? {
        return null
    }

    fun getHeaderSubtitle(): String? {
        return null
    }

    fun getEmptyText(): String? {
        return null
    }

    fun loadContent() {

    }

    /**
     * The icon text is set before the camera moves, so the button reflects the next action that a
     * tap will take.
     */
    private fun toggleZoom() {
        // requestLastLocation sets the flag and zoomToAllStations clears it, so after zooming to
        // the user the next tap zooms out to all stations.
        if (zoomedToLocation) {
            zoomToAllStations()
            zoomToggleButton!!.setText("{fa-search-plus}")
        } else {
            zoomToggleButton!!.setText("{fa-search-minus}")
            requestLastLocation()
        }
    }

    /**
     * Tints the marker vector per station and renders it into a bitmap, because marker icons take
     * bitmap descriptors. The cache is refreshed before the loop and reset after it. Markers for
     * which removeAt returns no station keep their current icon. With availability at 3 or below
     * the colour is availabilityLow, 4 to 6 gives availabilityMedium, and above that it stays
     * primary. For example, 5 bikes in bike mode gives medium. In any mode other than bike or park
     * every station stays primary.
     */
    private fun updateMarkerIcons() {
        CacheManager.getInstance().refreshAvailable()
        for (i in clusterManager!!.markerCollection.markers) {
            val station = CacheManager.getInstance().removeAt(i.position)
            if (station != null) {
                var icon = Colors.primary
                if (CacheManager.getInstance().getMode() === Mode.bike) {
                    if (station.availableBikes <= 3) {
                        icon = Colors.availabilityLow
                    } else if (station.availableBikes <= 6) {
                        icon = Colors.availabilityMedium
                    }
                } else if (CacheManager.getInstance().getMode() === Mode.park) {
                    if (station.availablePlaces <= 3) {
                        icon = Colors.availabilityLow
                    } else if (station.availablePlaces <= 6) {
                        icon = Colors.availabilityMedium
                    }
                }
                val color = ResourcesCompat.getColor(
                    this.resources, icon,
                    null
                )
                val vector = ResourcesCompat.getDrawable(
                    this.resources, DrawableIds.stationMarker,
                    null
                )
                // SRC_IN keeps the vector's shape and replaces its pixels with the one chosen
                // colour.
                vector!!.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                // The bitmap takes the drawable's intrinsic size, and setBounds stretches the
                // vector to fill it exactly.
                val bitmap = Bitmap.createBitmap(
                    vector.intrinsicWidth,
                    vector.intrinsicHeight, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                vector.setBounds(0, 0, canvas.width, canvas.height)
                vector.draw(canvas)
                i.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
            }
        }
        CacheManager.getInstance().reset()
    }

    /**
     * Rebuilds the map contents from scratch. Clearing the map and the cluster items first keeps
     * stations from a previous load from being drawn twice, and a new bounds builder drops their
     * old points.
     */
    private fun loadStations() {
        map!!.clear()
        clusterManager!!.clearItems()
        boundsBuilder = LatLngBounds.Builder()
        val stations = CacheManager.getInstance().getAvailableBikes()
        // With no stations, boundsBuilder stays empty, and a later zoomToAllStations leaves the
        // camera as it is.
        if (stations != null && stations.size > 0) {
            clusterManager!!.addItems(stations)

            for (station in stations) {
                boundsBuilder!!.include(
                    LatLng(
                        station.latitude, station.longitude
                    )
                )
            }
        } else {
            Toast.makeText(
                requireActivity().applicationContext, "Aucunes stations à afficher...",
                Toast.LENGTH_LONG
            ).show()
        }

        // firstTime is true, so the bike button is only highlighted; icons are not recoloured
        // here.
        selectModeButton(bikeButton!!, true)
    }

    private fun requestLocationPermission() {
        // The request code 179 must match the branch in onRequestPermissionsResult, which reacts
        // to the user's answer.
        ActivityCompat.requestPermissions(
            requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            179
        )
    }

    /**
     * Success happens only when the device settings already satisfy the request; it runs loadMap
     * if the map is not loaded yet, and otherwise shows all stations. A
     * resolvable failure opens the system dialog with request code 3000. Failures that are not
     * resolvable are ignored.
     */
    private fun checkLocationSettings() {
        if (this.activity != null) {
            this.createLocationRequest()
            // createLocationRequest must run first, because this line reads the field it fills.
            val builder = LocationSettingsRequest.Builder().addLocationRequest(this.locationRequest!!)

            val client = LocationServices.getSettingsClient(this.requireActivity())

            val task = client.checkLocationSettings(builder.build())

            task.addOnSuccessListener(this.requireActivity(), OnSuccessListener<LocationSettingsResponse> {
                if (this.map == null) this.loadMap() else this.zoomToAllStations()
            })
            task.addOnFailureListener(this.requireActivity()) { e ->
                if (e is ResolvableApiException) {
                    try {
                        e.startResolutionForResult(this.requireActivity(), 3000)
                    } catch (e: IntentSender.SendIntentException) {
                        this@StationMapFragment.zoomToAllStations()
                    }

                }
            }
        }
    }

    private var locationRequest: LocationRequest? = null
    /**
     * Builds a new request on each call. In this fragment the request is only handed to the
     * settings check; no location updates are requested with it.
     */
    protected fun createLocationRequest() {
        this.locationRequest = LocationRequest()

        // Réglez l'intervalle d'obtention de l'emplacement
        this.locationRequest!!.interval = 10000

        // Réglez l'intervalle le plus rapide pour l'obtention de l'emplacement
        this.locationRequest!!.fastestInterval = 5000

        this.locationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * Clears the previous button's highlight (no background, primary tint), then gives the new one
     * a primary background with a white icon. Icons are recoloured only after a user tap, and only
     * once the cluster manager exists.
     */
    private fun selectModeButton(button: ImageButton, firstTime: Boolean) {
        val color = ResourcesCompat.getColor(resources, Colors.primary, null)
        if (selectedModeButton != null) {
            selectedModeButton!!.setBackgroundColor(0)
            selectedModeButton!!.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }

        selectedModeButton = button
        selectedModeButton!!.setBackgroundColor(color)
        selectedModeButton!!.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        if (!firstTime && clusterManager != null)
            updateMarkerIcons()
    }

    override fun onDestroy() {
        super.onDestroy()
        // MapView has to receive each host lifecycle event itself, so these overrides pass them
        // through after the fragment's own handling.
        mapView!!.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onRefresh() {

    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView!!.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mapView!!.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            179 -> {
                // An empty result array means the request was interrupted, and it is handled like
                // a denial: the hosting activity is closed.
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadMap()
                } else {
                    requireActivity().finish()
                }
                return
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mapView!!.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView!!.onSaveInstanceState(outState)
    }

    // HELPERS
    private fun zoomToAllStations() {
        // The flag is cleared before the bounds check, so even when there is nothing to show, the
        // next toggle tap zooms to the user again.
        zoomedToLocation = false

        val bounds = try {
            // build throws IllegalStateException when no point has been included, as after
            // loadStations found no stations; the camera then stays where it is.
            boundsBuilder!!.build()
        } catch (e: IllegalStateException) {
            return
        }
        val margin = dpToPx(20f)

        // The explicit width and height let the bounds update fit the map view's own size, with a
        // 20dp margin on each side.
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
            bounds, mapView!!.width,
            mapView!!.height, margin
        )
        map!!.animateCamera(cameraUpdate)
    }

    /**
     * Lint's location-permission check is silenced for this method, which reads the last known
     * location directly.
     */
    @SuppressLint("MissingPermission")
    private fun requestLastLocation() {
        // Set before the asynchronous lookup, so the toggle button's state changes at once.
        zoomedToLocation = true

        val fusedLocationProviderClient = FusedLocationProviderClient(
            requireContext()
        )
        // The last known location can be null, for example when location has never been obtained
        // on the device. In that case the settings check runs and may end in showing all stations.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->
            if(location == null) {
                this@StationMapFragment.checkLocationSettings()
            } else {
                // A zoom-15 move to the user is issued first and immediately followed by the
                // bounds animation in zoomToNearbyStations, which sets the final view.
                map!!.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.Builder()
                            .target(
                                LatLng(
                                    location.latitude,
                                    location.longitude
                                )
                            )
                            .zoom(15f)
                            .build()
                    )
                )
                zoomToNearbyStations(LatLng(location.latitude, location.longitude))
            }

        }
    }

    /**
     * Converts density-independent units to pixels, rounding to the nearest pixel. For example, 20
     * at density 2.625 gives 52.5 + 0.5 = 53. It returns 0 when the fragment has no context.
     */
    private fun dpToPx(pixels: Float): Int {
        if (context == null) {
            return 0
        }
        val scaleFactor = context!!.resources.displayMetrics.density
        return (pixels * scaleFactor + 0.5f).toInt()
    }

    /**
     * Frames the user with stations within 1000 m, measured by distanceMeters. When none are that
     * close, it frames every station from getBikes. The user's point is always included, so the
     * builder never ends up empty and build cannot throw here.
     */
    private fun zoomToNearbyStations(latLng: LatLng) {
        val builder = LatLngBounds.Builder()
        var hasNearby = false
        for (station in CacheManager.getInstance().getBikes())
            if (distanceMeters(
                    latLng.latitude, latLng.longitude,
                    station.latitude, station.longitude
                ) < 1000.0
            ) {
                hasNearby = true
                builder.include(
                    LatLng(
                        station.latitude, station.longitude
                    )
                )
            }

        if (!hasNearby) {
            for (station in CacheManager.getInstance().getBikes())
                builder.include(
                    LatLng(
                        station.latitude, station.longitude
                    )
                )
        }
        builder.include(LatLng(latLng.latitude, latLng.longitude))

        val bounds = builder.build()
        val margin = dpToPx(20f)

        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
            bounds, mapView!!.width,
            mapView!!.height, margin
        )
        map!!.animateCamera(cameraUpdate)
    }

    /**
     * True if either fine or coarse location is missing. loadMap, in contrast, enables the
     * my-location layer when either one is granted.
     */
    private fun lacksLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this.requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            this.requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    }

    fun loadMap() {
        // The callback runs once the map is ready, and only then can the cluster manager,
        // listeners and stations be set up.
        mapView!!.getMapAsync { googleMap: GoogleMap? ->
            map = googleMap
            mapWrapper!!.setMapAndYOffset(map, dpToPx(39f))

            if (ContextCompat.checkSelfPermission(
                    this.requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this.requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED) {
                map!!.isMyLocationEnabled = true
            }

            val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE)
            // The last-location zoom runs only when the system hands back a LocationManager for
            // the location service.
            if(locationManager is LocationManager) {
                requestLastLocation()
            }

            clusterManager = ClusterManager2<Station>(
                activity, map
            )
            clusterManager!!.setRenderer(
                StationClusterRenderer(
                    requireActivity().applicationContext, map,
                    clusterManager
                )
            )

            // On each idle camera position the cluster manager reclusters. The mode controls and
            // zoom button are raised again so the map never covers them.
            map!!.setOnCameraIdleListener {
                controlsLayout!!.bringToFront()
                clusterManager!!.onCameraIdle()
                zoomToggleButton!!.bringToFront()
            }

            if (clusterManager != null && clusterManager!!.markerCollection != null) {
                clusterManager!!.markerCollection.setInfoWindowAdapter(
                    object : GoogleMap.InfoWindowAdapter {
                        // Returning a full view from getInfoWindow replaces the default frame, so
                        // getInfoContents is never used and returns null. The wrapper also
                        // receives the marker and view.
                        override fun getInfoWindow(marker: Marker): View? {
                            if (infoTitleView!= null) infoTitleView!!.text = marker.title
                            if (infoSnippetView != null) infoSnippetView!!.text = marker.snippet

                            if (mapWrapper != null) {
                                mapWrapper!!.setMarkerInfoWindow(marker, infoWindowView)
                            }

                            return infoWindowView
                        }

                        override fun getInfoContents(marker: Marker): View? {
                            return null
                        }
                    })
            }

            // Marker clicks go to the cluster manager, which dispatches them to the cluster click
            // listener below.
            map!!.setOnMarkerClickListener(clusterManager)
            clusterManager!!.setOnClusterClickListener { cluster ->

                // Spread stacked stations around their shared position
                if(clusterManager!!.shouldSpreadItems(cluster)) {
                    // Init variables
                    var i = 0
                    // Uses integer division before the conversion: 3 items give 120.0 and 7 items
                    // give 51.0. Any remainder is dropped.
                    val degrees = (360 / cluster.items.size).toFloat()

                    for(m in cluster.items) {
                        // The first item keeps its position. Each later one is replaced by a copy
                        // moved 0.00003 degrees along cos and sin of (i + 1) × degrees, which cos
                        // and sin take as radians. With 3 items the angles are 240.0 and 360.0.
                        if(i > 0) {
                            val posLat = m.position.latitude
                            val posLng = m.position.longitude

                            val distance = 0.00003
                            val angle = (i + 1) * degrees.toDouble()

                            val newLat = posLat + distance * cos(angle)
                            val newLng = posLng + distance * sin(angle)

                            val myItem = Station()
                            myItem.setAvailablePlaces(m.availablePlaces)
                            myItem.setLatitude(newLat)
                            myItem.setLongitude(newLng)
                            myItem.setName(m.name)
                            myItem.setAddress(m.address)
                            myItem.setAvailableBikes(m.availableBikes)
                            myItem.setCapacity(m.capacity)
                            myItem.setLastUpdate(m.lastUpdate)
                            myItem.setStatus(m.status)

                            // The item is swapped for the moved copy, and the clusters are
                            // recomputed after every swap.
                            this.clusterManager!!.removeItem(m)
                            this.clusterManager!!.addItem(myItem)
                            this.clusterManager!!.cluster()
                        }
                        i++;
                    }
                }



                // After any spreading, the camera zooms to the cluster with 20 dp of padding.
                // Returning true consumes the click, so the default marker behaviour does not run.
                map!!.animateCamera(
                    clusterManager!!.getZoomUpdate(
                        cluster, ImageUtils.scaleByDpi(
                            20f,
                            this.context
                        ).toInt()
                    )
                )



                true
            }
            loadStations()
        }
    }

    /**
     * The mode buttons first store the mode in the cache and then update the highlight, because
     * updateMarkerIcons reads the mode back from the cache.
     */
    fun initListeners() {
        zoomToggleButton!!.setOnClickListener { view: View? -> toggleZoom() }
        bikeButton!!.setOnClickListener { view: View? ->
            CacheManager.getInstance().setMode(Mode.bike)
            selectModeButton(bikeButton!!, false)
        }
        parkButton!!.setOnClickListener { view: View? ->
            CacheManager.getInstance().setMode(Mode.park)
            selectModeButton(parkButton!!, false)
        }

        // Initalize button styles
        parkButton!!.setColorFilter(
            ResourcesCompat.getColor(resources,
                Colors.primary, null),
            PorterDuff.Mode.SRC_IN
        )

        // The map loads either now or in onRequestPermissionsResult once access is granted.
        if (lacksLocationPermission()) {
            requestLocationPermission()
        } else {
            loadMap()
        }
    }

    fun bindViews(view: View?, savedInstanceState: Bundle?) {
        this.zoomToggleButton = view?.findViewById<View>(ViewIds.zoomButton) as IconButton

        mapView = view!!.findViewById<View>(ViewIds.mapView) as MapView
        // The saved state must go to MapView.onCreate before any other MapView call, including
        // getMapAsync in loadMap.
        mapView!!.onCreate(savedInstanceState)
        mapWrapper = view.findViewById<View>(ViewIds.mapWrapper) as MapWrapperLayout

        bikeButton = view.findViewById<View>(ViewIds.bikeButton) as ImageButton
        parkButton = view.findViewById<View>(ViewIds.parkButton) as ImageButton

        controlsLayout = view.findViewById<View>(ViewIds.modeControls) as LinearLayout

        // Initialises the maps library so that BitmapDescriptorFactory can be used by
        // updateMarkerIcons.
        MapsInitializer.initialize(requireContext().applicationContext)

        // Inflated with no parent, because the info-window adapter hands this view to the map
        // rather than to a layout.
        this.infoWindowView = requireActivity().layoutInflater.inflate(
            LayoutIds.infoWindow,
            null
        ) as ViewGroup
        this.infoTitleView = this.infoWindowView!!.findViewById<View>(ViewIds.infoTitle) as TextView
        this.infoSnippetView = this.infoWindowView!!.findViewById<View>(ViewIds.infoSnippet) as TextView

        FontFace.ubuntuBold.applyTo(context, this.infoTitleView)
        FontFace.ubuntuRegular.applyTo(context, this.infoSnippetView)
    }

    // The members of BaseStateFragment, from the ones above.

    override fun getLayoutResId(): Int {
        // Points the base fragment at the station map layout.
        return getLayoutId()
    }

    override fun initViews() {
    }

    override fun setupViews(view: View?, savedInstanceState: Bundle?) {
        bindViews(view, savedInstanceState)
    }

    /**
     * The views are there: the controls get their listeners and the map starts, with the stations
     * the cache holds.
     */
    override fun loadData(savedInstanceState: Bundle?) {
        hideLoading()
        initListeners()
        loadContent()
    }

    override fun refreshData() {
        // Forwards to onRefresh, which has an empty body, so a refresh does nothing here.
        onRefresh()
    }

    override fun getDrawableList(): ArrayList<Drawable> {
        return getActionIcons() ?: ArrayList()
    }

    override fun getAppBarActionIds(): ArrayList<Int> {
        return getActionIds() ?: ArrayList()
    }

    override fun getLabels(): ArrayList<String> {
        return getActionTitles() ?: ArrayList()
    }

    override fun getClickListeners(): ArrayList<View.OnClickListener> {
        return getActionListeners() ?: ArrayList()
    }

    override fun getActionCount(): Int {
        // The action list is empty here, so the count is 0.
        return getDrawableList().size
    }

    override fun getAppBarIcon(): Drawable {
        // A transparent drawable stands in when there is no header icon, because the return type
        // cannot be null.
        return getHeaderIcon() ?: ColorDrawable(Color.TRANSPARENT)
    }

    /** The toolbar's colour resource, as the content activity reads it. */
    override fun getAppBarColorRes(): Int {
        return getHeaderColor()
    }

    override fun getAppBarIconTintRes(): Int {
        return 0
    }

    override fun isSwipeEnabled(): Boolean {
        return isRefreshable()
    }

    override fun getEventKey(): String? {
        return null
    }

    override fun getScreenName(): String {
        // getHeaderTitle returns null, so the screen name is the empty string.
        return getHeaderTitle() ?: ""
    }

    override fun getAppBarIconUrl(): String {
        return ""
    }

    override fun shouldRegisterEvents(): Boolean {
        return false
    }

    override fun onErrorShown() {
    }

    companion object {
        @JvmStatic
        fun distanceMeters(
            latA: Double,
            lngA: Double,
            latB: Double,
            lngB: Double
        ): Double {
            val R = 6371000.0 // Mean radius of Earth in meters
            var dLat = Math.toRadians(latB - latA)
            var dLng = Math.toRadians(lngB - lngA)
            val a = sin(dLat / 2) * sin(dLat / 2) +
                    cos(
                        Math.toRadians(
                            latA
                        )
                    ) * cos(Math.toRadians(latB)) *
                    sin(dLng / 2) * sin(dLng / 2)
            // atan2 keeps the result stable when a is close to 0 or 1, where an arcsine form would
            // lose precision.
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))
            return R * c
        }

        @JvmStatic
        fun newInstance(page: Int): Fragment {
            val arguments = Bundle()
            arguments.putInt("mapFragmentArgumentPage", page)
            val fragment = StationMapFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
