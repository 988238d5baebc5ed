/*
 * Checks a service address against the session's base URL, then downloads it with OkHttp and
 * parses the JSON body with Gson into a ServiceListing. fetch only builds the object, and get does
 * the work.
 */
package api;

import android.app.Activity;

import com.google.gson.Gson;

import java.io.IOException;

import app.api.ServiceRepository;
import listing.ServiceListing;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import session.SessionManager;

/**
 * Loads a listing service's content from the address its service names. An address on the back
 * end is asked with the session's token; one elsewhere only when the service allows it.
 */
public class ServiceApi {

    private final String url;
    private final boolean allowExternal;

    private ServiceApi(String url, boolean allowExternal) {
        this.url = url;
        this.allowExternal = allowExternal;
    }

    public static ServiceApi fetch(String url, boolean allowExternal, Activity activity) {
        return new ServiceApi(url, allowExternal);
    }

    /** Runs the request and reads the listing; blocks, so it runs off the UI thread. */
    public ServiceListing get() throws IOException {
        // An address counts as back end only when it starts with the current session's base URL,
        // which is read again on every call.
        boolean onBackEnd = url.startsWith(SessionManager.getInstance().getSession().getBaseUrl());
        if (!onBackEnd && !allowExternal) {
            throw new IOException("The service may not load " + url);
        }
        Request.Builder request = new Request.Builder().url(url);
        String token = ServiceRepository.getInstance().getToken();
        // The token goes only to back-end addresses; with a null token the request is sent without
        // Authorization.
        if (onBackEnd && token != null) {
            request.header("Authorization", token);
        }
        // try-with-resources closes the response, and with it the body, on return and on any
        // exception.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // OkHttp treats only codes 200 to 299 as successful, so the body is parsed only for
            // those.
            if (!response.isSuccessful()) {
                throw new IOException(url + ": " + response.code() + " " + response.message());
            }
            return new Gson().fromJson(response.body().charStream(), ServiceListing.class);
        }
    }
}
