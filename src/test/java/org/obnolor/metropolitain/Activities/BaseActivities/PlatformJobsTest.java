/*
 * Checks platform behaviour around the screens after each test starts the back end, runs the city
 * and content sync, and makes async tasks run inline so only the main looper needs idling. next()
 * idles, pops the ContentActivity intent an activity started and builds it, so tests chain screens
 * the way the launcher opens them. The tests cover the back button closing link-opened screens,
 * the update check across a resume, the info and NFC dialogs, tracking of an opened service, the
 * navigation-graph host and the list page.
 */
package org.obnolor.metropolitain.Activities.BaseActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.List;

import l6.d_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.Application.NCAApp;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.dev.Backend;
import org.obnolor.metropolitain.dev.Stores;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.adapter.ItemAdapter;
import app.content.ContentItemManager;
import app.content.ContentSyncManager;
import app.launcher.ItemLauncher;
import app.map.ListPageFragment;
import app.report.ContentActivityLauncher;
import app.report.DeepLinks;
import backend.BackendServer;

/**
 * The platform jobs around the screens, after the city and content syncs against the back end's
 * stand-in: the back button that closes every content screen a link opened, the in-app update
 * check, the main screen's information and NFC buttons, usage analytics, the generic navigation-graph host and the generic list page.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformJobsTest {

    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        server = Backend.start();
        Backend.syncFollowing("Nice");
        // the app's tasks run their work at once; their callbacks wait for the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        Stores.closeAll();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ContentActivity that from started. */
    private static ContentActivity next(Activity from) {
        idle();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ContentActivity.class.getName(), started.getComponent().getClassName());
        ContentActivity activity = Robolectric.buildActivity(ContentActivity.class, started).setup().get();
        idle();
        return activity;
    }

    @Test
    public void theBarsBackClosesEveryContentScreenOpenedToBeCleanedAndOnlyThose() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // openById returns a callable, and call() runs the open on the test thread; the screen it
        // starts is built by next().
        ItemLauncher.openById(201, null, main).call();
        ContentActivity kept = next(main);
        // two services opened from links, which may clean the back stack, one over the other
        ItemLauncher.openById(216, null, main, true).call();
        ContentActivity first = next(main);
        ItemLauncher.openById(201, null, main, true).call();
        ContentActivity second = next(main);
        // Only screens opened with the link flag get the back button: the one opened without it
        // hides it.
        assertEquals(View.GONE, kept.binding.backButton.getVisibility());
        assertEquals(View.VISIBLE, second.binding.backButton.getVisibility());

        // One press finishes both link-opened screens, while the screen opened without the flag
        // and MainActivity stay open.
        second.binding.backButton.performClick();
        idle();
        assertTrue(second.isFinishing());
        assertTrue(first.isFinishing());
        assertFalse(kept.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void theUpdateCheckAndItsResumeFindNoUpdateAndTheMainScreenStays() {
        assertNotNull(ContentSyncManager.getInstance().getLastVersion());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // back from the background: an interrupted update would be resumed here
        controller.pause().stop().restart().start().resume();
        idle();
        MainActivity main = controller.get();
        // No activity started for a result means no update flow was launched.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertFalse(main.isFinishing());
    }

    @Test
    public void theInfoButtonShowsTheVersionAndTheNfcButtonLeadsToTheWirelessSettingsOnlyWhenNfcIsOff() {
        // Declaring the NFC feature makes NfcAdapter.getDefaultAdapter return an adapter, whose
        // shadow then toggles it on and off.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnInfo).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) info.findViewById(android.R.id.message)).getText().toString().startsWith("Version "));
        // Dismissed so only the NFC dialog opened next is on screen.
        info.dismiss();

        shadowOf(NfcAdapter.getDefaultAdapter(main)).setEnabled(false);
        main.findViewById(R.id.nfc).performClick();
        Dialog off = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.enable_nfc), ((TextView) off.findViewById(android.R.id.message)).getText().toString());
        // button1 is the dialog's positive button; with NFC off it opens the wireless settings.
        off.findViewById(android.R.id.button1).performClick();
        idle();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        shadowOf(NfcAdapter.getDefaultAdapter(main)).setEnabled(true);
        main.findViewById(R.id.nfc).performClick();
        Dialog on = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.nfc_already_enabled), ((TextView) on.findViewById(android.R.id.message)).getText().toString());
        // With NFC already on, the same button only closes the dialog and starts nothing.
        on.findViewById(android.R.id.button1).performClick();
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void openingAServiceIsTrackedByTheAppsTracker() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ItemLauncher.openById(201, null, main).call();
        next(main);
        String title = ContentItemManager.getInstance().getItem(201).getTitle();
        // The flag is ORed over every recorded request, so one matching request is enough.
        boolean tracked = false;
        for (d_2 view : NCAApp.getInstance().getTracker().getRequests()) {
            tracked |= title.equals(view.get("action_name"))
                    && (DeepLinks.serviceWebPrefix() + 201.0f).equals(view.get("url"));
        }
        assertTrue(tracked);
    }

    /**
     * Nothing in the app opens this host, and the one graph of the app (my reports) needs the
     * report activity's own host to show its screens: the graph is checked once it is set.
     */
    @Test
    public void theNavigationGraphHostTakesTheGraphItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NavigationGraphActivity.class)
                .putExtra("EXTRA_NAVIGATION_GRAPH_ID", R.xml.nav_report);
        // Only create() runs, which is enough for the host to inflate the graph and reach its
        // start destination.
        NavigationGraphActivity activity = Robolectric.buildActivity(NavigationGraphActivity.class, intent).create().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.nav_report, host.getNavController().getGraph().getId());
        // Reaching the graph's start destination shows the graph was taken and navigated, not just
        // stored.
        assertEquals(R.id.reportingListFragment, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void aListPageOpensInAContentScreenWithItsList() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The fragment is built only to take its arguments bundle, which the launcher then passes
        // to the new screen.
        Bundle page = ListPageFragment.newInstance(2).getArguments();
        ContentActivityLauncher.startContentActivityNoOptions(ListPageFragment.class, page, from, false, false);
        ContentActivity screen = next(from);
        assertTrue(screen.getCurrentFragment() instanceof ListPageFragment);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue(list.getAdapter() instanceof ItemAdapter);
        // The list has the item adapter attached and shows zero items.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
