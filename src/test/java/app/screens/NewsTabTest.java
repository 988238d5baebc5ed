/*
 * Runs MainActivity's news tab on a tall screen, so all five articles are laid out as rows at
 * once. setUp starts the back end, makes tasks run inline, updates the selection and selects
 * cities 1 and 2 before any activity exists, so the tab starts with two followed cities. newsTab()
 * builds the activity, clicks the bottom bar's news item and drains the looper. list(), titles()
 * and chip() then read the rendered rows and filter panel, not adapter data. tearDown stops the
 * activity before stopping the server and closing the stores.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.Activities.BaseActivities.MainActivity;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.dev.Backend;
import org.obnolor.metropolitain.dev.Stores;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.article.ArticleArgs;
import app.content.CityManager;
import app.launcher.ListTasks;
import backend.BackendServer;

/**
 * MainActivity's news tab against the back end's stand-in, for a user who follows Nice and
 * Cagnes-sur-Mer: its articles, the filter button's city panel, and an article opened from the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class NewsTabTest {

    private BackendServer server;
    /**
     * Kept so tearDown can pause and stop the activity; it stays null in a test that never calls
     * newsTab().
     */
    private ActivityController<MainActivity> started;

    @Before
    public void setUp() throws IOException {
        server = Backend.start();
        // the app's tasks run as they are started, on this thread, whose store tearDown closes
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Called synchronously before MainActivity is built, so the activity finds its result when
        // it is created.
        ListTasks.updateSelection().call();
        // Two cities selected: the filter button and its panel depend on there being more than
        // one, as the first test checks.
        CityManager.getInstance().selectCity(1);
        CityManager.getInstance().selectCity(2);
    }

    @After
    public void tearDown() throws Exception {
        // stopped, so that its tabs leave the event bus
        if (started != null) {
            started.pause().stop();
        }
        server.stop();
        Stores.closeAll();
    }

    private static void idle() {
        // idleFor moves the paused looper's clock 500 ms ahead, so posts delayed by up to that
        // much run too, unlike a plain idle().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** MainActivity on its news tab, chosen on the bottom bar. */
    private MainActivity newsTab() {
        started = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the activity's first loads settle before the news item is clicked.
        idle();
        ((ViewGroup) started.get().findViewById(R.id.navigation)).getChildAt(MainActivity.Tab.ARTICLES.getIndex()).performClick();
        idle();
        return started.get();
    }

    private static RecyclerView list(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ArticlesFragment) {
                // The fragment's view wraps a RecyclerView; the inner one holds the article rows.
                return ((ArticlesFragment) tab).getRecyclerView().getRecyclerView();
            }
        }
        throw new AssertionError("no news tab");
    }

    /** The titles of the rows the list shows. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // getChildCount counts attached rows, not adapter items, and rows without a tvTitle add
        // nothing.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvTitle);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    private static View chip(ViewGroup panel, String label) {
        for (int i = 0; i < panel.getChildCount(); i++) {
            View child = panel.getChildAt(i);
            // Matches the exact label; the first matching child is returned.
            if (child instanceof TextView && ((TextView) child).getText().toString().equals(label)) {
                return child;
            }
        }
        throw new AssertionError("no filter " + label);
    }

    @Test
    public void theNewsTabShowsTheArticlesAndTheFilterButtonNarrowsThemByCity() {
        MainActivity main = newsTab();
        assertEquals(List.of("Le tramway circule jusqu'à l'aéroport", "Marché de Noël sur la place centrale",
                "Travaux de voirie avenue de la Gare", "Nouvelle médiathèque ouverte le dimanche", "Collecte des sapins après les fêtes"),
                titles(list(main)));

        // two cities followed: the filter button shows, and opens the panel of the cities
        View filter = main.findViewById(R.id.btnFilter);
        assertEquals(View.VISIBLE, filter.getVisibility());
        filter.performClick();
        idle();
        ViewGroup panel = main.findViewById(R.id.filters);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Called only for its AssertionError: the panel must list this city too, though it is
        // never clicked.
        chip(panel, "Nice");
        chip(panel, "Cagnes-sur-Mer").performClick();
        idle();
        // One chip selected keeps only that city's articles: two of the five.
        assertEquals(List.of("Marché de Noël sur la place centrale", "Collecte des sapins après les fêtes"), titles(list(main)));

        // taking the filter off brings every article back
        chip(panel, "Cagnes-sur-Mer").performClick();
        idle();
        assertEquals(5, titles(list(main)).size());
    }

    @Test
    public void tappingAnArticleOpensItsDetailInAContentActivity() {
        MainActivity main = newsTab();
        // Row 1 is the second article in the order the first test asserts, so the detail below
        // must be that article.
        list(main).getChildAt(1).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), next.getComponent().getClassName());
        // Built from the intent main recorded, as the system would start it.
        ContentActivity detail = Robolectric.buildActivity(ContentActivity.class, next).setup().get();
        idle();
        // The first fragment the ContentActivity added must be the article screen.
        assertTrue(detail.getSupportFragmentManager().getFragments().get(0) instanceof ArticleArgs);
        assertEquals("Marché de Noël sur la place centrale", ((TextView) detail.findViewById(R.id.articleTitle)).getText().toString());
        assertEquals("Cagnes-sur-Mer", ((TextView) detail.findViewById(R.id.articleCities)).getText().toString());
    }
}
