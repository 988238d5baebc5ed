/*
 * Robolectric tests that drive the app from MainActivity through the themes tab, a theme's service
 * list, ItemLauncher and MediaLauncher, and check the screens each opens. setUp starts a
 * BackendServer and runs the sync before every test, and tearDown stops the server and closes the
 * stores. Every action that loads data or starts a screen is followed by idle(), because results
 * reach the main looper only when it runs. A started screen is read from the shadow's next started
 * intent and built as a real ContentActivity by contentActivity(). The row helpers lay out a
 * RecyclerView by hand and read rows by the text they show.
 */
package app.launcher;

import org.obnolor.metropolitain.dev.Backend;
import org.obnolor.metropolitain.dev.Stores;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.easyandroid.Service.ServiceException;
import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.Activities.BaseActivities.MainActivity;
import org.obnolor.metropolitain.Firebase.MyAndroidFirebaseMessagingService;
import org.obnolor.metropolitain.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.content.ServiceOrderManager;
import app.database.AppDatabase;
import app.embedded.GenericEmbeddedFragment;
import app.listing2.ServiceTabsFragment;
import app.page.LordaRiaFragment;
import app.page.PageFragment;
import app.report.MediaLauncher;
import app.media.MediaItem;
import app.screens.ThemesFragment;
import app.servicelist.ServiceListFragment;
import backend.BackendServer;
import media2.MediaFragment;

/**
 * The themes tab, a theme's service list and the service screens ItemLauncher opens from it, against
 * the back end's stand-in after the city and content syncs.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceScreensTest {

    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server; this field is
     * the only handle used to stop it.
     */
    private BackendServer server;

    /**
     * Each test begins after Backend.start and the sync named below, and tearDown undoes both
     * through server.stop and Stores.closeAll.
     */
    @Before
    public void setUp() throws IOException {
        server = Backend.start();
        Backend.syncFollowing("Nice");
        // the app's tasks run their work at once; their callbacks wait for the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Location is granted by default; the listing case in
        // itemLauncherOpensEachTypeOfServiceByIdNameOrUuid denies it again to exercise a refusal.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() throws Exception {
        // The server is stopped first, then the stores are closed, so the next setUp starts a new
        // server and reopens the stores.
        server.stop();
        Stores.closeAll();
    }

    private static void idle() {
        // Runs every task waiting on the main looper, so the callbacks of loads, clicks and opens
        // have run before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ContentActivity contentActivity(Intent intent) {
        // getNextStartedActivity gives null when nothing was started, so this check fails first
        // with a clear message instead of a NullPointerException on the next line.
        assertNotNull(intent);
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, and idle() then lets the
        // fragment it shows finish loading.
        ContentActivity activity = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static Fragment shown(ContentActivity activity) {
        // The screen a ContentActivity currently shows, cast to a support Fragment.
        return (Fragment) activity.getCurrentFragment();
    }

    /** The rows a recycler view shows, laid out in a tall window. */
    private static List<View> rows(RecyclerView list) {
        // A RecyclerView creates child views only for rows that fit, so an exact 1080 by 20000 px
        // size lets every row of these short lists become a child; rows below 20000 px would be
        // left out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        // layout must follow measure before the children exist; getChildAt then returns them from
        // the top row down.
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        return view == null || view.getVisibility() != View.VISIBLE ? null : view.getText().toString();
    }

    /**
     * Depth-first search in child order; a TextView with empty text still returns "" and so ends
     * the search.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    /**
     * The first row from the top whose view with this id shows exactly this title; a missing title
     * fails the test with its name.
     */
    private static View row(RecyclerView list, int id, String title) {
        for (View row : rows(list)) {
            if (title.equals(text(row, id))) return row;
        }
        throw new AssertionError("no row " + title);
    }

    /** A push message about a service, as the messaging service receives it. */
    private static void pushAbout(int serviceId) {
        // Builds the messaging service and hands it a message as it would arrive; serviceId
        // travels as a string, so pushAbout(202) sends "202".
        Robolectric.setupService(MyAndroidFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("app")
                .addData("id", "3").addData("title", "Collecte décalée").addData("type", "SERVICE")
                .addData("serviceId", String.valueOf(serviceId)).addData("url", "").build());
    }

    @Test
    public void theThemesTabShowsItsCountsAndATheme_sServicesToggleAFavourite() {
        // Sent before MainActivity is built; the test then expects a count of 1 on the first theme
        // and the new badge on one service.
        pushAbout(202);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Page 1 of the pager is the themes tab; idle() lets its fragment create and load its
        // grid.
        pager.setCurrentItem(1);
        idle();
        ThemesFragment themes = null;
        // The pager may hold several fragments, so the ThemesFragment is found by its type rather
        // than by index.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ThemesFragment) themes = (ThemesFragment) f;
        }
        assertNotNull(themes);
        RecyclerView grid = themes.getRecyclerView().getRecyclerView();
        List<String> titles = new ArrayList<>();
        List<String> counts = new ArrayList<>();
        for (View cell : rows(grid)) {
            titles.add(text(cell, R.id.tvTitle));
            // A count is read only while its background is visible, so a theme without a count
            // gives null.
            counts.add(cell.findViewById(R.id.notificationNumberbackground).getVisibility() == View.VISIBLE
                    ? text(cell, R.id.tvNotificationNumber) : null);
        }
        assertEquals(List.of("VIE QUOTIDIENNE", "SORTIES ET AGENDA", "BONS PLANS 15-25 ANS", "BONS PLANS 55 ANS ET +", "ENVIRONNEMENT"), titles);
        // Arrays.asList is used because List.of rejects null elements.
        assertEquals(java.util.Arrays.asList("1", null, null, null, null), counts);

        // the daily life theme opens its service list in a content activity
        row(grid, R.id.tvTitle, "VIE QUOTIDIENNE").findViewById(R.id.button).performClick();
        // The theme's button starts a new ContentActivity instead of replacing a fragment, so the
        // list is taken from the started intent.
        ContentActivity list = contentActivity(shadowOf(main).getNextStartedActivity());
        ServiceListFragment services = (ServiceListFragment) shown(list);
        RecyclerView sections = services.getRecyclerView().getRecyclerView();
        List<String> headers = new ArrayList<>();
        // All sections start closed, so only the three header rows are shown.
        for (View r : rows(sections)) headers.add(text(r, R.id.titleCategory));
        assertEquals(List.of("DÉMARCHES", "DÉPLACEMENTS", "SIGNALEMENTS"), headers);

        // a section opens on its services; the one with a notification is marked new
        row(sections, R.id.titleCategory, "DÉMARCHES").performClick();
        // The header click adds the section's rows after its header; idle() lets that update
        // finish before rows() lays the list out again.
        idle();
        List<String> daily = new ArrayList<>();
        // Each row gives its section title when it is a header and its service title otherwise, so
        // the section's services appear between DÉMARCHES and DÉPLACEMENTS.
        for (View r : rows(sections)) daily.add(text(r, R.id.titleCategory) != null ? text(r, R.id.titleCategory) : text(r, R.id.titleService));
        assertEquals(List.of("DÉMARCHES", "État civil", "Collecte des déchets", "Prendre rendez-vous", "Assistant virtuel", "Simulateur de taxe foncière",
                "Commerces labellisés vaccination", "Commerçants labellisés", "Vaccination contre la Covid-19", "DÉPLACEMENTS", "SIGNALEMENTS"), daily);
        // Only the service the push was about shows the badge; the others keep it GONE.
        assertEquals(View.VISIBLE, row(sections, R.id.titleService, "Collecte des déchets").findViewById(R.id.newServiceBadge).getVisibility());
        assertEquals(View.GONE, row(sections, R.id.titleService, "État civil").findViewById(R.id.newServiceBadge).getVisibility());

        // the heart adds the service to the favourites, then takes it off
        assertNull(ServiceOrderManager.getInstance().getOrder(201));
        // Service 201 is État civil; the row is looked up again before each click because a new
        // layout may show it through a different view.
        row(sections, R.id.titleService, "État civil").findViewById(R.id.btnFavorite).performClick();
        idle();
        // The first click adds an order for 201 and the second click removes it.
        assertNotNull(ServiceOrderManager.getInstance().getOrder(201));
        row(sections, R.id.titleService, "État civil").findViewById(R.id.btnFavorite).performClick();
        idle();
        assertNull(ServiceOrderManager.getInstance().getOrder(201));

        // a service's row opens its screen in the same activity
        row(sections, R.id.titleService, "État civil").performClick();
        // The service opens in the same activity, so shown(list) changes and no new activity is
        // started.
        idle();
        assertTrue(shown(list) instanceof PageFragment);

        // a section renamed meanwhile, as a sync does: back shows the theme's list again, as it now is
        category.Category reports = AppDatabase.getInstance().getCategoriesByThemeId(1).get(2);
        // The third section of theme 1, SIGNALEMENTS, is renamed in the database while the page is
        // open; the header is then expected as ALERTES, in capitals like the other headers.
        reports.setTitle("Alertes");
        AppDatabase.getInstance().save(reports);
        // Back leaves the page, and the list must show the renamed section, so it is read from the
        // database again rather than kept from before.
        list.onBackPressed();
        idle();
        // DÉMARCHES is still found and shown after the list comes back.
        assertTrue(sections.isShown() && row(sections, R.id.titleCategory, "DÉMARCHES").isShown());
        assertTrue(row(sections, R.id.titleCategory, "ALERTES").isShown());
    }

    @Test
    public void aWebPageServiceTakesItsStyleRulesOnceLoaded() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens service 222 from the main activity and takes the web view from the child fragments
        // of the screen it shows.
        android.webkit.WebView page = webView(shown(open(main, ItemLauncher.openById(222, null, main))));
        // No page really loads under Robolectric, so the client's page-finished callback is called
        // here by hand; it is expected to inject the rules through a script URL.
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        // its rules hold a quote and a line break, which stay text in the script
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("styleElement.textContent = \"header{display:none}\\nbody:before{content:'Mairie'}\";"));
    }

    private static String hub() {
        // The two string resources joined form the base of the links these tests treat as the
        // app's own.
        return RuntimeEnvironment.getApplication().getString(R.string.hub_nca) + RuntimeEnvironment.getApplication().getString(R.string.path_preffix);
    }

    /** Runs an open task as its caller's task does, and the content activity it started. */
    private static ContentActivity open(Activity from, task.ApiClient.Task2<?> task) throws IOException {
        // call() runs the task on the test thread; idle() then runs its main-looper callbacks,
        // which start the content activity.
        task.call();
        idle();
        return contentActivity(shadowOf(from).getNextStartedActivity());
    }

    private static String pageText(ContentActivity activity) {
        // Assumes the shown fragment's view has a TextView with the id page_content.
        return ((TextView) shown(activity).getView().findViewById(R.id.page_content)).getText().toString();
    }

    private static android.webkit.WebView webView(Fragment host) {
        // The first child fragment whose view contains a webView wins, and fragments without a
        // view are skipped.
        for (Fragment child : host.getChildFragmentManager().getFragments()) {
            View web = child.getView() == null ? null : child.getView().findViewById(R.id.webView);
            if (web != null) return (android.webkit.WebView) web;
        }
        throw new AssertionError("no web view");
    }

    @Test
    public void itemLauncherOpensEachTypeOfServiceByIdNameOrUuid() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // a page, by its id
        ContentActivity page = open(main, ItemLauncher.openById(201, null, main));
        // Opened by its numeric id, 201 is shown as a PageFragment, and its body holds the
        // expected text.
        assertTrue(shown(page) instanceof PageFragment);
        assertTrue(pageText(page).contains("Délai moyen : 5 jours ouvrés."));

        // a structured page, by its technical name
        ContentActivity lordaRia = open(main, ItemLauncher.openByName("collecte_dechets", null, main, false));
        // Opened by its technical name, the service is shown as a LordaRiaFragment.
        assertTrue(shown(lordaRia) instanceof LordaRiaFragment);
        assertTrue(pageText(lordaRia).contains("Tri sélectif : mardi et vendredi."));

        // a web page, by the uuid of a service link: fetched from the back end, then its web page
        MediaLauncher.openMediaByType(main, new MediaItem(hub() + "/services/uuid/rendez-vous-en-ligne"), false);
        // The uuid link needs a request to the back end before anything opens; idle() lets that
        // request's result start the activity.
        idle();
        ContentActivity web = contentActivity(shadowOf(main).getNextStartedActivity());
        assertTrue(shown(web) instanceof MediaFragment);
        // The uuid link resolves to the service's web address, which the media screen then loads.
        assertEquals(hub() + "/web/rendez-vous", shadowOf(webView(shown(web))).getLastLoadedUrl());

        // a listing, with the location question refused: its map and information tabs, the legend of
        // its categories on the map, a parking's window
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Location is denied before the listing opens, so the listing asks for it.
        ContentActivity listing = open(main, ItemLauncher.openById(204, null, main));
        ShadowActivity.PermissionsRequest asked = shadowOf(listing).getLastRequestedPermission();
        // Robolectric records a permission request as a started activity with this action, which
        // shows that the request was sent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(listing).getNextStartedActivity().getAction());
        // The answer is given by hand, with the request's own code, as a refusal.
        listing.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        ServiceTabsFragment tabs = (ServiceTabsFragment) shown(listing);
        TabLayout tabStrip = tabs.getView().findViewById(R.id.tabs);
        assertEquals(main.getString(R.string.map), tabStrip.getTabAt(0).getText().toString());
        assertEquals(main.getString(R.string.informations), tabStrip.getTabAt(1).getText().toString());
        // The first child fragment is the map tab.
        Fragment map = tabs.getChildFragmentManager().getFragments().get(0);
        View legend = map.getView().findViewById(R.id.legend);
        // The legend stays hidden until the filters container is tapped.
        assertEquals(View.GONE, legend.getVisibility());
        map.getView().findViewById(R.id.map_filters_container).performClick();
        assertEquals(View.VISIBLE, legend.getVisibility());
        List<String> categories = new ArrayList<>();
        // Each legend row is read by its first text, in the order the categories are listed.
        for (View r : rows(((ViewGroup) legend).findViewById(R.id.recyclerView))) categories.add(firstText(r));
        assertEquals(List.of("Parkings", "Parcs relais"), categories);
        // the parkings' cluster, then the parking: its window
        MapView mapView = map.getView().findViewById(R.id.mapView);
        AtomicReference<GoogleMap> googleMap = new AtomicReference<>();
        // The map arrives through a callback, so idle() runs before googleMap is read.
        mapView.getMapAsync(googleMap::set);
        idle();
        for (LatLng at : List.of(new LatLng(43.6977, 7.2705), new LatLng(43.6961, 7.2836))) {
            // Each point is projected to screen pixels with the current camera, so the second tap
            // uses the camera left by the first; idle() between taps lets the first tap take
            // effect.
            Point point = googleMap.get().getProjection().toScreenLocation(at);
            long now = SystemClock.uptimeMillis();
            mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
            mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, point.x, point.y, 0));
            idle();
        }
        // The map is drawn into a 1080 by 1920 bitmap so the shadow canvas records the text of the
        // open info window.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        mapView.draw(canvas);
        List<String> drawn = new ArrayList<>();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) drawn.add(shadowOf(canvas).getDrawnTextEvent(i).text);
        // On failure, the message lists every text that was drawn.
        assertTrue(String.valueOf(drawn), drawn.containsAll(List.of("Parking du Port", "420 places, fermé de 1h à 6h")));

        // an embedded service of no known kind: the generic screen with its description
        ContentActivity generic = open(main, ItemLauncher.openById(216, null, main));
        // Service 216 is of no kind the launcher knows, so the generic screen shows its
        // description.
        assertTrue(shown(generic) instanceof GenericEmbeddedFragment);
        assertEquals("Lignes de tram et de bus du réseau", pageText(generic));

        // an id the back end does not know: the task fails and nothing opens
        try {
            // call() is expected to throw; fail() is reached only if the unknown id opens
            // something.
            ItemLauncher.openById(999, null, main).call();
            fail("an unknown service opened");
        } catch (Exception e) {
            // The exception itself is the message, so any other type shows what was thrown.
            assertTrue(String.valueOf(e), e instanceof ServiceException);
        }
        idle();
        // Even after the looper runs, the failed task has started nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anOnlineServiceWithoutNetworkAsksToRetryThenOpens() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The current network is kept so it can be put back before the retry.
        ConnectivityManager connectivity = (ConnectivityManager) main.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the service cannot open.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        ItemLauncher.openById(203, null, main).call();
        idle();
        // Nothing is started; the dialog asks to retry instead.
        assertNull(shadowOf(main).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // the network is back: retry opens the web page
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The negative button is the retry button, pressed once the network is back.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The retry opens the service's web page.
        assertTrue(shown(contentActivity(shadowOf(main).getNextStartedActivity())) instanceof MediaFragment);
    }

    @Test
    public void theServiceScreen_sStarAddsThenRemovesAFavouriteAndShareSendsItsLink() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentActivity page = open(main, ItemLauncher.openById(201, null, main));

        // The star and share buttons sit in the content activity's toolbar, reached through its
        // binding.
        View star = page.binding.toolbar.findViewById(R.id.favorite);
        star.performClick();
        idle();
        // The first tap on the star adds an order for 201 and the second tap removes it, as the
        // list's heart did.
        assertNotNull(ServiceOrderManager.getInstance().getOrder(201));
        star.performClick();
        idle();
        assertNull(ServiceOrderManager.getInstance().getOrder(201));

        page.binding.toolbar.findViewById(R.id.share).performClick();
        idle();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        // Share starts a chooser that wraps the actual send intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text names the service and ends with its uuid link.
        assertTrue(text, text.contains("État civil") && text.endsWith("/services/uuid/etat-civil"));
    }

    @Test
    public void anAccessPointLinkOpensTheAddressItNames() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An access-point link is resolved by the back end to an address; for /ap/1 that is the
        // same web page the appointment service opens.
        MediaLauncher.openMediaByType(main, new MediaItem(hub() + "/ap/1"), false);
        idle();
        ContentActivity web = contentActivity(shadowOf(main).getNextStartedActivity());
        android.webkit.WebView page = shown(web).getView().findViewById(R.id.webView);
        assertEquals(hub() + "/web/rendez-vous", shadowOf(page).getLastLoadedUrl());
    }
}
