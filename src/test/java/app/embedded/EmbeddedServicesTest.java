/*
 * Starts the local back end, saves its points content, then opens each service by id through
 * ItemLauncher from a plain Activity, as a tap does. The Intent that ItemLauncher starts is used
 * to build the ContentActivity, and the fragment on top of it is then inspected. idle() runs the
 * main looper and waits for the AsyncTask pool until it is quiet. The map helpers wait for the
 * GoogleMap and send synthetic taps at geographic points. The fused location and the stores are
 * reset after each test.
 */
package app.embedded;

import org.obnolor.metropolitain.dev.Backend;
import org.obnolor.metropolitain.dev.Stores;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.floatingsearchview.FloatingSearchView;
import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.Fragments.Media.Mp3Service;
import org.obnolor.metropolitain.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;

import app.api.ServiceRepository;
import app.content.ContentSyncManager;
import app.launcher.ItemLauncher;
import app.map.StationMapFragment;
import app.ui.camera.CameraView;
import app.weather.ui.UvIndexFragment;
import app.weather.ui.WeatherFragment;
import backend.BackendServer;
import sports.search.SearchTabsFragment;
import sports.search.SportSearchFragment;
import ui.graveyard.GraveyardDescriptionFragment;
import ui.graveyard.GraveyardDetailsFragment;
import ui.graveyard.GraveyardItem;
import ui.graveyard.GraveyardMainFragment;
import ui.graveyard.GraveyardMapFragment;
import ui.graveyard.GraveyardPagerFragment;
import ui.graveyard.GraveyardRepository;

/**
 * The embedded services of the back end's content, each opened by ItemLauncher as a tap on the
 * service opens it: the screen it lands on and what that screen shows of the stand-in's data.
 */
@RunWith(RobolectricTestRunner.class)
public class EmbeddedServicesTest {

    private BackendServer server;
    private Activity from;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // frames come with the clock, so the loading views' endless animations can't hang idling
        ShadowChoreographer.setPaused(true);
        // With frames every 16 ms, each 100 ms of looper time in idle() advances about six frames.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // The content is saved before each test so that ItemLauncher can look up the service ids
        // the tests open.
        ContentSyncManager.getInstance().saveContent(ServiceRepository.getInstance().getPoints(0L));
        // A plain Activity to launch from, whose shadow records the Intent it starts.
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        FusedLocationProviderClient.setLocation(null);
        Stores.closeAll();
    }

    /** Runs the main thread while the app's tasks work, until none is left running. */
    private static void idle() throws InterruptedException {
        // The cast is needed because getActiveCount belongs to ThreadPoolExecutor, not to
        // Executor.
        java.util.concurrent.ThreadPoolExecutor tasks = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        // The loop stops after five rounds in a row with no active task, or after 400 rounds,
        // which is at most 40 s of looper time and 8 s of real sleep. A single busy round resets
        // the count to zero.
        for (int quiet = 0, round = 0; quiet < 5 && round < 400; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            quiet = tasks.getActiveCount() == 0 ? quiet + 1 : 0;
            // The real sleep gives background threads time to run, because advancing the looper's
            // clock does not move them.
            Thread.sleep(20);
        }
    }

    /** Opens the service as a tap on it does; returns the ContentActivity it starts. */
    private ContentActivity open(int serviceId) throws Exception {
        // call() runs the launch on this thread, so the started Intent is already recorded when
        // the next line reads it.
        ItemLauncher.openById(serviceId, null, from).call();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ContentActivity.class.getName(), started.getComponent().getClassName());
        // The activity is built from the started Intent so that it receives that Intent's extras.
        ContentActivity screen = Robolectric.buildActivity(ContentActivity.class, started).setup().get();
        idle();
        return screen;
    }

    /** The screen on top in the activity. */
    private static Fragment top(FragmentActivity activity) {
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is taken as the one on top.
        return shown.get(shown.size() - 1);
    }

    /** The tab pager's page at position. */
    private static Fragment page(Fragment tabs, int position) {
        ViewPager pager = tabs.getView().findViewById(R.id.viewpager);
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static GoogleMap mapOf(MapView view) throws InterruptedException {
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        // The map is handed over through the main looper, so idle() must run before reading it,
        // and the result is null if it never arrives.
        view.getMapAsync(map::set);
        idle();
        return map.get();
    }

    /** A finger's tap on the map where the place is. */
    private static void tap(MapView view, GoogleMap map, LatLng at) throws InterruptedException {
        // The projection turns the place into a screen pixel, and a down and an up at the same
        // time and point make a tap.
        Point point = map.getProjection().toScreenLocation(at);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, point.x, point.y, 0));
        idle();
    }

    /** The sensor's reading of the hour before the current one, in the stand-in's content. */
    private static double lastHour(String sensor) throws Exception {
        // Picks the hour before the current UTC hour as an index into the hourly array: at 14:35
        // UTC it reads index 13, and at 00:10 it reads index 23.
        int hour = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.HOURS).minusHours(1).getHour();
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/server/data/measurement.json"))).getAsJsonObject();
        for (JsonElement s : data.getAsJsonArray("stations").get(0).getAsJsonObject().getAsJsonArray("sensors")) {
            if (s.getAsJsonObject().get("id").getAsString().equals(sensor)) {
                return s.getAsJsonObject().getAsJsonArray("hourly").get(hour).getAsDouble();
            }
        }
        throw new AssertionError(sensor);
    }

    @Test
    public void metropoleUvOpensOnTheSensorsAndItsUvTabShowsTheIndex() throws Exception {
        ContentActivity screen = open(214);
        Fragment tabs = top(screen);
        assertTrue(tabs instanceof MetropoleUvFragment);

        WeatherFragment sensors = (WeatherFragment) page(tabs, 0);
        // The sensor readings are compared at one decimal with English formatting, and the UV
        // index further down as a whole number.
        assertEquals(String.format(Locale.ENGLISH, "%.1f", lastHour("port-temp")), text(sensors.getView(), R.id.temperature_value));
        assertEquals(String.format(Locale.ENGLISH, "%.1f", lastHour("port-hum")), text(sensors.getView(), R.id.humidity_value));

        TabLayout tabBar = tabs.getView().findViewById(R.id.tabs);
        assertEquals(View.VISIBLE, tabBar.getVisibility());
        // The second tab is the UV tab, and selecting it moves the pager to page 1.
        assertEquals(screen.getString(R.string.uv_index_tab), tabBar.getTabAt(1).getText().toString());
        tabBar.getTabAt(1).select();
        idle();
        assertEquals(1, ((ViewPager) tabs.getView().findViewById(R.id.viewpager)).getCurrentItem());
        UvIndexFragment uv = (UvIndexFragment) page(tabs, 1);
        assertEquals(String.format(Locale.ENGLISH, "%.0f", lastHour("port-uv")), text(uv.getView(), R.id.valueText));
        assertEquals(View.VISIBLE, uv.getView().findViewById(R.id.cardRisk).getVisibility());
    }

    @Test
    public void veloBleuLoadsTheStationsAndShowsThemOnItsMap() throws Exception {
        // The location permissions and a fixed fused location are set before the service opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location("fused");
        here.setLatitude(43.6975);
        here.setLongitude(7.2705);
        FusedLocationProviderClient.setLocation(here);

        ContentActivity screen = open(205);
        Fragment tabs = top(screen);
        assertTrue(tabs instanceof VeloBleuFragment);
        assertTrue(page(tabs, 0) instanceof StationMapFragment);

        MapView view = screen.findViewById(R.id.station_map_view);
        GoogleMap map = mapOf(view);
        List<Marker> opened = new ArrayList<>();
        // Records every marker whose info window opens; returning null from both methods keeps the
        // default window.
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
        // A tap next to the Place Masséna station opens exactly one window, and its snippet lists
        // the free places and the available bikes.
        tap(view, map, new LatLng(43.6972, 7.2706));
        assertEquals(1, opened.size());
        assertEquals("Place Masséna", opened.get(0).getTitle());
        assertEquals("Place Masséna\n8 places libres\n12 vélos disponibles", opened.get(0).getSnippet());
    }

    @Test
    public void streetCamerasShowOnTheMapAndACamerasMarkerOpensItsStreetsCard() throws Exception {
        ContentActivity screen = open(206);
        assertTrue(top(screen) instanceof StreetCamerasFragment);
        View card = screen.findViewById(R.id.street_card_view);
        // The street card stays hidden until a camera marker is tapped.
        assertEquals(View.GONE, card.getVisibility());

        MapView view = screen.findViewById(R.id.street_map_view);
        GoogleMap map = mapOf(view);
        // the Magnan camera of the Promenade
        tap(view, map, new LatLng(43.6930, 7.2480));

        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Promenade des Anglais", text(card, R.id.street_name));
        RecyclerView cameras = card.findViewById(R.id.camera_list);
        // The Promenade's card lists two cameras.
        assertEquals(2, cameras.getAdapter().getItemCount());

        // the Magnan camera picked in the card stands out there
        int blue = screen.getResources().getColor(R.color.blue_camera);
        assertNotEquals(blue, cameraCard(cameras, 0).getCardBackgroundColor().getDefaultColor());
        ((ViewGroup) cameraView(cameras, 0).getMBinding().getRoot()).getChildAt(1).performClick();
        idle();
        assertEquals(blue, cameraCard(cameras, 0).getCardBackgroundColor().getDefaultColor());
    }

    private static CameraView cameraView(RecyclerView list, int position) {
        return (CameraView) list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static CardView cameraCard(RecyclerView list, int position) {
        return cameraView(list, position).getMBinding().cardView;
    }

    @Test
    public void theSportsListNarrowsToWhatTheQueryNames() throws Exception {
        ContentActivity screen = open(212);
        Fragment tabs = top(screen);
        assertTrue(tabs instanceof SearchTabsFragment);
        SportSearchFragment search = (SportSearchFragment) page(tabs, 0);
        // SuperRecyclerView wraps the RecyclerView whose adapter holds the rows.
        RecyclerView list = ((SuperRecyclerView) search.getView().findViewById(R.id.recycler_view)).getRecyclerView();
        assertEquals(11, list.getAdapter().getItemCount());

        FloatingSearchView bar = search.getView().findViewById(R.id.floating_search_view);
        // The upper-case query matches mixed-case titles, so the filter ignores case.
        bar.getmSearchInput().setText("BALL");
        idle();
        assertEquals(List.of("Basket-ball", "Football"), rows(list));
        // accents don't count
        bar.getmSearchInput().setText("plongee");
        idle();
        assertEquals(List.of("Plongée sous-marine"), rows(list));
        // An empty query brings back all 11 sports.
        bar.getmSearchInput().setText("");
        idle();
        assertEquals(11, list.getAdapter().getItemCount());
    }

    private static List<String> rows(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Measuring and laying out at 1080×1920 creates view holders, but only for rows that fit
        // on screen, so rows() expects every row to fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.sportTitle));
        }
        return titles;
    }

    @Test
    public void theCemeteryGuideLeadsFromItsLandingPageToTheMapTheListAndAGravesStoryWithItsAudio() throws Exception {
        // Drawing over other apps is allowed before the screen opens.
        ShadowSettings.setCanDrawOverlays(true);
        ContentActivity screen = open(213);
        Fragment tabs = top(screen);
        assertTrue(tabs instanceof GraveyardPagerFragment);
        Fragment landing = page(tabs, 0);
        assertTrue(landing instanceof GraveyardMainFragment);

        // The visit button replaces the landing page with the details screen that holds the list
        // and the map.
        landing.getView().findViewById(R.id.visit).performClick();
        idle();
        GraveyardDetailsFragment details = (GraveyardDetailsFragment) top(screen);
        List<GraveyardItem> graves = GraveyardRepository.getInstance(screen).getGraves();

        // the list: every grave, by number
        RecyclerView list = details.getView().findViewById(R.id.recyclerView);
        assertEquals(31, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 1 shows "2", so the graves are numbered from 1, and tapping the row opens that
        // grave's description.
        assertEquals("2", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.number));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(graves.get(1).getDescription(), text(top(screen).getView(), R.id.description));

        // the map: a grave's pin opens its window, whose tap opens the grave's story
        GraveyardMapFragment mapPage = (GraveyardMapFragment) details.getChildFragmentManager().findFragmentById(R.id.mapContainer);
        // The map page's root view is the MapView itself.
        MapView view = (MapView) mapPage.getView();
        GoogleMap map = mapOf(view);
        GraveyardItem leroux = graves.get(0);
        tap(view, map, leroux.getPosition());
        // The second tap on the same spot lands on the window opened by the first tap.
        tap(view, map, leroux.getPosition());
        GraveyardDescriptionFragment story = (GraveyardDescriptionFragment) top(screen);
        assertEquals(leroux.getDescription(), text(story.getView(), R.id.description));

        View audio = story.getView().findViewById(R.id.audioguide);
        assertEquals(View.VISIBLE, audio.getVisibility());
        audio.performClick();
        idle();
        // Tapping the audio button starts Mp3Service, whose static audioPath then holds the
        // grave's audio.
        Intent played = shadowOf(screen).getNextStartedService();
        assertNotNull(played);
        assertEquals(Mp3Service.class.getName(), played.getComponent().getClassName());
        assertEquals(leroux.getAudio(), Mp3Service.audioPath);
    }
}
