/*
 * Shared entry point that loads home data through HomeApi, handing the request, wrapped in an
 * ApiCall, to the inherited executeCall along with the stored context.
 */
package app.api2;

import android.content.Context;

import java.io.IOException;

import retrofit2.Response;

import app.network.ServiceCallHandler;

import home.HomeData;

public class HomeRepository extends ServiceCallHandler {

    private static HomeRepository instance;
    private Context context;

    public static synchronized HomeRepository getInstance(Context context) {
        if (instance == null) {
            instance = new HomeRepository();
        }
        // The context is replaced on every lookup, so loadHome uses the one passed to the most
        // recent getInstance call.
        instance.context = context;
        return instance;
    }

    private static HomeApi createApi() {
        return HomeApi.ServiceFactory.create();
    }

    public HomeData loadHome() {
        return (HomeData) executeCall(new ApiCall<Response>() {
            @Override
            public Response execute() throws IOException {
                // Retrofit's execute runs the request synchronously on the calling thread, and a
                // fresh API instance is built for every load.
                return createApi().fetchHome().execute();
            }
        }, null, context);
    }

}
