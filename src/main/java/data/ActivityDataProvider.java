/*
 * getInstance reads the url from a string resource and returns a new provider each time. getStands
 * makes one blocking HTTP GET with OkHttp and parses the JSON array body with Gson into StandInfo
 * objects. It must therefore be called off the main thread.
 */
package data;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.map2.StandInfo;
import org.obnolor.metropolitain.R;

/**
 * The bike-share operator's open data, at the address of the setting velo_bleu_url: its stations
 * with their live availability.
 */
public class ActivityDataProvider {

    private final String url;

    private ActivityDataProvider(String url) {
        this.url = url;
    }

    public static ActivityDataProvider getInstance(Activity activity) {
        return new ActivityDataProvider(activity.getString(R.string.velo_bleu_url));
    }

    /** Runs on the calling thread; an unreachable or failing operator gives an IOException. */
    public List<StandInfo> getStands() throws IOException {
        // try-with-resources closes the response, and with it its body, on both the success path
        // and the throwing path.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Stations: HTTP " + response.code());
            }
            // The anonymous TypeToken subclass keeps the generic type List<StandInfo>, which a
            // plain class literal would lose to erasure.
            return new Gson().fromJson(response.body().string(), new TypeToken<List<StandInfo>>() { }.getType());
        }
    }
}
