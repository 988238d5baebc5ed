/*
 * Exercises TokenFetchTask and DatapointFetchTask against a local back end that listens on the
 * port of the configured measurement URL. A bare Screen fragment catches what each task delivers.
 * A token is fetched first, and its access_token is handed to the datapoint task together with a
 * sensor and a metric. The returned array of timestamp and value pairs is then checked against the
 * hourly readings in the data file that the back end serves. setUp must assign ApiConfig.baseUrl
 * before any task runs, since the tasks take their address from that static field.
 */
package app.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.log.sinks.OutputSink;
import app.log.sinks.WarnSink;
import app.weather2.ApiConfig;
import backend.BackendServer;

/**
 * The UV and weather-station screens' calls to the measurement API (token, then a sensor's
 * aggregated values), against the back end's stand-in at the address the app's setting names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeasurementTasksTest {

    /** Plays the screen that receives the tasks' answers. */
    public static class Screen extends Fragment implements WarnSink, OutputSink {
        /**
         * Raw body of the token response; token() parses access_token out of it.
         */
        String warned;
        String output;

        @Override
        public void onAccessToken(String str) {
            warned = str;
        }

        @Override
        public void onDatapointValues(String str) {
            // Raw JSON array of [timestamp, value] pairs, parsed by values().
            output = str;
        }
    }

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // what NCAApp.onCreate does with the setting
        ApiConfig.baseUrl = context.getString(R.string.measurement_api_url);
        // Only the port of the configured URL is used, so the server listens exactly where the
        // tasks will connect.
        server = BackendServer.start(URI.create(ApiConfig.baseUrl).getPort());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * No executor override here, so get waits up to 20 seconds for doInBackground on the task's
     * own executor. onPostExecute is then delivered on the main looper, and the idle is what fills
     * the Screen's fields.
     */
    private static void run(AsyncTask<String, Void, String> task) throws Exception {
        task.execute();
        task.get(20, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String token(Screen screen) throws Exception {
        run(new TokenFetchTask(screen));
        return new JSONObject(screen.warned).getString("access_token");
    }

    private static JSONArray values(Screen screen, String token, String sensor, String metric) throws Exception {
        DatapointFetchTask task = new DatapointFetchTask(screen);
        // The task's parameters are set on its fields before execute, which is called with no
        // arguments.
        task.accessToken = token;
        task.stationId = sensor;
        task.metric = metric;
        run(task);
        return new JSONArray(screen.output);
    }

    /** The sensor's hourly readings in the stand-in's content. */
    private static JsonArray hourly(String sensor) throws Exception {
        // Reads the same data file the back end serves, by a path relative to the test's working
        // directory.
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/server/data/measurement.json"))).getAsJsonObject();
        for (JsonElement station : data.getAsJsonArray("stations")) {
            for (JsonElement s : station.getAsJsonObject().getAsJsonArray("sensors")) {
                // Each sensor's hourly array is indexed by UTC hour from 0 to 23; all stations are
                // searched, and a missing sensor fails with its id.
                if (s.getAsJsonObject().get("id").getAsString().equals(sensor)) return s.getAsJsonObject().getAsJsonArray("hourly");
            }
        }
        throw new AssertionError(sensor);
    }

    private static int hourOf(JSONArray point) throws Exception {
        // Turns a point's timestamp into the index into hourly: "…T14:00:00Z" gives 14.
        return Instant.parse(point.getString(0)).atZone(ZoneOffset.UTC).getHour();
    }

    @Test
    public void uvScreenGetsTwelveHourlyPeaksBackFromTheCurrentHour() throws Exception {
        Screen screen = new Screen();
        JSONArray uv = values(screen, token(screen), "port-uv", "UV");

        assertEquals(12, uv.length());
        Instant newest = Instant.parse(uv.getJSONArray(0).getString(0));
        // The newest point must lie less than two hours before now, so the series really starts at
        // the current hour.
        assertTrue(Duration.between(newest, Instant.now()).toMinutes() < 120);
        JsonArray readings = hourly("port-uv");
        for (int i = 0; i < 12; i++) {
            JSONArray point = uv.getJSONArray(i);
            // Points step back one hour each, newest first. Each value must equal the reading of
            // its own hour, because a one-hour peak has a single reading.
            assertEquals(newest.minus(Duration.ofHours(i)), Instant.parse(point.getString(0)));
            assertEquals(readings.get(hourOf(point)).getAsDouble(), point.getDouble(1), 0.001);
        }
    }

    @Test
    public void rainIsSummedAndOtherMetricsAveragedOverTwoHours() throws Exception {
        Screen screen = new Screen();
        String token = token(screen);

        JSONArray rain = values(screen, token, "port-rain", "RainAccumulation");
        JsonArray rainReadings = hourly("port-rain");
        JSONArray temperature = values(screen, token, "port-temp", "Temperature");
        JsonArray temperatureReadings = hourly("port-temp");

        assertEquals(12, rain.length());
        // Rain points are two hours apart, newest first, so each point is a two-hour bucket.
        assertEquals(Duration.ofHours(2), Duration.between(Instant.parse(rain.getJSONArray(1).getString(0)),
                Instant.parse(rain.getJSONArray(0).getString(0))));
        for (int i = 0; i < 12; i++) {
            int h = hourOf(rain.getJSONArray(i));
            // A bucket starting at hour h covers h and h+1, and the modulo wraps 23 to 0: the
            // 23:00 bucket sums readings[23] and readings[0]. The tolerance of 0.011 absorbs
            // rounding to two decimals.
            assertEquals(rainReadings.get(h).getAsDouble() + rainReadings.get((h + 1) % 24).getAsDouble(),
                    rain.getJSONArray(i).getDouble(1), 0.011);
            h = hourOf(temperature.getJSONArray(i));
            // Temperature uses the same pair of hours but averages it: readings of 20 and 22 give
            // 21.
            assertEquals((temperatureReadings.get(h).getAsDouble() + temperatureReadings.get((h + 1) % 24).getAsDouble()) / 2,
                    temperature.getJSONArray(i).getDouble(1), 0.011);
        }
    }
}
