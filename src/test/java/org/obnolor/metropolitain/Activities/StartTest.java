/*
 * Drives the app from LoadingActivity through the city-choice screen to MainActivity against a
 * BackendServer that is started for each test, then checks the main screen's tabs, title and
 * settings button. Robolectric does not launch the activities an app starts. Each hop therefore
 * reads the Intent the current screen started, checks its target class and builds that activity by
 * hand. nextStarted runs the paused main looper until the app's AsyncTask work has settled.
 * tearDown must stop the server and close the stores those tasks left open, so the next test
 * starts clean.
 */
package org.obnolor.metropolitain.Activities;

import org.obnolor.metropolitain.dev.Stores;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.Activities.BaseActivities.MainActivity;
import org.obnolor.metropolitain.Activities.Loading.LoadingMenuActivity;
import org.obnolor.metropolitain.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.settings.SettingsFragment;
import app.ui.selection.AllCitiesFragment;
import backend.BackendServer;

/**
 * The start from the launcher against the back end's stand-in: the choice of cities, then the main
 * screen with its five tabs, its title and its settings button.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The port is parsed from the hub_nca URI so the app's own requests reach this server; if
        // the URI has no explicit port, getPort returns -1.
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.hub_nca)).getPort();
        server = BackendServer.start(port);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // the app's tasks left their threads' stores open: all are closed before the store goes
        Stores.closeAll();
    }

    /** Runs the main thread while the app's tasks work; returns the activity it started, or null. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // The cast relies on AsyncTask's pool being a ThreadPoolExecutor, whose getActiveCount
        // tells when background work has finished.
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long end = System.currentTimeMillis() + 60_000;
        // Ends when an Intent appears, after five passes in a row with no active task (about 250
        // ms at 50 ms sleeps), or after 60 s; a pass with an active task resets quiet to 0, so
        // null means nothing was started once the tasks settled.
        for (int quiet = 0; quiet < 5 && System.currentTimeMillis() < end; ) {
            // Idling runs callbacks that tasks post back to the main thread, which is where the
            // app starts its next screen.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            quiet = tasks.getActiveCount() == 0 ? quiet + 1 : 0;
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * Fails if the intent is null or names another class, then builds the expected activity with
     * that same intent and takes it through setup's create, start and resume.
     */
    private static <T extends Activity> T start(Intent intent, Class<T> expected) {
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The city switches shown under view. */
    private static List<CompoundButton> switches(View view, List<CompoundButton> found) {
        // Only CompoundButtons with id switchThemes are collected; any ViewGroup is searched
        // recursively, so results come in depth-first view-tree order.
        if (view instanceof CompoundButton && view.getId() == R.id.switchThemes) {
            found.add((CompoundButton) view);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                switches(group.getChildAt(i), found);
            }
        }
        return found;
    }

    private static Fragment shownFragment(FragmentActivity activity) {
        // Takes the first fragment the manager lists and throws IndexOutOfBoundsException when
        // there is none.
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** From the launcher with no city followed: the city list, then Nice chosen and validated. */
    private MainActivity startAndChooseNice() throws Exception {
        // With no city followed yet, loading ends by starting ContentActivity with the city list.
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        ContentActivity cities = start(nextStarted(loading), ContentActivity.class);
        // Lets the fragment transaction commit so shownFragment can find it.
        shadowOf(Looper.getMainLooper()).idle();
        AllCitiesFragment list = (AllCitiesFragment) shownFragment(cities);
        // The result is ignored; the call only lets the list's loading tasks finish so the five
        // switches exist before they are counted.
        nextStarted(cities);
        assertEquals(5, switches(cities.getWindow().getDecorView(), new ArrayList<>()).size());

        // validating with no city chosen is refused with a dialog
        View validate = cities.binding.toolbar.findViewById(R.id.action_validate);
        // The fragment's validation is called directly; the refusal must show a dialog, and once
        // it is dismissed no screen may start.
        list.validateSelection();
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertNotNull(refusal);
        assertTrue(refusal.isShowing());
        refusal.dismiss();
        assertNull(nextStarted(cities));

        // Clicks every switch labelled exactly Nice; if the label changes, nothing is chosen and
        // the flow below fails.
        for (CompoundButton city : switches(cities.getWindow().getDecorView(), new ArrayList<>())) {
            if (city.getText().toString().equals("Nice")) {
                city.performClick();
            }
        }
        assertTrue(validate.isEnabled());
        validate.performClick();
        // Validation passes through LoadingMenuActivity, whose own tasks then start MainActivity,
        // so each hop waits with nextStarted.
        LoadingMenuActivity menu = start(nextStarted(cities), LoadingMenuActivity.class);
        return start(nextStarted(menu), MainActivity.class);
    }

    @Test
    public void withNoCityTheCityListShowsAndChoosingOneLandsOnTheFiveTabs() throws Exception {
        MainActivity main = startAndChooseNice();
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(5, pager.getAdapter().getCount());
    }

    @Test
    public void switchingTabsChangesTheTitleAndSettingsOpensInAContentActivity() throws Exception {
        MainActivity main = startAndChooseNice();
        TextView title = main.findViewById(R.id.tvToolbar);
        // The title of the first tab, kept so the change can be checked.
        String home = title.getText().toString();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Runs any work posted by the page change before the title is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(home, title.getText().toString());
        // Tab index 1 shows the categoriesItem string upper-cased in the default locale.
        assertEquals(main.getString(R.string.categoriesItem).toUpperCase(), title.getText().toString());

        main.findViewById(R.id.btnSettings).performClick();
        // The settings click starts its screen at once, so the intent is read directly instead of
        // through nextStarted.
        ContentActivity settings = start(shadowOf(main).getNextStartedActivity(), ContentActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(settings) instanceof SettingsFragment);
    }
}
