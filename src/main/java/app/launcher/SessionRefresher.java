/*
 * Loads the user profile and sends the device registration that drives notifications: push token,
 * stored device UUID, cities with notifications, article and service notification flags, selected
 * widget ids and saved service ids. startRefreshWith reads the UUID when the task is built, while
 * the token and lists are gathered when it runs.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.obnolor.metropolitain.Application.NCAApp;

import app.api.ServiceRepository;
import task.ApiClient;
import app.content.CityManager;
import app.content.UserPreferences;
import app.database.ServiceStore;
import app.database.WidgetStore;
import app.device.DeviceRegistration;
import app.device.UserSettings;
import app.utils.Logger;
import dashboard.DashboardItemEntity;
import favoris.FavoriteEntity;

public class SessionRefresher {

    public static ApiClient.Task2<UserSettings> loadSessionTask() {
        return () -> loadSession();
    }

    private static UserSettings loadSession() {
        // Fetched from the repository on each call; nothing is cached here.
        UserSettings config = ServiceRepository.getInstance().getProfile();
        return config;
    }

    private static Void refreshSession(Boolean justProperties, String uuid) {
        String token = null;
        try {
            // Tasks.await blocks until the token task completes and must not be called on the main
            // thread, so this task has to run in the background.
            token = Tasks.await(FirebaseMessaging.getInstance().getToken());
            if (token == null) {
                // the registration is still sent without a token
                Logger.log(Logger.LogLevel.error, "SessionTask", "refreshSession: failed because of : invalid token");
            }
        } catch (ExecutionException | InterruptedException e) {
            // On failure the token stays null and the registration goes on.
            e.printStackTrace();
        }

        List<user.UserSettings> cities = CityManager.getInstance().getCityNotifications();
        // With no city notification settings nothing is sent.
        if (cities.size() == 0)
            return null;

        List<Integer> favoritesItems = new ArrayList<>();
        List<DashboardItemEntity> favo = WidgetStore.getInstance().getSelectedWidgets();
        for (DashboardItemEntity fa : favo) {
            favoritesItems.add(fa.getId());
        }

        List<Integer> services = new ArrayList<>();
        List<FavoriteEntity> favo2 = ServiceStore.getInstance().getAllServices();
        for (FavoriteEntity fa : favo2) {
            services.add(fa.getService_id());
        }
        // justProperties is passed through unchanged, and the platform is always sent as Android.
        DeviceRegistration session = new DeviceRegistration(justProperties, token, "Android", uuid, cities,
                UserPreferences.getInstance().isArticlesNotified(),
                UserPreferences.getInstance().isServicesNotified(),
                favoritesItems, services);

        ServiceRepository.getInstance().updateProfile(session);
        return null;
    }

    /**
     * Shorter form for syncing the user settings
     */
    public static ApiClient.Task2<Void> startRefresh() {
        return startRefreshWith(false);
    }

    public static ApiClient.Task2<Void> startRefreshWith(Boolean data) {
        // Read once when the task is created; a missing UUID is sent as null.
        Context someContext = NCAApp.getCurrentInstance().getApplicationContext();
        SharedPreferences sharedPreference = someContext.getSharedPreferences("MyPreferenceFile", Context.MODE_PRIVATE);
        String uuid = sharedPreference.getString("UUID", null);
        return () -> refreshSession(data, uuid);
    }
}
