/*
 * Drives the forecast screen end to end against the HTTP server that Backend starts. setUp loads
 * the cities, follows two of them and empties DataCache, so the screen has to fetch the weather
 * itself. open launches the fragment through ContentActivityLauncher as the widget does, turns the
 * recorded intent into a ContentActivity, and idles the main looper so the fetch callbacks run.
 * The tests then find each page by its city name and read its views. tearDown resets every static
 * the tests touched, because singletons outlive a test in the same JVM.
 */
package weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;

import java.io.IOException;
import java.util.List;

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
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.activity.BaseActivity;
import app.content.CityManager;
import app.content.DataCache;
import app.content.UserPreferences;
import app.launcher.ListTasks;
import app.report.ContentActivityLauncher;
import backend.BackendServer;
import ui.weather.WeatherForecastView;

/**
 * The weather forecast that the home weather widget opens: a page per followed city, filled from
 * the current weather and the forecasts the back end's stand-in serves.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherForecastTest {

    /**
     * Not final: the empty-weather test swaps in its own server, and tearDown stops whichever one
     * is current.
     */
    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        server = Backend.start();
        // the app's tasks run their work at once; their callbacks wait for the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // the content is synced: no full sync when the screen starts
        BaseActivity.started = true;
        // the cities, of which the user follows Nice and Saint-Laurent-du-Var
        ListTasks.updateSelection().call();
        CityManager.getInstance().selectCity(1);
        CityManager.getInstance().selectCity(3);
        // no weather synced yet: the screen fetches it
        DataCache.getInstance().getItemsByKey().clear();
        DataCache.getInstance().getGroupsByKey().clear();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // System properties last as long as the JVM, so backend.data is cleared for the next test.
        System.clearProperty("backend.data");
        // Back to false, so a later screen runs its full sync again.
        BaseActivity.started = false;
        Stores.closeAll();
    }

    private static String text(WeatherForecastView page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The screen in a ContentActivity, as the home weather widget's page opens it, at the page of the given city, once loaded. */
    private static WeatherForecastFragment open(int page) {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContentActivityLauncher.startContentActivity(WeatherForecastFragment.class, WeatherForecastFragment.newInstance(page), home, true);
        // Robolectric only records the started intent, and this is null if the launcher started no
        // activity.
        Intent next = shadowOf(home).getNextStartedActivity();
        ContentActivity screen = Robolectric.buildActivity(ContentActivity.class, next).setup().get();
        // Runs the task callbacks that were posted to the main looper, so the fragment has its
        // data before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        // The forecast fragment is taken to be the last one the activity added.
        return (WeatherForecastFragment) fragments.get(fragments.size() - 1);
    }

    private static WeatherForecastView page(ViewPager pager, String city) {
        // Only the pages the pager has made are its children, so the page of a city that has not
        // been made yet is not found.
        for (int i = 0; i < pager.getChildCount(); i++) {
            WeatherForecastView page = (WeatherForecastView) pager.getChildAt(i);
            if (text(page, R.id.cityName).equals(city)) {
                return page;
            }
        }
        throw new AssertionError("no page for " + city);
    }

    @Test
    public void theForecastShowsAPagePerFollowedCityWithItsWeather() {
        // opened from the widget's second page
        WeatherForecastFragment fragment = open(1);

        ViewPager pager = fragment.getView().findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // the pager made both pages, the selected one and the one beside it
        assertEquals(2, pager.getChildCount());
        WeatherForecastView nice = page(pager, "Nice");
        // endsWith is used because the temperature text has something before the value.
        assertTrue(text(nice, R.id.temp).endsWith(" 14 °C"));
        // the first day's forecasts, then the two following days to choose from, the first one shown
        assertEquals("15 °C", ((TextView) ((LinearLayout) nice.findViewById(R.id.mainForecast)).getChildAt(0).findViewById(R.id.temperature)).getText().toString());
        assertEquals(2, ((LinearLayout) nice.findViewById(R.id.segment)).getChildCount());
        assertEquals("71 %", ((TextView) ((LinearLayout) nice.findViewById(R.id.forecast2)).getChildAt(0).findViewById(R.id.humidity)).getText().toString());

        WeatherForecastView saintLaurent = page(pager, "Saint-Laurent-du-Var");
        assertTrue(text(saintLaurent, R.id.temp).endsWith(" 14 °C"));
        assertEquals(1, ((LinearLayout) saintLaurent.findViewById(R.id.segment)).getChildCount());
    }

    @Test
    public void withNoWeatherForItsCitiesTheScreenShowsNoPage() throws IOException {
        // the back end has no weather yet
        server.stop();
        // The callback edits weather.json before it is served, turning both current and forecasts
        // into empty arrays.
        server = Backend.serve("weather.json", weather -> {
            weather.add("current", new JsonArray());
            weather.add("forecasts", new JsonArray());
        });
        UserPreferences.getInstance().saveAuthToken(null);

        WeatherForecastFragment fragment = open(0);

        // loaded without error, and nothing to page through
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.errorLayout).getVisibility());
        ViewPager pager = fragment.getView().findViewById(R.id.pager);
        // The pager has no adapter at all, rather than an adapter with zero pages.
        assertNull(pager.getAdapter());
        assertEquals(0, pager.getChildCount());
    }
}
