/*
 * Posts a password-grant form to the OAuth token endpoint on a background thread and hands the raw
 * response body to the fragment that created the task. The fragment must implement WarnSink. It
 * receives the result on the main thread, or null after a network or protocol error.
 */
package app.weather;

import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import app.weather2.ApiConfig;
import app.log.sinks.WarnSink;

/**
 * Requests an OAuth access token and passes the raw response
 * to the callback fragment.
 */
public class TokenFetchTask extends AsyncTask<String, Void, String> {

    /**
     * Built once per instance from ApiConfig.baseUrl when the object is created.
     */
    private String tokenUrl = ApiConfig.baseUrl + "/oauth2/access_token";
    private WarnSink callback;

    public TokenFetchTask(Fragment output) {
        // A fragment that does not implement WarnSink makes this cast throw ClassCastException.
        this.callback = (WarnSink) output;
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
        // Replaces the process-wide default socket factory for HttpsURLConnection on each run.
        installDefaultSslContext();
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost post = new HttpPost(this.tokenUrl);
        post.setHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        try {
            // The four fields are URL-encoded into the body, matching the Content-Type set above,
            // and the initial capacity of 4 fits them exactly.
            List<NameValuePair> formFields = new ArrayList<NameValuePair>(4);
            // The password grant exchanges account credentials for a token in a single request.
            formFields.add(new BasicNameValuePair("grant_type", "password"));
            formFields.add(new BasicNameValuePair("username", "YOUR_USERNAME"));
            formFields.add(new BasicNameValuePair("password", "YOUR_PASSWORD"));
            formFields.add(new BasicNameValuePair("client_id", "YOUR_CLIENT_ID"));
            post.setEntity(new UrlEncodedFormEntity(formFields));
            HttpResponse response = FirebasePerfHttpClient.execute(httpClient, post);
            HttpEntity entity = response.getEntity();
            // The body is read whole whatever the HTTP status, so an error response also reaches
            // the callback.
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
        // Runs on the main thread with the raw token response or null.
        this.callback.onAccessToken(result);
    }


}
