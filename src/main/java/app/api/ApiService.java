/*
 * Declares the Retrofit interface for the app's REST backend and a factory that builds a working
 * implementation of it. Callers get an instance from ApiClientFactory.create(), call a method to
 * get a Call, then execute or enqueue it. The Gson converter turns JSON responses into the
 * declared return types. Most methods take the Authorization header value as their first argument,
 * so each caller supplies the token on every request. Some changes_since sync endpoints and
 * loginGuest send no header at all.
 */
package app.api;

import app.streetview.Street;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.obnolor.metropolitain.Models.VO.Reporting.Reporting;
import org.obnolor.metropolitain.Models.VO.Reporting.ReportingDeleteRequest;
import org.obnolor.metropolitain.Services.RO.Login.LoginResponse;
import org.obnolor.metropolitain.Services.RO.Report.ReportRequest;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.news.NewsItem;
import app.news.ArticleApiDto;
import app.device.DeviceRegistration;
import app.device.UserSettings;
import app.model4.Event;
import app.model4.EventSummary;
import app.page.PageDescriptor;
import app.model.ServiceContent;
import app.dto.ServiceInfo;
import config.AppConfig;
import app.model5.OldCategoriesResponse;
import app.ixvetro.IxveTroItem;
import app.emergency.EmergencyPhonesSync;
import app.remote.SnMenuItemRO;
import app.offer.Offer;
import app.search2.SearchResult;
import app.api3.AppItem;
import app.api4.ContentDto;
import media.MediaLink;
import session.SessionManager;
import data.dashboard.DashboardResponse;
import event.CategorySync;
import app.campaign.CampaignDto;
import app.category.Category;
import report.DisorderDetails;
import report.ReportForm;
import report.ReportResult;
import reporting.UploadResponse;
import news2.Notification2;
import weather2.WeatherData;
import weather2.WeatherSummary;
import listing.ServiceList;
import app.offer.OfferRecord;
import youth.YoungStructureEntity;

/**
 * Paths have no leading slash, so Retrofit resolves them under the session's base URL rather than
 * replacing its path.
 */
public interface ApiService {

    /**
     * The Authorization value is sent exactly as passed, so any scheme prefix must already be part
     * of the string.
     */
    @GET("signalements/{reportingId}")
    Call<Reporting> getReporting(@Header("Authorization") String auth, @Path("reportingId") int id);

    /**
     * Pages through the caller's own reports; page, per_page and type are each sent as query
     * parameters of the same name.
     */
    @GET("signalements/my_signalements")
    Call<ArrayList<Reporting>> getMyReportings(@Header("Authorization") String auth, @Query("page") int page, @Query("per_page") int per_page, @Query("type") String type);

    /**
     * Deactivation is a POST with a JSON body, not a DELETE; Call<Void> means only the response
     * status is available and no body is parsed.
     */
    @POST("signalements/desactivate_my_signalement")
    Call<Void> deactivateReporting(@Header("Authorization") String auth, @Body ReportingDeleteRequest delete_reporting);

    @POST("signalements/signalements")
    Call<Void> createReporting(@Header("Authorization") String auth, @Body ReportForm reportForm);

    /**
     * The MultipartBody goes out as the part named image, with the given Content-Type header value
     * sent alongside; the reply is parsed into UploadResponse.
     */
    @Multipart
    @POST("media/upload")
    Call<UploadResponse> uploadMedia(@Header("Content-Type") String content_type, @Header("Authorization") String auth, @Part("image") MultipartBody file);

    /**
     * Retrofit refuses to build the request if the timestamp is null, because path parameters
     * cannot be null.
     */
    @GET("15-25/young_categories/changes_since/{timestamp}")
    Call<app.data.sync.SyncResponse> getYoungCategoriesChangesSince(@Path("timestamp") Long timestamp);

    @GET("appdomains/changes_since/{timestamp}")
    Call<AppConfig> getAppDomainsChangesSince(@Path("timestamp") Long timestamp);

    @GET("access_points/{id}")
    Call<MediaLink> getAccessPoint(@Header("Authorization") String auth, @Path("id") int id);

    @GET("emergencyphones/changes_since/{timestamp}")
    Call<EmergencyPhonesSync> getEmergencyPhonesChangesSince(@Path("timestamp") Long timestamp);

    /** The SOS menu: its rows with their questions, contact groups and category buttons. */
    @GET("other_data/sos")
    Call<List<SnMenuItemRO>> getSosMenu(@Header("Authorization") String auth);

    @GET("event_categories/changes_since/{timestamp}")
    Call<CategorySync> getEventCategoriesChangesSince(@Path("timestamp") Long timestamp);

    @GET("events/{id}")
    Call<Event> getEvent(@Header("Authorization") String auth, @Path("id") int id);

    /**
     * cities_ids and event_categories_ids each go out as a single string, so several ids must
     * already be joined by the caller; Retrofit leaves a query parameter out of the URL when its
     * value is null.
     */
    @GET("events/newer_than/{timestamp}")
    Call<List<EventSummary>> getNewerEvents(@Header("Authorization") String auth, @Path("timestamp") Long since, @Query("cities_ids") String city_ids, @Query("event_categories_ids") String category_ids);

    @GET("nicepages/{idLordaRia}")
    Call<ContentDto> getLordaRia(@Header("Authorization") String auth, @Path("idLordaRia") Integer id);

    /**
     * The campaign_type query value comes from the parameter named app_name.
     */
    @GET("campaigns")
    Call<ArrayList<CampaignDto>> getCampaigns(@Header("Authorization") String auth, @Query("campaign_type") String app_name);

    @GET("seniors/old_offer/{id}")
    Call<OfferRecord> getPrilaNor(@Header("Authorization") String auth, @Path("id") int id);

    @GET("15-25/young_offer/{id}")
    Call<YoungStructureEntity> getCylaFen(@Header("Authorization") String auth, @Path("id") int id);

    /**
     * Same path as getTheme; here the JSON is read as a Category, there as a ServiceInfo.
     */
    @GET("categories/{idCategory}")
    Call<Category> getCategory(@Header("Authorization") String auth, @Path("idCategory") Integer id);



    @GET("webpages/{idWebpage}")
    Call<PageDescriptor> getWebpage(@Header("Authorization") String auth, @Path("idWebpage") Integer id);

    @GET("pages/{idPage}")
    Call<ServiceContent> getPage(@Header("Authorization") String auth, @Path("idPage") Integer id);

    @GET("categories/{idTheme}")
    Call<ServiceInfo> getTheme(@Header("Authorization") String auth, @Path("idTheme") Integer id);

    @GET("cities/changes_since/{timestamp}")
    Call<app.sync2.SyncResponse> getCitiesChangesSince(@Path("timestamp") Long timestamp);

    /**
     * Same endpoint as getArticlesOlderThan, plus a cities_ids query filter.
     */
    @GET("articles/older_than/{timestamp}")
    Call<List<NewsItem>> getArticlesOlderThanInCities(@Header("Authorization") String auth, @Path("timestamp") Long timestamp, @Query("cities_ids") String cities_ids);

    @GET("articles/older_than/{timestamp}")
    Call<List<NewsItem>> getArticlesOlderThan(@Header("Authorization") String auth, @Path("timestamp") Long timestamp);

    /**
     * The transportmode argument is sent as the type query parameter.
     */
    @GET("other_data/rn_desordres")
    Call<List<DisorderDetails>> getRnDisorders(@Header("Authorization") String auth, @Query("type") String transportmode);

    @GET("other_data/vigilance")
    Call<ReportResult> getVigilance(@Header("Authorization") String auth);

    /**
     * Takes no arguments and sends no Authorization header; the reply is parsed as a
     * LoginResponse.
     */
    @GET("login/guest")
    Call<LoginResponse> loginGuest();

    /**
     * The search text is a path segment; Retrofit percent-encodes it, so a slash in the text is
     * escaped instead of adding a path level.
     */
    @GET("search/{q}")
    Call<List<SearchResult>> search(@Header("Authorization") String auth, @Path("q") String query);

    @GET("streets")
    Call<List<Street>> getStreets(@Header("Authorization") String auth);

    @GET("articles/{idArticle}")
    Call<ArticleApiDto> getArticle(@Header("Authorization") String auth, @Path("idArticle") Integer id);

    @GET("listings/{idListing}")
    Call<ServiceList> getListing(@Header("Authorization") String auth, @Path("idListing") Integer id);

    @GET("session/mysession")
    Call<UserSettings> getSession(@Header("Authorization") String auth);

    /**
     * Posts the device registration as a JSON body; callers see only the status code.
     */
    @POST("session/refresh")
    Call<Void> refreshSession(@Header("Authorization") String auth, @Body DeviceRegistration device_registration);

    /**
     * Takes a primitive long, unlike the other changes_since methods, so a null can never reach
     * the path here.
     */
    @GET("dashboard/changes_since/{timestamp}")
    Call<DashboardResponse> getDashboardChangesSince(@Header("Authorization") String auth, @Path("timestamp") long timestamp);

    @GET("services/{idService}")
    Call<AppItem> getService(@Header("Authorization") String auth, @Path("idService") Integer id);

    /**
     * Looks up the same service type as getService, but by a string uuid in the path instead of a
     * numeric id.
     */
    @GET("services/uuid/{uuid}")
    Call<AppItem> getServiceByUuid(@Header("Authorization") String auth, @Path("uuid") String uuid);

    @GET("menu/changes_since/{timestamp}")
    Call<app.sync.model.SyncResponse> getMenuChangesSince(@Header("Authorization") String auth, @Path("timestamp") Long timestamp);

    /**
     * Returns news2.NewsItem, a different type from the app.news.NewsItem used by the article
     * calls, hence the qualified name.
     */
    @GET("notifications/my_notifications")
    Call<ArrayList<news2.NewsItem>> getMyNotifications(@Header("Authorization") String auth, @Query("page") int page, @Query("per_page") int per_page);

    @GET("notifications_contents/{id}")
    Call<Notification2> getNotificationContent(@Header("Authorization") String auth, @Path("id") int id);

    /**
     * The id travels as a query parameter on the DELETE request, not in the path.
     */
    @DELETE("notifications/delete_my_notification")
    Call<Void> deleteNotification(@Header("Authorization") String auth, @Query("id") int id);

    /**
     * Filters are boxed types so callers can drop any of them: Retrofit skips query parameters
     * whose value is null. The young_categories_ids value comes from the parameter named
     * cityIdsString.
     */
    @GET("15-25/all_young_offers")
    Call<ArrayList<YoungStructureEntity>> getAllYoungOffers(@Header("Authorization") String auth,
                                                            @Query("young_categories_ids") String cityIdsString,
                                                            @Query("position") String position,
                                                            @Query("offer_type") String filter_show_types,
                                                            @Query("gratis") Boolean filter_show_gratuity,
                                                            @Query("events_month") Integer filter_date_range,
                                                            @Query("page") Integer page,
                                                            @Query("per_page") Integer per_page);

    /**
     * Mirrors getAllYoungOffers under the seniors path, with old_categories_ids in place of
     * young_categories_ids; null filters are dropped in the same way.
     */
    @GET("seniors/all_old_offers")
    Call<ArrayList<OfferRecord>> getAllOldOffers(@Header("Authorization") String auth,
                                                 @Query("old_categories_ids") String cityIdsString,
                                                 @Query("position") String position,
                                                 @Query("offer_type") String filter_show_types,
                                                 @Query("gratis") Boolean filter_show_gratuity,
                                                 @Query("events_month") Integer filter_date_range,
                                                 @Query("page") Integer page,
                                                 @Query("per_page") Integer per_page);

    @GET("seniors/old_categories/changes_since/{timestamp}")
    Call<OldCategoriesResponse> getOldCategoriesChangesSince(@Path("timestamp") Long updated_at);

    /**
     * Results are parsed as IxveTroItem entries rather than as YoungStructureEntity.
     */
    @GET("15-25/young_offers_search")
    Call<List<IxveTroItem>> searchYoungOffers(@Header("Authorization") String auth, @Query("query") String list_search_q, @Query("position") String list_search_position);

    @GET("seniors/old_offers_search")
    Call<List<Offer>> searchOldOffers(@Header("Authorization") String auth, @Query("query") String list_search_q, @Query("position") String list_search_position);

    /**
     * A PATCH with no body, only the id in the path; the response is parsed as an OfferRecord.
     */
    @PATCH("seniors/old_offer/like/{id}")
    Call<OfferRecord> likePrilaNor(@Header("Authorization") String auth, @Path("id") Integer id);

    @PATCH("15-25/young_offer/like/{id}")
    Call<YoungStructureEntity> likeCylaFen(@Header("Authorization") String auth, @Path("id") Integer id);


    /**
     * Several city ids must be sent as one cities_ids string.
     */
    @GET("meteo/current")
    Call<List<WeatherData>> getCurrentWeather(@Header("Authorization") String auth, @Query("cities_ids") String city_ids);

    @GET("meteo/forecasts")
    Call<List<WeatherSummary>> getWeatherForecasts(@Header("Authorization") String auth, @Query("cities_ids") String city_ids);

    /**
     * The ReportRequest object is serialized to JSON as the request body by the Gson converter.
     */
    @POST("beta_reports/send")
    Call<Void> sendReport(@Header("Authorization") String auth, @Body ReportRequest report);


    /**
     * Nested in the interface, so it is implicitly public and static and is reached as
     * ApiService.ApiClientFactory.
     */
    class ApiClientFactory {
        /**
         * Builds a fresh client and Retrofit instance on every call, reading the logging flag and
         * base URL from the current session at that moment; a later change to either needs a new
         * create() call to take effect.
         */
        public static ApiService create() {

            HttpLoggingInterceptor logger;

            // BODY logs headers and full request and response bodies; NONE produces no log output.
            if (SessionManager.getInstance().getSession().isLoggingEnabled())
                logger = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
            else
                logger = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);

            // keep the auth token out of the HTTP logs
            logger.redactHeader("Authorization");

            // Added as a network interceptor, so it sees requests as they go on the wire,
            // including headers OkHttp adds itself, and runs once for each network request,
            // redirects included.
            OkHttpClient client = new OkHttpClient.Builder().addNetworkInterceptor(logger).build();

            // The Gson converter maps JSON responses to return types and @Body objects to JSON;
            // Retrofit's build() throws if the base URL does not end in a slash.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(SessionManager.getInstance().getSession().getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();

            // Returns a dynamic proxy; each call to an interface method creates a new Call that
            // has not been executed yet.
            return retrofit.create(ApiService.class);
        }
    }

}
