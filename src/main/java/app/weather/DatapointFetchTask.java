/*
 * Fetches aggregated values of one weather datapoint over the twelve periods leading up to the
 * current hour and hands the raw response body to the fragment that created the task. The caller
 * sets accessToken, stationId and metric before executing, and the metric picks the aggregation
 * and the period length. The request runs on AsyncTask's background thread. The result, null after
 * a network or protocol error, reaches the callback on the main thread.
 */
package app.weather;

import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import app.weather2.ApiConfig;
import app.log.sinks.OutputSink;

/**
 * Requests the aggregated values of a datapoint for the last periods
 * and passes the raw response to the callback fragment.
 */
public class DatapointFetchTask extends AsyncTask<String, Void, String> {

    //Default Base Url
    private String baseUrl;
    /**
     * doInBackground reads these three fields, so they must be set before execute().
     */
    public String accessToken = "";
    public String stationId = "";
    public String metric = "";
    private OutputSink callback;

    /**
     * The fragment must implement OutputSink, or the cast throws ClassCastException at
     * construction.
     */
    public DatapointFetchTask(Fragment output) {
        this.baseUrl = ApiConfig.baseUrl + "/datapoints/";
        this.callback = (OutputSink) output;
    }

    /**
     * Sets the default SSL socket factory to one that validates
     * certificates against the system trust store.
     */
    private static void installDefaultSslContext() {
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected String doInBackground(String... params) {
        // Replaces the process-wide default socket factory for HttpsURLConnection on every run.
        installDefaultSslContext();
        Calendar date = Calendar.getInstance();

        // Truncates to the start of the current hour, e.g. 14:37:12.500 becomes 14:00:00.000, so
        // the twelve periods end on an hour boundary.
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);

        // The time is formatted in UTC with a literal Z, and Locale.US keeps the digits ASCII
        // whatever the device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String formattedDate = dateFormat.format(date.getTime());

        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpGet request;
        // RainAccumulation sums twelve 2-hour periods, covering 24 hours back. UV uses the uv_nca
        // aggregation over twelve 1-hour periods. Any other metric averages twelve 2-hour periods.
        // %20 encodes the space inside the granularity value.
        switch (metric) {
            case "RainAccumulation":
                request = new HttpGet(this.baseUrl + stationId + "/values/aggregate?from=" + formattedDate + "&occurrence=12&way=backward&granularity=2%20hour&aggregation=sum");
                break;
            case "UV":
                request = new HttpGet(this.baseUrl + stationId + "/values/aggregate?from=" + formattedDate + "&occurrence=12&way=backward&granularity=1%20hour&aggregation=uv_nca");
                break;
            default:
                request = new HttpGet(this.baseUrl + stationId + "/values/aggregate?from=" + formattedDate + "&occurrence=12&way=backward&granularity=2%20hour&aggregation=avg");
                break;
        }

        request.setHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        request.setHeader("Authorization", "Bearer " + this.accessToken);
        try {
            // The request goes through Firebase Performance's wrapper, and the whole body is read
            // as a string whatever the HTTP status, so error bodies reach the callback too.
            HttpResponse response = FirebasePerfHttpClient.execute(httpClient, request);
            HttpEntity entity = response.getEntity();
            return EntityUtils.toString(entity);
        } catch (ClientProtocolException e) {
            // Both failure kinds yield null, which onPostExecute passes on unchanged.
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the main thread, so the fragment can update its views directly.
        this.callback.onDatapointValues(result);
    }


}
