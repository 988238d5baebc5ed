/*
 * Performs one authenticated GET off the UI thread and hands the body text back on the UI thread.
 * doInBackground joins ApiConfig.baseUrl with the subclass's path(), adds the bearer header and
 * reads the whole entity as a string. onPostExecute passes that string to onResult. A subclass may
 * build its path with lastHour, which reads stationId, so both public fields must be set before
 * execute runs.
 */
package app.weather;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import app.weather2.ApiConfig;

/**
 * A GET on the measurement API with the bearer token; the raw answer, or null when the request
 * fails, goes to onResult on the UI thread. The caller sets accessToken (and stationId, the sensor,
 * where the path needs one) before execute.
 */
public abstract class MeasurementRequest extends AsyncTask<String, Void, String> {

    public String accessToken = "";
    public String stationId = "";

    /** The path after ApiConfig.baseUrl, starting with "/". */
    protected abstract String path();

    protected abstract void onResult(String result);

    /**
     * The sensor's value over the last whole hour, aggregated as given, which the API answers as
     * [[hour, value]].
     */
    protected String lastHour(String aggregation) {
        // Truncates the current time to the start of its hour; for example, 14:37:12.500 becomes
        // 14:00:00.000 in the device's zone.
        Calendar date = Calendar.getInstance();
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        // Locale.US keeps the digits ASCII whatever the device language. The UTC zone makes the
        // printed time agree with the literal Z, so 14:00 in a zone one hour ahead of UTC is sent
        // as T13:00:00Z.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return "/datapoints/" + stationId + "/values/aggregate?from=" + dateFormat.format(date.getTime())
                + "&occurrence=1&way=backward&granularity=1%20hour&aggregation=" + aggregation;
    }

    @Override
    protected String doInBackground(String... params) {
        HttpGet get = new HttpGet(ApiConfig.baseUrl + path());
        get.setHeader("Authorization", "Bearer " + accessToken);
        try {
            HttpResponse response = FirebasePerfHttpClient.execute(new DefaultHttpClient(), get);
            return EntityUtils.toString(response.getEntity());
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        onResult(result);
    }
}
