/*
 * Declares the single home endpoint as a Retrofit call and builds a client for it, with Gson
 * turning the JSON response into HomeData.
 */
package app.api2;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

import home.HomeData;

public interface HomeApi {

    @GET("home/fr")
    Call<HomeData> fetchHome();

    class ServiceFactory {

        /**
         * Each call builds a new OkHttp client and Retrofit instance, and the relative path above
         * is resolved against the base URL.
         */
        public static HomeApi create() {
            OkHttpClient client = new OkHttpClient.Builder().build();

            return new Retrofit.Builder()
                    .baseUrl("https://home-service.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build()
                    .create(HomeApi.class);
        }

    }

}
