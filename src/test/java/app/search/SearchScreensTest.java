/*
 * Drives the search tab, the add-favourite screen and the favourites widget through MainActivity
 * and the ContentActivity instances they start. setUp starts the back end, makes tasks run inline
 * and runs the full sync before any activity exists. open() follows an intent recorded on one
 * activity by checking which fragment class it asks for and building the next ContentActivity, so
 * each test walks the chain of screens in order. texts() and row() read on-screen rows by view id,
 * type() sets the search text, and pick() answers a favourite's menu. Waits give explicit
 * milliseconds, since the search waits for typing to pause and several screens post delayed work.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.floatingsearchview.FloatingSearchView;
import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.Activities.BaseActivities.MainActivity;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.dev.Backend;
import org.obnolor.metropolitain.dev.Stores;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.activity.BaseActivity;
import app.content.ContentItemManager;
import app.content.ServiceOrderManager;
import app.favorites.FavoritesAdapter;
import app.favorites.view.AddFavoriteFragment;
import app.launcher.SyncAllLoader;
import app.screens.DashboardFragment;
import app.screens.SearchFragment;
import backend.BackendServer;
import events.EventDetailsFragment;
import results.ResultsFragment;

/**
 * The search tab, the add-favourite screen with its service search, and the favourites widget's
 * actions, driven as the app reaches them, against the back end's stand-in after the full sync.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class SearchScreensTest {

    private BackendServer server;
    /**
     * Holds the last MainActivity built; startMain overwrites it, and tearDown stops only that
     * one.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // the app's tasks run as they are started, on this thread
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The whole sync finishes within this call, so every screen built later reads complete
        // content.
        SyncAllLoader.getSyncAllLoader().call();
    }

    @After
    public void tearDown() throws Exception {
        if (main != null) {
            main.pause().stop();
        }
        server.stop();
        Stores.closeAll();
    }

    private static void idle(long millis) {
        // Moves the looper's clock forward by millis and runs what comes due; the search test
        // sizes these waits around the search's typing pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private MainActivity startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(500);
        return main.get();
    }

    /** What from started: a ContentActivity showing the fragment of the given class, built. */
    private static ContentActivity open(Activity from, Class<? extends Fragment> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity also removes the intent it returns, so each started activity is
        // followed once.
        assertNotNull("nothing started", next);
        // The screen to show travels as this string extra holding the fragment's class name.
        assertEquals(screen.getName(), next.getStringExtra("ContentActivity.Fragment.Class"));
        ContentActivity opened = Robolectric.buildActivity(ContentActivity.class, next).setup().get();
        idle(500);
        return opened;
    }

    /**
     * Returns the first fragment of the wanted type, or fails with its simple name.
     */
    private static <T> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The shown texts of the views with id in the rows of list. */
    private static List<String> texts(RecyclerView list, int... ids) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int id : ids) {
                TextView text = list.getChildAt(i).findViewById(id);
                // isShown skips views hidden in a row, so a row holding several of the ids adds
                // only what it displays.
                if (text != null && text.isShown()) {
                    out.add(text.getText().toString());
                }
            }
        }
        return out;
    }

    /** The row of list showing text in the view with id. */
    private static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            // contentEquals compares the shown CharSequence's characters directly, styled or not.
            if (view != null && text.contentEquals(view.getText())) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists what the rows did show in that view.
        throw new AssertionError("no row " + text + " in " + texts(list, id));
    }

    /**
     * No key events are sent; the search reacts only to the text change.
     */
    private static void type(Activity screen, String text) {
        ((FloatingSearchView) screen.findViewById(R.id.floating_search_view)).getmSearchInput().setText(text);
    }

    @Test
    public void theSearchTabFindsWhatHoldsTheWordOnceTypingPausesAndOpensAResult() {
        MainActivity home = startMain();
        ((ViewGroup) home.findViewById(R.id.navigation)).getChildAt(MainActivity.Tab.SEARCH.getIndex()).performClick();
        idle(500);
        // The tab's search button opens the search in its own ContentActivity, which open() builds
        // next.
        fragment(home, SearchFragment.class).getView().findViewById(R.id.btnSearch).performClick();
        ContentActivity search = open(home, SearchFragment.class);
        RecyclerView results = fragment(search, SearchFragment.class).getRecyclerView().getRecyclerView();

        // nothing runs while typing goes on
        type(search, "Pisc");
        idle(300);
        type(search, " Piscine ");
        idle(300);
        // 600 ms have passed in all but only 300 since the last change, so no search has run and
        // the list has no adapter yet.
        assertNull(results.getAdapter());
        // 200 more makes 500 ms since the last change, enough for the search to run and fill the
        // list.
        idle(200);
        assertEquals(List.of("Nouvelle médiathèque ouverte le dimanche", "Course de la Baie des Anges", "Équipements sportifs", "Piscine gratuite le mercredi"), texts(results, R.id.Name));

        // the event opens its detail over the search, which back brings again; the row's button covers its title
        View race = row(results, R.id.Name, "Course de la Baie des Anges");
        // The button's top is at or above the title's, so a tap on the title lands on the button.
        assertTrue(race.findViewById(R.id.btnBackground).getTop() <= race.findViewById(R.id.Name).getTop());
        race.findViewById(R.id.btnBackground).performClick();
        idle(500);
        // The detail screen is added inside the same ContentActivity and gets the event's id in
        // its arguments.
        assertEquals(3, fragment(search, EventDetailsFragment.class).getArguments().getInt(EventDetailsFragment.ARG_EVENT_ID));
        // Back pops the detail, leaving the search and its results in place.
        search.onBackPressed();
        idle(500);

        type(search, "xylophone");
        idle(500);
        // No rows at all; the empty view shows the no_result string instead.
        assertEquals(0, results.getChildCount());
        assertEquals(search.getString(R.string.no_result), ((TextView) search.findViewById(R.id.empty_message_view)).getText().toString());
    }

    /** The favourites widget's list on the dashboard. */
    private static RecyclerView favourites(MainActivity home) {
        // The dashboard holds one row per widget; the favourites one is the row whose inner list
        // uses FavoritesAdapter.
        RecyclerView rows = fragment(home, DashboardFragment.class).getRecyclerView().getRecyclerView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            RecyclerView content = rows.getChildAt(i).findViewById(R.id.content);
            if (content != null && content.getAdapter() instanceof FavoritesAdapter) {
                return content;
            }
        }
        throw new AssertionError("no favourites widget");
    }

    /** The favourite's menu, and its option at index picked. */
    private static void pick(RecyclerView widget, String favourite, int index) {
        // The row is found by its subtitle; its ibAction button opens a dialog listing the
        // favourite's options.
        row(widget, R.id.tvSubtitle, favourite).findViewById(R.id.ibAction).performClick();
        idle(100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, index);
        idle(500);
    }

    @Test
    public void aFavouriteAddedOnTheBrowseScreenShowsInTheWidgetWhichSharesAndRemovesIt() throws InterruptedException {
        MainActivity home = startMain();
        RecyclerView widget = favourites(home);
        assertEquals(List.of(), texts(widget, R.id.tvSubtitle));
        // With nothing added, the first row shows the empty text and no subtitles.
        assertTrue(widget.getChildAt(0).findViewById(R.id.emptyTextView).isShown());

        // the add tile opens the browse screen; a category opened, one of its services made a favourite
        widget.getChildAt(0).findViewById(R.id.showMore).performClick();
        // its loads, at creation and on resume, run at the same time as the app's pool runs them
        List<Runnable> loads = new ArrayList<>();
        // Tasks are queued instead of run, so the new screen's loads can be started together on
        // real threads below.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        ContentActivity browse = open(home, AddFavoriteFragment.class);
        Thread[] threads = loads.stream().map(Thread::new).toArray(Thread[]::new);
        // Each queued load gets its own thread; all are joined before going on, so they overlap
        // and still finish before the looper runs their callbacks.
        for (Thread thread : threads) thread.start();
        for (Thread thread : threads) thread.join();
        // Back to inline tasks for the rest of the test.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        idle(500);
        RecyclerView themes = fragment(browse, AddFavoriteFragment.class).getRecyclerView().getRecyclerView();
        // The browse screen's top rows are its three themes.
        assertEquals(List.of("Vie quotidienne", "Sorties et agenda", "Environnement"), texts(themes, R.id.titleCategory));
        // Opening a theme adds its categories below it.
        row(themes, R.id.titleCategory, "Vie quotidienne").performClick();
        idle(500);
        // in a phone's height, scrolled down to Déplacements, its sticky header drawn over each step
        themes.measure(View.MeasureSpec.makeMeasureSpec(themes.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        // Laid out 600 px tall, so only part of the list fits and it must scroll to bring the
        // category into view.
        themes.layout(0, 0, themes.getWidth(), 600);
        Canvas frame = new Canvas(Bitmap.createBitmap(themes.getWidth(), 600, Bitmap.Config.ARGB_8888));
        while (!texts(themes, R.id.titleCategory).contains("Déplacements")) {
            // Each 100 px scroll is followed by a draw, which runs the list's item decorations at
            // that offset.
            themes.scrollBy(0, 100);
            themes.draw(frame);
        }
        row(themes, R.id.titleCategory, "Déplacements").performClick();
        idle(500);
        // The heart on the service's row makes it a favourite.
        row(themes, R.id.titleService, "Parkings publics").findViewById(R.id.btnFavorite).performClick();
        idle(500);
        // The addition happened in another activity, so the dashboard is paused and resumed before
        // its widget is read.
        main.pause().resume();
        idle(500);
        assertEquals(List.of("Parkings publics"), texts(favourites(home), R.id.tvSubtitle));

        // shared, then removed from its menu
        pick(favourites(home), "Parkings publics", 0);
        Intent share = shadowOf(home).getNextStartedActivity();
        // Sharing starts a chooser whose wrapped intent carries the service's name in EXTRA_TEXT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("Parkings publics"));
        pick(favourites(home), "Parkings publics", 1);
        // After removal the widget has no favourite rows again.
        assertEquals(List.of(), texts(favourites(home), R.id.tvSubtitle));
    }

    /**
     * A long press on the row at from, dragged down onto the row at to, and let go (held at the
     * list's edge, the touch helper would scroll on each frame without end).
     */
    private static void drag(RecyclerView list, int from, int to) {
        View item = list.getChildAt(from);
        // x and y are the centre of the row being dragged.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        // the held row's bottom must pass the bottom of the row it takes the place of
        float toY = list.getChildAt(to).getTop() + list.getChildAt(to).getHeight() * 3 / 4f;
        // Every event reuses down as its down time, so the list sees one gesture.
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Held a full second so the long press fires and the drag starts before any move.
        idle(1000);
        for (int step = 1; step <= 10; step++) {
            // Ten equal steps from y to toY, with 20 ms after each so every move is handled before
            // the next.
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + (toY - y) * step / 10, 0));
            idle(20);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, toY, 0));
        // The wait after release lets the dropped row settle into its new place.
        idle(1000);
    }

    @Test
    public void favouritesDraggedIntoANewOrderKeepItWhenTheScreenStartsAgain() {
        for (int id : new int[] {201, 204, 212}) {
            // Three favourites added directly, in this order, before the screen starts.
            ServiceOrderManager.getInstance().addOrderFromService(ContentItemManager.getInstance().getItem(id));
        }
        RecyclerView widget = favourites(startMain());
        assertEquals(List.of("État civil", "Parkings publics", "Équipements sportifs"), texts(widget, R.id.tvSubtitle));
        // Row 0 dropped on row 2 moves to the end; the other two shift up.
        drag(widget, 0, 2);
        // Destroyed outright, so the next startMain builds a new activity that must read the order
        // anew.
        main.pause().stop().destroy();
        assertEquals(List.of("Parkings publics", "Équipements sportifs", "État civil"), texts(favourites(startMain()), R.id.tvSubtitle));
    }

    @Test
    public void theServiceSearchOfTheAddScreenTogglesAFavouriteAndKeepsTheServiceOpenedAsARecentSearch() {
        MainActivity home = startMain();
        favourites(home).getChildAt(0).findViewById(R.id.showMore).performClick();
        ContentActivity browse = open(home, AddFavoriteFragment.class);
        // The search action on the browse screen opens ResultsFragment in another ContentActivity.
        browse.findViewById(R.id.search_view_action_handler).performClick();
        ContentActivity search = open(browse, ResultsFragment.class);
        RecyclerView results = fragment(search, ResultsFragment.class).getRecyclerView().getRecyclerView();
        // Before any typing, the results list has no rows.
        assertEquals(0, results.getChildCount());

        type(search, "piscine");
        idle(500);
        // A match comes with its theme, in capitals, and its category above the service's row.
        assertEquals(List.of("SORTIES ET AGENDA", "Sport et loisirs", "Équipements sportifs"),
                texts(results, R.id.titleTheme, R.id.titleCategory, R.id.titleService));

        // the heart adds the service to the favourites, a second tap takes it off
        View service = row(results, R.id.titleService, "Équipements sportifs");
        service.findViewById(R.id.btnFavorite).performClick();
        idle(500);
        // Once the heart is tapped the service has an order; the second tap below removes it
        // again.
        assertNotNull(ServiceOrderManager.getInstance().getOrder(212));
        assertEquals(search.getString(R.string.favorite_success), ShadowToast.getTextOfLatestToast());
        service.findViewById(R.id.btnFavorite).performClick();
        idle(500);
        assertNull(ServiceOrderManager.getInstance().getOrder(212));

        // the service opened, then kept as the recent search the screen shows when it starts again
        service.performClick();
        idle(500);
        assertNotNull(shadowOf(search).getNextStartedActivity());
        // A new ContentActivity built from the search screen's own intent shows that screen
        // starting again, now opening with the recent searches.
        ContentActivity again = Robolectric.buildActivity(ContentActivity.class, search.getIntent()).setup().get();
        idle(500);
        assertEquals(List.of("Dernières recherches", "Équipements sportifs"),
                texts(fragment(again, ResultsFragment.class).getRecyclerView().getRecyclerView(), R.id.titleTheme, R.id.titleService));
    }
}
