/*
 * Shows WeatherFragment and UvIndexFragment in a plain FragmentActivity and lets their token and
 * datapoint tasks run against the local measurement back end. Tasks run inline, so everything the
 * screens asked for has been answered once the main looper idles. The displayed text and the chart
 * entries are compared with values taken from the back end's data file. hoursBack indexes that
 * data by UTC hour from the current wall clock, so the expected values follow the time at which
 * the test runs. The last test restarts the back end between the token and the data request to
 * show how the UV screen handles a token the API no longer accepts.
 */
package app.weather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Locale;
import java.util.function.IntFunction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.weather2.ApiConfig;
import backend.BackendServer;

/**
 * The live sensor screen and the UV screen, each in an activity, against the measurement API's
 * stand-in: what they show of the station's readings (the last hour's, and the chart's series).
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherScreensTest {

    /**
     * Reassigned in the last test when the back end is restarted, so tearDown stops whichever
     * server is running.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // NCAApp has pointed ApiConfig.baseUrl at the setting
        server = BackendServer.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.measurement_api_url)).getPort());
        // the tasks' requests run at once; their answers wait for the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The sensor's hourly readings in the stand-in's content, by UTC hour. */
    private static double[] hourly(String sensor) throws Exception {
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/server/data/measurement.json"))).getAsJsonObject();
        // Only the first station's sensors are searched, unlike the task test, which searches
        // every station.
        for (JsonElement s : data.getAsJsonArray("stations").get(0).getAsJsonObject().getAsJsonArray("sensors")) {
            if (s.getAsJsonObject().get("id").getAsString().equals(sensor)) {
                double[] values = new double[24];
                for (int h = 0; h < 24; h++) values[h] = s.getAsJsonObject().getAsJsonArray("hourly").get(h).getAsDouble();
                return values;
            }
        }
        throw new AssertionError(sensor);
    }

    /** The UTC hour that started n hours before the current one. */
    private static int hoursBack(int n) {
        // Returns the UTC hour n hours before the current one: at 14:37 UTC, truncation gives
        // 14:00, so n = 1 returns 13 and n = 15 wraps to 23.
        return ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.HOURS).minusHours(n).getHour();
    }

    private static String fixed(double value, int decimals) {
        // Locale.ENGLISH forces a dot as the decimal separator, so a format of "%.1f" turns 21.46
        // into "21.5" whatever the default locale.
        return String.format(Locale.ENGLISH, "%." + decimals + "f", value);
    }

    private static <F extends Fragment> F show(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view exists and its requests have
        // been issued before the caller idles.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** The series the screen's chart holds, in its order. */
    private static List<Entry> chart(Fragment fragment, int id) {
        // The chart sits in a child fragment whose root view is the LineChart; null data means no
        // series was ever set, which the failure test relies on.
        LineChart chart = (LineChart) fragment.getChildFragmentManager().findFragmentById(id).getView();
        return chart.getData() == null ? null : chart.getData().getDataSets().get(0).getYVals();
    }

    /**
     * Expects exactly 12 entries, in order, each within 0.011 of expected(i) to allow for
     * two-decimal rounding.
     */
    private static void assertSeries(IntFunction<Double> expected, List<Entry> entries) {
        assertEquals(12, entries.size());
        for (int i = 0; i < 12; i++) {
            assertEquals(expected.apply(i), entries.get(i).getVal(), 0.011);
        }
    }

    @Test
    public void theSensorScreenShowsEachMetricOfTheLastHourAndChartsTheChosenOne() throws Exception {
        // The screen's text shows the last complete hour, so every expected value is read at
        // hoursBack(1).
        int h = hoursBack(1);
        double[] temperature = hourly("port-temp");
        double[] wind = hourly("port-wind");

        WeatherFragment screen = show(new WeatherFragment());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(fixed(temperature[h], 1), text(screen, R.id.temperature_value));
        assertEquals(fixed(hourly("port-hum")[h], 1), text(screen, R.id.humidity_value));
        assertEquals(fixed(hourly("port-rain")[h], 2), text(screen, R.id.rain_value));
        // m/s shown as km/h
        assertEquals(fixed(wind[h] * 3.6, 2), text(screen, R.id.wind_speed_value));
        // the vane's bearing turned round to where the wind blows from, and its compass point
        double from = (hourly("port-dir")[h] + 180) % 360;
        // A vane reading of 350 becomes (350 + 180) % 360 = 170, shown with no decimals as "170".
        assertEquals(fixed(from, 0), text(screen, R.id.wind_degrees_value));
        // Twelve 30-degree sectors map the rounded bearing to a label: 170 / 30 = 5 gives "S". The
        // % 360 turns a rounded 360 into 0, which gives "N".
        String[] points = {"N", "NE", "E", "E", "SE", "S", "S", "SW", "W", "W", "NW", "N"};
        assertEquals(points[Integer.parseInt(fixed(from, 0)) % 360 / 30], text(screen, R.id.wind_direction_value));
        assertEquals(fixed(hourly("port-uv")[h], 0), text(screen, R.id.uv_value));
        // Once the data is in, the refresh spinner must have stopped.
        assertFalse(((SwipeRefreshLayout) screen.getView().findViewById(R.id.refresh_layout)).isRefreshing());

        // the chart: the temperature's two-hour means, newest first
        assertSeries(i -> (temperature[hoursBack(2 * i + 2)] + temperature[hoursBack(2 * i + 1)]) / 2, chart(screen, R.id.chart));

        // The wind tab makes the chart show wind speed; the expected two-hour means are converted
        // to km/h, as the text is.
        screen.getView().findViewById(R.id.wind_speed_tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSeries(i -> (wind[hoursBack(2 * i + 2)] + wind[hoursBack(2 * i + 1)]) / 2 * 3.6, chart(screen, R.id.chart));
    }

    @Test
    public void theUvScreenShowsTheLastHoursIndexWithItsRiskAndTheHourlyPeaks() throws Exception {
        double[] uv = hourly("port-uv");
        // The index is formatted the way the app formats it, through ApiConfig.formatNumber with
        // no decimals, and then cut to an int.
        int index = (int) Double.parseDouble(ApiConfig.formatNumber("" + uv[hoursBack(1)], 0));

        UvIndexFragment screen = show(new UvIndexFragment());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("" + index, text(screen, R.id.valueText));
        // risks is indexed by the index value from 0 to 10; any index of 11 or more reads
        // "extrême".
        String[] risks = {"faible", "faible", "faible", "modéré", "modéré", "modéré", "élevé", "élevé", "très élevé", "très élevé", "très élevé"};
        assertEquals("Risque " + (index < risks.length ? risks[index] : "extrême"), text(screen, R.id.titleText));
        assertEquals(View.VISIBLE, screen.getView().findViewById(R.id.cardRisk).getVisibility());
        // The UV chart is hourly with no averaging, and entry 0 is the hour before the current
        // one.
        assertSeries(i -> uv[hoursBack(i + 1)], chart(screen, R.id.chartFragment));
        assertFalse(((SwipeRefreshLayout) screen.getView().findViewById(R.id.refreshLayout)).isRefreshing());
    }

    @Test
    public void aTokenTheApiNoLongerKnowsLeavesTheUvScreenEmpty() throws Exception {
        UvIndexFragment screen = show(new UvIndexFragment());
        // the token is issued; the API then restarts and forgets it before the sensors are asked for
        int port = server.port();
        server.stop();
        // Restarting on the same port keeps the configured URL reachable while the new server no
        // longer knows the issued token.
        server = BackendServer.start(port);
        shadowOf(Looper.getMainLooper()).idle();

        // detailTask's result holds the API's answer, which names invalid_token; the screen must
        // then hide the risk card, blank the value, leave the chart without data and stop the
        // spinner.
        assertTrue(screen.detailTask.get().contains("invalid_token"));
        assertEquals(View.GONE, screen.getView().findViewById(R.id.cardRisk).getVisibility());
        assertEquals("", text(screen, R.id.valueText));
        assertNull(chart(screen, R.id.chartFragment));
        assertFalse(((SwipeRefreshLayout) screen.getView().findViewById(R.id.refreshLayout)).isRefreshing());
    }
}
