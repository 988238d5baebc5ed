/*
 * Tests the offer category settings screen for both offer types against a running back end. Each
 * test gets its own PausedExecutorService as the async task executor. runTasks runs that queue and
 * idles the main looper in turn until nothing is queued, so every step has finished before the
 * asserts. open() adds the fragment to a bare FragmentActivity. Rows and switches are found by
 * title among the recycler's attached children, and the stored choice is read back through
 * VelleLioManager for young categories and OldCategoryManager for senior ones.
 */
package app.offers2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.dev.Backend;
import org.obnolor.metropolitain.dev.Stores;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.activity.BaseActivity;
import app.launcher.SessionRefresher;
import app.offer.view.OfferCategoryView;
import app.report.ContentActivityLauncher;
import app.sync.CategorySyncTasks;
import app.sync.ServiceSyncTasks;
import backend.BackendServer;
import data.vellelio.VelleLioManager;
import domain.CategoryItem;
import domain.Offer;
import oldcategory.OldCategoryManager;

/**
 * The offer category settings (app.offers2.OffersFragment), as the offers screen's settings action
 * opens them: the categories of one offer type synced from the back end, each with a switch, the
 * choice kept once the switch is turned, and the offers listed again for it.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferCategorySettingsTest {

    private BackendServer server;
    private PausedExecutorService background;

    @Before
    public void setUp() throws IOException {
        server = Backend.start();
        // The session is loaded synchronously before any screen reads it.
        SessionRefresher.loadSessionTask().call();
        background = new PausedExecutorService();
        // Background tasks wait in this queue until runTasks runs them, so nothing runs unless a
        // test asks for it.
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    @After
    public void tearDown() throws Exception {
        // shutdownNow drops any task still queued, so none runs after the server has stopped.
        background.shutdownNow();
        server.stop();
        BaseActivity.started = false;
        Stores.closeAll();
    }

    /** The offer category syncs of SyncAllLoader: young people's, then senior people's. */
    private static void syncCategories() throws IOException {
        // Tests that skip this call see empty category stores, as the last test does.
        CategorySyncTasks.createTask().call();
        ServiceSyncTasks.createTask().call();
    }

    /** Runs the screen's background tasks and what they post back, until none is left. */
    private void runTasks() {
        // Runs at least once. A callback posted to the main thread can queue more background work,
        // so the loop repeats until the queue is empty.
        do {
            background.runAll();
            // Advancing 100 ms runs the main looper's posted and briefly delayed messages.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        } while (background.hasQueuedTasks());
    }

    /** The offer category settings of one type, as the offers screen's settings action opens them. */
    private OffersFragment open(Offer.OfferType type) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // This is app.offers2's OffersFragment, the settings screen; the first test opens
        // app.offers.OffersFragment explicitly.
        OffersFragment screen = new OffersFragment();
        screen.setArguments(OffersFragment.createArguments(type.toString()));
        // commitNow attaches the fragment synchronously, so its load is already queued when
        // runTasks runs.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        runTasks();
        return screen;
    }

    private static List<OfferCategoryView> rows(OffersFragment screen) {
        RecyclerView list = screen.getRecyclerView().getRecyclerView();
        List<OfferCategoryView> rows = new ArrayList<>();
        // Reads only the children attached to the recycler, so a row that is not laid out is not
        // included; each child is cast to OfferCategoryView.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add((OfferCategoryView) list.getChildAt(i));
        }
        return rows;
    }

    private static List<String> titles(OffersFragment screen) {
        return rows(screen).stream().map(r -> r.getMBinding().titleView.getText().toString()).collect(Collectors.toList());
    }

    private static Switch switchOf(OffersFragment screen, String title) {
        // An unknown title gives index -1, and get then throws.
        return rows(screen).get(titles(screen).indexOf(title)).getMBinding().toggleSwitch;
    }

    private static List<String> selected(List<CategoryItem> categories) {
        // Keeps only the selected categories, in the order the store returns them.
        return categories.stream().filter(CategoryItem::isSelected).map(CategoryItem::getTitle).collect(Collectors.toList());
    }

    /** The titles of the offers the offers screen's list tab shows. */
    private static List<String> offerTitles(ContentActivity screen) {
        // The first fragment of the activity is taken to be the offers screen that hosts the list
        // tab; without a listing page the method throws.
        for (Fragment page : screen.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (page instanceof offer.OfferListingFragment) {
                RecyclerView list = ((offer.OfferListingFragment) page).getRecyclerView().getRecyclerView();
                RecyclerView.Adapter adapter = list.getAdapter();
                List<String> titles = new ArrayList<>();
                for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                    RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
                    adapter.bindViewHolder(row, i);
                    titles.add(((TextView) row.itemView.findViewById(R.id.bonPlanTitle)).getText().toString());
                }
                return titles;
            }
        }
        throw new AssertionError("no list tab");
    }

    @Test
    public void aYoungOfferCategoryTurnedOffFromTheOffersScreenLeavesItsListAndIsKept() throws IOException {
        syncCategories();
        // the young offers, as the themes open them; their tasks run as they are started
        BaseActivity.started = true;
        // From here tasks run inline, so runTasks finds the paused queue empty and only idles the
        // looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("OfferType", Offer.OfferType.young.toString());
        ContentActivityLauncher.startContentActivity(app.offers.OffersFragment.class, bundle, home, true);
        // Launches the intent the launcher recorded on home.
        ContentActivity offers = Robolectric.buildActivity(ContentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        runTasks();
        assertEquals(List.of("Cinéma à 5 €"), offerTitles(offers));

        // its settings action opens the categories, every one chosen
        offers.binding.toolbar.findViewById(R.id.settings).performClick();
        runTasks();
        List<Fragment> shown = offers.getSupportFragmentManager().getFragments();
        // After the settings action and its tasks, the settings screen is the last fragment added.
        OffersFragment screen = (OffersFragment) shown.get(shown.size() - 1);
        assertEquals(List.of("Culture", "Mobilité", "Sport"), titles(screen));
        assertTrue(switchOf(screen, "Culture").isChecked());

        // The click flips the switch. Once the tasks run, the stored young categories no longer
        // include Culture.
        switchOf(screen, "Culture").performClick();
        runTasks();
        assertEquals(List.of("Mobilité", "Sport"), selected(VelleLioManager.getInstance().loadCategories(true)));

        // back on the offers: the list loaded again, without the culture deal; the choice kept
        offers.onBackPressed();
        runTasks();
        // Culture's deal was the only one on the list tab, so the reloaded list is empty.
        assertEquals(List.of(), offerTitles(offers));
        // A newly opened settings screen reads the stored choice, so the Culture switch is still
        // off.
        assertFalse(switchOf(open(Offer.OfferType.young), "Culture").isChecked());
    }

    @Test
    public void aSeniorOfferCategoryTurnedOffThenOnIsKept() throws IOException {
        syncCategories();
        OffersFragment screen = open(Offer.OfferType.old);
        // Only the senior categories are shown, not the young ones the same sync stored.
        assertEquals(List.of("Loisirs", "Santé et bien-être"), titles(screen));

        switchOf(screen, "Loisirs").performClick();
        runTasks();
        assertEquals(List.of("Santé et bien-être"), selected(OldCategoryManager.getInstance().loadCategories(true)));

        // The choice is checked on a new screen, then turned back on, which restores both
        // categories.
        screen = open(Offer.OfferType.old);
        assertFalse(switchOf(screen, "Loisirs").isChecked());
        switchOf(screen, "Loisirs").performClick();
        runTasks();
        assertEquals(List.of("Loisirs", "Santé et bien-être"), selected(OldCategoryManager.getInstance().loadCategories(true)));
    }

    @Test
    public void beforeTheFirstSyncTheListIsEmpty() {
        // a fresh start: nothing synced, so nothing in the store or its cache
        OldCategoryManager.getInstance().loadCategories(true);
        OffersFragment screen = open(Offer.OfferType.old);
        // With nothing synced, the screen never sets an adapter and shows no rows.
        assertNull(screen.getRecyclerView().getAdapter());
        assertTrue(rows(screen).isEmpty());
    }
}
