/*
 * Base activity that wraps every attached context with ViewPump so that inflated views pass
 * through its interceptors, and that lets subclasses switch the language of their resources at
 * runtime.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Activity whose screens use the language the app sets rather than the device's, and the app's
 * default font (the ViewPump set up by NCAApp).
 */
public abstract class LocaleActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Shows this activity's resources, and the dates and numbers formatted from then on, in
     * language (an ISO 639 code such as "fr").
     */
    protected void setLanguage(String language) {
        Locale locale = new Locale(language);
        // Changing the JVM default also affects every later Locale.getDefault() call in the
        // process, not only this activity.
        Locale.setDefault(locale);
        Resources resources = getResources();
        // Copies the current configuration so that only the locale differs.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
