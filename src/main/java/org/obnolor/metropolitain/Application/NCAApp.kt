/*
 * Sets up the application on process start. It stores itself and its context in static fields and
 * points the measurement API config at a string resource. It then initializes Realm, registers
 * Iconify font modules, installs a Calligraphy font interceptor into ViewPump and observes the
 * process lifecycle. The lifecycle callbacks keep isInForeground in line with the app's state, and
 * the tracker is built on first access and cached.
 */
package org.obnolor.metropolitain.Application

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.FontAwesomeModule
import com.joanzapata.iconify.fonts.MaterialModule
import com.joanzapata.iconify.fonts.WeathericonsModule
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.realm.Realm
import l6.e_2
import l6.f_2
import org.obnolor.metropolitain.R

class NCAApp : MultiDexApplication(), LifecycleObserver {
    /**
     * Built on the first read of tracker and kept for the life of the process.
     */
    private var cachedTracker: e_2? = null
    var isInForeground = false
        private set
    var isInitialized = false

    /**
     * Gets the default tracker.
     */
    @get:Synchronized
    val tracker: e_2?
        get() {
            // Because the getter is synchronized, concurrent first reads create the tracker only
            // once; it reads instance, so onCreate must have run, and a matomo_id string that is
            // not a number makes toInt throw.
            if (cachedTracker == null) {
                // Initialize tracker
                cachedTracker = f_2.b(
                    instance!!.applicationContext.getString(R.string.matomo_url),
                    instance!!.applicationContext.getString(R.string.matomo_id).toInt()
                ).a(l6.b_2.d(this))
            }
            return cachedTracker
        }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        //App in background
        isInForeground = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // App in foreground
        isInForeground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onAppPaused() {
        // Clears the flag at pause, before ON_STOP would, so the flag is true only from start or
        // resume until the next pause.
        isInForeground = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppResumed() {
        isInForeground = true
    }

    override fun onCreate() {
        super.onCreate()
        // instance and appContext are set first because the tracker getter and static callers read
        // them.
        instance = this
        Companion.appContext = applicationContext
        // the measurement API's address is a setting, like the back end's
        app.weather2.ApiConfig.baseUrl = getString(R.string.measurement_api_url)

        // Setting up Realm
        Realm.init(applicationContext)
        // isInitialized becomes true right after Realm.init, before the font setup.
        isInitialized = true

        // Initialize iconic font
        Iconify.with(FontAwesomeModule())
            .with(MaterialModule())
            .with(WeathericonsModule())

        // Initialize Calligraphy font library.
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/Ubuntu-Regular.ttf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )

        // Lifecycle observer to detect background state
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Static access to the application; both fields stay null until onCreate runs, and only this
     * class can set them.
     */
    companion object {
        @JvmStatic
        var appContext: Context? = null
            private set

        /**
         * Returns singleton class instance.
         */
        @JvmStatic
        var instance: NCAApp? = null
            private set

        /**
         * currentInstance returns the same value as instance.
         */
        @JvmStatic
        val currentInstance: NCAApp?
            get() = instance
    }
}
