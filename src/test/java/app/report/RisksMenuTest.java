/*
 * Drives two embedded services end to end under Robolectric. setUp starts the back end and makes
 * paused AsyncTasks run inline. open() asks ItemLauncher to launch a service by name from a bare
 * FragmentActivity, then builds the ContentActivity that launch started. tap() clicks a button and
 * drains the main looper, so the fragment or activity it triggered is in place before the next
 * assertion. tearDown stops the server and closes the stores, so no test sees another's data.
 */
package app.report;

import org.obnolor.metropolitain.dev.Backend;
import org.obnolor.metropolitain.dev.Stores;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.Activities.Report.ReportNavigationGraphActivity;
import org.obnolor.metropolitain.Fragments.Media.WebLinkFragment;
import org.obnolor.metropolitain.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.embedded.ReportVigilanceFragment;
import app.launcher.ConfigSyncTask;
import app.launcher.ItemLauncher;
import app.report.ui.ReportTabsFragment;
import backend.BackendServer;

/**
 * The risks menu and the vigilance bulletin as ItemLauncher opens the back end's embedded services
 * report_menu and report_vigilance: each button of the menu opens its service's link.
 */
@RunWith(RobolectricTestRunner.class)
public class RisksMenuTest {

    private BackendServer server;
    /**
     * Set by open(); shown() and tap() act on it, so a test must call open() first.
     */
    private ContentActivity activity;

    @Before
    public void setUp() throws IOException {
        server = Backend.start();
        // Every AsyncTask's background work now runs on the calling thread, so a launch or a sync
        // is finished when the call that starts it returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        Stores.closeAll();
    }

    private static void idle() {
        // Runs whatever is due on the paused main looper; without it, fragment transactions and
        // task callbacks would stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the service as a tap on it does, in the ContentActivity ItemLauncher starts. */
    private void open(String service) throws IOException {
        // Only the launching context: the activity it starts is recorded on its shadow, not
        // created.
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // call() runs the launch at once; the ContentActivity it asks for is only an intent until
        // it is built below.
        ItemLauncher.openByName(service, null, from, false).call();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), started.getComponent().getClassName());
        // Built from the recorded intent, so it creates the fragment the launch asked for; idle()
        // lets that transaction commit.
        activity = Robolectric.buildActivity(ContentActivity.class, started).setup().get();
        idle();
    }

    private Fragment shown() {
        return (Fragment) activity.getCurrentFragment();
    }

    /** Taps the menu's button; the screen or activity it opened is then shown or started. */
    private void tap(int button) {
        activity.findViewById(button).performClick();
        idle();
    }

    @Test
    public void theVigilanceScreenShowsTheBulletinsMessage() throws IOException {
        open("report_vigilance");
        assertTrue(shown() instanceof ReportVigilanceFragment);
        assertEquals("Vigilance jaune : vent fort sur le littoral",
                ((TextView) shown().getView().findViewById(R.id.vigilance_message)).getText().toString());
    }

    @Test
    public void theMenusButtonsOpenTheirServices() throws IOException {
        // the web domains of the app's sites, as the start's sync keeps them
        ConfigSyncTask.syncConfigTask().call();
        open("report_menu");
        assertTrue(shown() instanceof ReportTabsFragment);

        // report a risk: the report activity
        tap(R.id.btnReport);
        // The report button starts a separate activity instead of replacing the fragment, so its
        // intent is read from the activity's shadow.
        assertEquals(ReportNavigationGraphActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the vigilance bulletin, over the menu
        tap(R.id.btnVigilance);
        assertTrue(shown() instanceof ReportVigilanceFragment);
        // Pops the vigilance screen so the menu is the current fragment again before its next
        // button is tapped.
        activity.getSupportFragmentManager().popBackStackImmediate();

        // the ministry's page is outside the app's sites: the device's browser
        tap(R.id.btnRiskDepartment);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // A page outside the app's sites goes through a chooser; the intent holding the page's
        // address is wrapped in it as EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent page = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://risques.example.com/", page.getDataString());

        // the usage chart is on the metropolis's site: the in-app web view
        tap(R.id.btnChart);
        assertTrue(shown() instanceof WebLinkFragment);
        // Popped like the vigilance screen, so the last button is tapped on the menu.
        activity.getSupportFragmentManager().popBackStackImmediate();

        // the social account
        tap(R.id.btnFollow);
        // Same chooser path as the ministry's page; only the wrapped intent's address is checked.
        page = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://twitter.com/example_account", page.getDataString());
    }
}
