/*
 * Wraps each remote endpoint of the app's API client in a method that builds an anonymous Call2.
 * The Call2's execute() gets the client, reads the stored auth token and runs the Retrofit
 * request. The method then hands that Call2 to the inherited execute2, with a callback or null and
 * the application context, and casts the returned object to the expected model. One shared
 * instance is reached through getInstance, which also rebuilds the auth callback each time it is
 * called. The token lives in UserPreferences, not in this class, and the callback either logs in
 * as guest through fetchLogin or clears it. getErrorCode maps HTTP status codes to error
 * drawables, and uploadImage is the only request sent asynchronously with enqueue instead of
 * through execute2.
 */
package app.api;

import android.content.Context;

import app.streetview.Street;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.obnolor.easyandroid.Service.ServiceException;
import org.obnolor.metropolitain.Application.NCAApp;
import org.obnolor.metropolitain.Models.VO.Reporting.Reporting;
import org.obnolor.metropolitain.Models.VO.Reporting.ReportingDeleteRequest;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.Services.RO.Login.LoginResponse;
import org.obnolor.metropolitain.Services.RO.Report.ReportRequest;

import app.network.ServiceCallHandler;
import app.model.ServiceContent;
import reporting.UploadResponse;
import app.page.PageDescriptor;
import app.device.UserSettings;
import app.device.DeviceRegistration;
import app.dto.ServiceInfo;
import weather2.WeatherData;
import weather2.WeatherSummary;
import media.MediaLink;
import app.news.ArticleApiDto;
import app.news.NewsItem;
import news2.Notification2;
import app.campaign.CampaignDto;
import app.category.Category;
import app.offer.Offer;
import app.offer.OfferRecord;
import data.dashboard.DashboardResponse;
import youth.YoungStructureEntity;
import app.ixvetro.IxveTroItem;
import config.AppConfig;
import app.emergency.EmergencyPhonesSync;
import app.remote.SnMenuItemRO;
import app.model4.Event;
import app.model4.EventSummary;
import event.CategorySync;
import app.api3.AppItem;
import app.model5.OldCategoriesResponse;
import listing.ServiceList;
import app.api4.ContentDto;
import app.search2.SearchResult;
import app.sync.model.SyncResponse;
import report.DisorderDetails;
import report.ReportForm;
import report.ReportResult;
import app.content.UserPreferences;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends ServiceCallHandler, whose execute2 method and getErrorCode hook every request method
 * here relies on; besides the shared instance, the only state kept is the auth callback field.
 */
public class ServiceRepository extends ServiceCallHandler {

    /**
     * Hooks handed to execute2 by most request methods. It stays null on an instance made with the
     * implicit constructor until initAuthCallback runs, which getInstance does before every
     * return.
     */
    private CallCallbacks authCallback;

    // Singleton instance of ServiceRepository, accessible to whole application.
    private static ServiceRepository instance = null;

    /**
     * Each Call2 below calls this inside its execute(), so the client is obtained when the request
     * actually runs, not when the Call2 object is built.
     */
    public static ApiService getApiService() {
        return ApiService.ApiClientFactory.create();
    }

    /**
     * Synchronized so two threads calling at once cannot both see null and create separate
     * instances.
     */
    public static synchronized ServiceRepository getInstance() {
        if (null == instance) {
            instance = new ServiceRepository();
        }
        // Runs on every call, not only on creation, so each caller replaces authCallback with a
        // fresh but equivalent callback object.
        instance.initAuthCallback();
        return instance;
    }

    /**
     * The object execute2 returns is discarded, so this method tells its caller nothing about
     * whether the report was accepted.
     */
    public void sendReport(ReportRequest request) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                // Retrofit's Call.execute() is synchronous and blocks the thread it runs on until
                // a response arrives or an IOException is thrown. getToken() is read here rather
                // than when the Call2 is built, so a token stored in between is the one sent.
                return getApiService().sendReport(getToken(), request).execute();
            }
        };
        execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Deletes a notification by id through deleteNotification; as in sendReport, the result is
     * dropped.
     */
    public void removeItem(int id) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().deleteNotification(getToken(), id).execute();
            }
        };
        execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    public void postEntry(ReportForm form) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().createReporting(getToken(), form).execute();
            }
        };
        execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Unlike removeItem, which passes its id directly, this wraps the id in a
     * ReportingDeleteRequest object passed to deactivateReporting; the outcome is discarded.
     */
    public void deleteReporting(int id) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().deactivateReporting(getToken(), new ReportingDeleteRequest(id)).execute();
            }
        };
        execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    public Reporting getReporting(int id) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getReporting(getToken(), id).execute();
            }
        };
        // The cast assumes execute2 returns the parsed body as a Reporting. Any other non-null
        // object throws ClassCastException here, while null passes through to the caller
        // unchanged.
        return (Reporting) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    public List<Reporting> listReportings(final int page, final int perPage) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                // "signalement" is sent as a fixed filter value. Only page and perPage vary between
                // callers.
                return getApiService().getMyReportings(getToken(), page, perPage, "signalement").execute();
            }
        };
        // The List cast is unchecked: element types are not verified here, so a list holding
        // another type only fails later, where an element is read as a Reporting.
        return (List<Reporting>) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * name is sent to getRnDisorders unchanged, and the result is cast to a list of
     * DisorderDetails.
     */
    public List<DisorderDetails> listByName(String name) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getRnDisorders(getToken(), name).execute();
            }
        };
        return (List<DisorderDetails>) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    public List<Street> listStreets() {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getStreets(getToken()).execute();
            }
        };
        return (List<Street>) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * cityIds is a single string rather than a collection, so callers supply the ids already
     * joined; listWeatherForecasts below takes the same argument.
     */
    public List<WeatherData> listCurrentWeather(final String cityIds) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getCurrentWeather(getToken(), cityIds).execute();
            }
        };
        return (List<WeatherData>) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Sends query and cityCode, in that order, to the old-offer search; listStates below makes the
     * same shape of call to the young-offer search.
     */
    public List<Offer> listLinks(final String query, final String cityCode) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().searchOldOffers(getToken(), query, cityCode).execute();
            }
        };
        return (List<Offer>) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    public List<WeatherSummary> listWeatherForecasts(final String cityIds) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getWeatherForecasts(getToken(), cityIds).execute();
            }
        };
        return (List<WeatherSummary>) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * The page size is fixed at 20 and cannot be changed by callers. The return type is
     * news2.NewsItem, written in full because the simple name NewsItem already refers to the
     * imported app.news.NewsItem.
     */
    public List<news2.NewsItem> listPagedItems(final int page) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getMyNotifications(getToken(), page, 20).execute();
            }
        };
        return (List<news2.NewsItem>) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    public List<IxveTroItem> listStates(final String keyword, final String state) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().searchYoungOffers(getToken(), keyword, state).execute();
            }
        };
        return (List<IxveTroItem>) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * All filters are boxed types or strings, so callers may pass null for any of them and it
     * reaches getAllOldOffers as null.
     */
    public ArrayList<OfferRecord> searchItems(final String categoryIds, final String position, final String offerType, final Boolean gratis, final Integer eventsMonth, final Integer page, final Integer perPage) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getAllOldOffers(getToken(), categoryIds, position, offerType, gratis, eventsMonth, page, perPage).execute();
            }
        };
        // The seven filter arguments are passed through in order, each to the query parameter of
        // getAllOldOffers it is named for.
        return (ArrayList<OfferRecord>) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Takes the same seven filters in the same order as searchItems but sends them to
     * getAllYoungOffers. The result is cast to ArrayList, so a List of another implementation
     * coming back from execute2 would fail the cast.
     */
    public ArrayList<YoungStructureEntity> searchOffers(final String categoryIds, final String position, final String offerType, final Boolean gratis, final Integer eventsMonth, final Integer page, final Integer perPage) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getAllYoungOffers(getToken(), categoryIds, position, offerType, gratis, eventsMonth, page, perPage).execute();
            }
        };
        return (ArrayList<YoungStructureEntity>) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Declares ServiceException and IOException in its signature, as getDetails does and no other
     * request method here does, even though its body has the same form as the rest.
     */
    public Category getStatus(final Integer num) throws ServiceException, IOException {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getCategory(getToken(), num).execute();
            }
        };
        return (Category) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    // Logs in as guest when no token is stored yet; forgets the token when it is rejected.
    public void initAuthCallback() {
        // The anonymous callback is an inner object of this repository, so its onStart can call
        // fetchLogin on the same instance.
        this.authCallback = new CallCallbacks() {
            @Override
            public void onStart() {
                // A guest login happens only when no token is stored; an existing token, even a
                // stale one, is kept until onTokenInvalid clears it.
                if (UserPreferences.getInstance().getAuthToken() == null) {
                    LoginResponse loginResponse = fetchLogin();
                    // The token from the guest login is saved before the original request reads it
                    // with getToken inside its Call2.
                    UserPreferences.getInstance().saveAuthToken(loginResponse.getToken());
                }
            }

            @Override
            public void onTokenInvalid() {
                // Clearing the stored token means a later onStart check finds none and fetches a
                // new guest login.
                UserPreferences.getInstance().saveAuthToken(null);
            }
        };
    }

    /**
     * Nothing is cached: every request reads UserPreferences again, so a token saved or cleared by
     * the callback applies from the next request on.
     */
    public String getToken() {
        return UserPreferences.getInstance().getAuthToken();
    }

    /**
     * Passes null as the callback, so this login is not run through authCallback, whose onStart
     * itself calls fetchLogin. No token is sent, since loginGuest is called with no arguments.
     */
    public LoginResponse fetchLogin() {
        return (LoginResponse) execute2(new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return ServiceRepository.getApiService().loginGuest().execute();
            }
        }, null, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Fetches the vigilance report with the token and returns it cast to ReportResult.
     */
    public ReportResult getVigilance() {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getVigilance(getToken()).execute();
            }
        };
        return (ReportResult) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Always passes null as the second argument of getCampaigns; callers have no way to supply a
     * value for that position.
     */
    public List<CampaignDto> listCampaigns() {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getCampaigns(getToken(), null).execute();
            }
        };
        return (List<CampaignDto>) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * query goes to the search endpoint unchanged, and the results are cast to a list of
     * SearchResult.
     */
    public List<SearchResult> listTags(String query) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().search(getToken(), query).execute();
            }
        };
        return (List<SearchResult>) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Reads an offer record through getPrilaNor; getDetailById below returns the same type from a
     * different endpoint.
     */
    public OfferRecord getDetail(final int id) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getPrilaNor(getToken(), id).execute();
            }
        };
        return (OfferRecord) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    public OfferRecord getDetailById(final Integer num) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                // This calls likePrilaNor, so besides returning the offer record it sends a like
                // to the server. Calling it only to read details would register a like.
                return getApiService().likePrilaNor(getToken(), num).execute();
            }
        };
        return (OfferRecord) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Fetches one article by num through getArticle and casts it to ArticleApiDto.
     */
    public ArticleApiDto getGroup(final Integer num) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getArticle(getToken(), num).execute();
            }
        };
        return (ArticleApiDto) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * last is sent as the older-than bound; being a Long, null is passed through as is.
     */
    public List<NewsItem> listGroups(final Long last) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getArticlesOlderThan(getToken(), last).execute();
            }
        };
        return (List<NewsItem>) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * first goes where listGroups puts last, and the String last goes in the second position of
     * getArticlesOlderThanInCities.
     */
    public List<NewsItem> listGroupsByName(final Long first, final String last) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getArticlesOlderThanInCities(getToken(), first, last).execute();
            }
        };
        return (List<NewsItem>) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Like getDetailById, this takes its YoungStructureEntity from a like endpoint, likeCylaFen,
     * not from getCylaFen, which getOffer uses.
     */
    public YoungStructureEntity getOfferById(final Integer num) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().likeCylaFen(getToken(), num).execute();
            }
        };
        return (YoungStructureEntity) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Sends no token, and passes null instead of authCallback, so no guest login or token clearing
     * is offered to execute2 for this sync request.
     */
    public EmergencyPhonesSync getEmergencyPhonesChangesSince(final Long last) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getEmergencyPhonesChangesSince(last).execute();
            }
        };
        return (EmergencyPhonesSync) execute2(call2, null, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Loads the SOS menu entries with the token and casts them to a list of SnMenuItemRO.
     */
    public List<SnMenuItemRO> listSosMenu() {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getSosMenu(getToken()).execute();
            }
        };
        return (List<SnMenuItemRO>) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    public YoungStructureEntity getOffer(final int id) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getCylaFen(getToken(), id).execute();
            }
        };
        return (YoungStructureEntity) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Sends the token but passes a null callback. If no token is stored, the request goes out with
     * whatever getToken returns, and no guest login is attempted through authCallback.
     */
    public MediaLink getAccessPoint(final Integer accessPointId) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getAccessPoint(getToken(), accessPointId).execute();
            }
        };
        return (MediaLink) execute2(call2, null, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Bypasses execute2, so no authCallback, error-picture mapping or cast is involved. enqueue
     * returns at once, and the result or failure is delivered only to the given Retrofit callback.
     */
    public void uploadImage(final File file, Callback<UploadResponse> callback) {
        // The body has a single part, named image with file name file, declared as image/png
        // whatever the file's real format.
        MultipartBody.Builder builder = new MultipartBody.Builder().addPart(MultipartBody.Part.createFormData("image", "file", RequestBody.create(MediaType.parse("image/png"), file)));
        MultipartBody build = builder.build();
        // The header is built from the body's own boundary so that it matches the delimiters in
        // the body; for example, a boundary of abc gives "multipart/form-data; boundary=abc".
        String contentType = String.format("%s; boundary=%s", "multipart/form-data", build.boundary());
        getApiService().uploadMedia(contentType, getToken(), build).enqueue(callback);
    }

    /**
     * Sends the DeviceRegistration to refreshSession with the token; whatever comes back is
     * discarded.
     */
    public void updateProfile(final DeviceRegistration deviceRegistration) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().refreshSession(getToken(), deviceRegistration).execute();
            }
        };
        execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Reads the session with the current token and casts it to UserSettings.
     */
    public UserSettings getProfile() {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getSession(getToken()).execute();
            }
        };
        return (UserSettings) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    public PageDescriptor getPageDescriptor(final Integer num) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getWebpage(getToken(), num).execute();
            }
        };
        return (PageDescriptor) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Sends the token with a null callback, as getAccessPoint does. since is a primitive long, so
     * unlike the Long arguments of the other sync methods it can never be null.
     */
    public DashboardResponse getDashboardChangesSince(final long since) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getDashboardChangesSince(getToken(), since).execute();
            }
        };
        return (DashboardResponse) execute2(call2, null, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Returns a drawable resource id for the handler to show, or null when no picture applies. For
     * example, 404 gives error_not_found, and 403, which is not listed, falls to the range check
     * and gives error_warning, as does 502. Codes from 200 to 399 and from 520 up give null.
     */
    @Override
    protected Integer getErrorCode(Response response, CallCallbacks callback, Context context) {

        // If network is not available at all
        if (response == null) {
            // A missing response gets the same picture as status 0.
            return R.drawable.error_no_network;
        }

        // The order of cases inside the switch does not matter; each listed code returns before
        // the range check below is reached.
        switch (response.code()) {
            case 0:
                return R.drawable.error_no_network;
            case 400:
                return R.drawable.error_invalid_param;
            case 404:
                return R.drawable.error_not_found;
            case 500:
                return R.drawable.error_server;
            case 503:
                return R.drawable.error_server_unavailable;
            case 401:
                return R.drawable.error_invalid_token;
        }

        // Common error
        if (response.code() >= 400 && response.code() < 520) {
            return R.drawable.error_warning;
        }

        // No specific error picture
        return null;
    }

    /**
     * Fetches a page by num through getPage and casts the result to ServiceContent.
     */
    public ServiceContent getRecord(final  Integer num) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getPage(getToken(), num).execute();
            }
        };
        return (ServiceContent) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Fetches a theme by num. Like getStatus, it declares checked exceptions in its signature.
     */
    public ServiceInfo getDetails(final  Integer num) throws ServiceException, IOException {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getTheme(getToken(), num).execute();
            }
        };
        return (ServiceInfo) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Looks up a service by its numeric id; getSummaryByCode returns the same AppItem type looked
     * up by uuid.
     */
    public AppItem getSummary(final Integer num) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getService(getToken(), num).execute();
            }
        };
        return (AppItem) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    public AppItem getSummaryByCode(final String uuid) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getServiceByUuid(getToken(), uuid).execute();
            }
        };
        return (AppItem) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Sends only last, with no token, while still handing authCallback to execute2.
     */
    public CategorySync getEventCategoriesChangesSince(final Long last) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getEventCategoriesChangesSince(last).execute();
            }
        };
        return (CategorySync) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * The return type is written in full because SyncResponse alone refers to the imported
     * app.sync.model type that getPoints returns. This sends no token and passes a null callback.
     */
    public app.sync2.SyncResponse getCitiesChangesSince(final Long last) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getCitiesChangesSince(last).execute();
            }
        };
        return (app.sync2.SyncResponse) execute2(call2, null, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * No token is sent, yet the auth callback is passed, the same as
     * getEventCategoriesChangesSince.
     */
    public app.data.sync.SyncResponse getEvent(final Long last) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getYoungCategoriesChangesSince(last).execute();
            }
        };
        return (app.data.sync.SyncResponse) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Unlike the city and category sync calls, this sends the token along with last, and passes
     * authCallback.
     */
    public SyncResponse getPoints(final Long last) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getMenuChangesSince(getToken(), last).execute();
            }
        };
        return (SyncResponse) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Sends no token and passes a null callback, the same as getCitiesChangesSince; the result is
     * cast to OldCategoriesResponse.
     */
    public OldCategoriesResponse getItem(final Long last) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getOldCategoriesChangesSince(last).execute();
            }
        };
        return (OldCategoriesResponse) execute2(call2, null, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * No token is sent, yet the auth callback is passed, the same as
     * getEventCategoriesChangesSince.
     */
    public AppConfig getLocation(final Long last) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getAppDomainsChangesSince(last).execute();
            }
        };
        return (AppConfig) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Fetches a single event by its primitive id, so id cannot be null here.
     */
    public Event getGuide(final  int id) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getEvent(getToken(), id).execute();
            }
        };
        return (Event) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * since is boxed and passed through unchanged, so a null since reaches getNewerEvents as null.
     */
    public List<EventSummary> listResults(final Long since, final String cityIds, final String categoryIds) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                // cityIds and categoryIds are passed as strings without formatting, so callers must
                // join the ids as the server expects.
                return getApiService().getNewerEvents(getToken(), since, cityIds, categoryIds).execute();
            }
        };
        return (List<EventSummary>) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Fetches by num through getLordaRia and casts the result to ContentDto.
     */
    public ContentDto getEntry(final Integer num) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getLordaRia(getToken(), num).execute();
            }
        };
        return (ContentDto) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Fetches a listing by num and casts it to ServiceList.
     */
    public ServiceList getBadge(final Integer num) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getListing(getToken(), num).execute();
            }
        };
        return (ServiceList) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }

    /**
     * Reads the content of one notification by id; removeItem deletes a notification by an id of
     * the same form.
     */
    public Notification2 getComment(final int id) {
        Call2<Response> call2 = new Call2<Response>() {
            @Override
            public Response execute() throws IOException {
                return getApiService().getNotificationContent(getToken(), id).execute();
            }
        };
        return (Notification2) execute2(call2, authCallback, NCAApp.getCurrentInstance().getApplicationContext());
    }
}
