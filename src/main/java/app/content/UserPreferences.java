/*
 * Wraps the app's default SharedPreferences for the auth token, the accepted terms version,
 * profile form fields and notification switches. Each call fetches the preferences from the
 * application context, and no value is cached on the singleton. The token and terms keys get the
 * "Production" environment constant appended, while all other keys are used as they stand.
 */
package app.content;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import environment.EnvironmentType;
import org.obnolor.metropolitain.Application.NCAApp;

public class UserPreferences {

    private static UserPreferences mInstance;
    private static String authTokenKey = "auth.token";
    private static String cguVersionKey = "cgu.version";

    private static String firstNameKey = "form.firstname";
    private static String lastNameKey = "form.lastname";
    private static String emailKey = "form.email";
    private static String notifyArticlesKey = "user.notification.articles";
    private static String notifyServicesKey = "user.notification.services";

    private static String phoneKey = "form.phone";
    private static String genderKey = "form.gender";

    public static synchronized UserPreferences getInstance() {
        if (mInstance == null) {
            mInstance = new UserPreferences();
        }
        return mInstance;
    }

    /**
     * Raising this number makes isCguAcceptanceRequired true again for anyone who stored a lower
     * version.
     */
    private int getCurrentCguVersion() {
        return 1;
    }

    /**
     * Null until saveAuthToken has run.
     */
    public synchronized String getAuthToken() {
        return PreferenceManager
                .getDefaultSharedPreferences(NCAApp.getCurrentInstance().getApplicationContext())
                .getString(authTokenKey + EnvironmentType.valueOf("Production"), null);
    }

    public String getEmail(){
        return PreferenceManager
                .getDefaultSharedPreferences(NCAApp.getCurrentInstance().getApplicationContext())
                .getString(emailKey, null);
    }

    public String getFirstName(){
        return PreferenceManager
                .getDefaultSharedPreferences(NCAApp.getCurrentInstance().getApplicationContext())
                .getString(firstNameKey, null);
    }

    public String getLastName(){
        return PreferenceManager
                .getDefaultSharedPreferences(NCAApp.getCurrentInstance().getApplicationContext())
                .getString(lastNameKey, null);
    }

    /**
     * Both notification switches read as true when never saved.
     */
    public boolean isArticlesNotified(){
        return PreferenceManager
                .getDefaultSharedPreferences(NCAApp.getCurrentInstance().getApplicationContext())
                .getBoolean(notifyArticlesKey, true);
    }

    public boolean isServicesNotified(){
        return PreferenceManager
                .getDefaultSharedPreferences(NCAApp.getCurrentInstance().getApplicationContext())
                .getBoolean(notifyServicesKey, true);
    }

    public String getPhone(){
        return PreferenceManager
                .getDefaultSharedPreferences(NCAApp.getCurrentInstance().getApplicationContext())
                .getString(phoneKey, null);
    }

    /**
     * Reads true when no value has been saved.
     */
    public boolean isGenderSet(){
        return PreferenceManager
                .getDefaultSharedPreferences(NCAApp.getCurrentInstance().getApplicationContext())
                .getBoolean(genderKey, true);
    }


    // true while the stored terms version is missing or older than the current one
    public Boolean isCguAcceptanceRequired() {
        // No stored value reads as 0, so the result is true; a stored 1 gives false.
        int version = PreferenceManager
                .getDefaultSharedPreferences(NCAApp.getCurrentInstance().getApplicationContext())
                .getInt(cguVersionKey + EnvironmentType.valueOf("Production"), 0);
        return (version == 0 || version < getCurrentCguVersion());
    }

    /**
     * Saving a token also turns both notification switches back on.
     */
    public void saveAuthToken(String token) {
        SharedPreferences.Editor preferences = PreferenceManager
                .getDefaultSharedPreferences(NCAApp.getCurrentInstance().getApplicationContext()).edit();

        preferences.putString(authTokenKey + EnvironmentType.valueOf("Production"), token);
        preferences.putBoolean(notifyArticlesKey,true);
        preferences.putBoolean(notifyServicesKey,true);
        // apply writes in the background and returns at once.
        preferences.apply();
    }

    public void saveCguVersion() {
        SharedPreferences.Editor preferences = PreferenceManager
                .getDefaultSharedPreferences(NCAApp.getCurrentInstance().getApplicationContext()).edit();

        preferences.putInt(cguVersionKey + EnvironmentType.valueOf("Production"), getCurrentCguVersion());
        preferences.apply();
    }

    public void saveEmail(String email){
        SharedPreferences.Editor preferences = PreferenceManager
                .getDefaultSharedPreferences(NCAApp.getCurrentInstance().getApplicationContext()).edit();

        preferences.putString(emailKey, email);
        preferences.apply();
    }

    public void saveFirstName(String firstName){
        SharedPreferences.Editor preferences = PreferenceManager
                .getDefaultSharedPreferences(NCAApp.getCurrentInstance().getApplicationContext()).edit();

        preferences.putString(firstNameKey, firstName);
        preferences.apply();
    }

    public void saveGender(Boolean gender){
        SharedPreferences.Editor preferences = PreferenceManager
                .getDefaultSharedPreferences(NCAApp.getCurrentInstance().getApplicationContext()).edit();

        // Unboxing a null gender throws NullPointerException.
        preferences.putBoolean(genderKey, gender);
        // commit writes synchronously, unlike apply; its success result is ignored.
        preferences.commit();
    }

    public void saveLastName(String lastName){
        SharedPreferences.Editor preferences = PreferenceManager
                .getDefaultSharedPreferences(NCAApp.getCurrentInstance().getApplicationContext()).edit();

        preferences.putString(lastNameKey, lastName);
        preferences.apply();
    }

    public void saveArticlesNotified(Boolean enabled){
        SharedPreferences.Editor preferences = PreferenceManager
                .getDefaultSharedPreferences(NCAApp.getCurrentInstance().getApplicationContext()).edit();

        // A null enabled throws NullPointerException when unboxed.
        preferences.putBoolean(notifyArticlesKey,enabled);
        preferences.commit();
    }

    public void saveServicesNotified(Boolean enabled){
        SharedPreferences.Editor preferences = PreferenceManager
                .getDefaultSharedPreferences(NCAApp.getCurrentInstance().getApplicationContext()).edit();

        preferences.putBoolean(notifyServicesKey,enabled);
        preferences.commit();
    }

    public void savePhone(String phone) {
        SharedPreferences.Editor preferences = PreferenceManager
                .getDefaultSharedPreferences(NCAApp.getCurrentInstance().getApplicationContext()).edit();

        preferences.putString(phoneKey,phone);
        preferences.apply();
    }
}
