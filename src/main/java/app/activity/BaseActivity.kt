/*
 * Provides the shared base for the app's activities. onCreate runs initialize, which sets the
 * French locale and loads a session, before the subclass builds its views in initViews. Back
 * presses, home-button taps and activity results are routed through the confirmExit and keyBlocked
 * flags, the result handler and the current fragment. The first onStart after the companion's
 * shared started flag is cleared runs syncAll. syncAll clears notifications and the badge, runs
 * ListTasks.updateSelection and starts location updates; on success, updateSelection leads either
 * to a SyncAllLoader sync or to LoadingActivity. Each sync raises a flag on its manager on start
 * and lowers it on finish, and skips its run while that flag is raised.
 */
package app.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.KeyEvent
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import app.analytics.Tracker
import app.badge.BadgeHelper
import app.base.CountedTask
import app.content.CityManager
import app.content.ContentSyncManager
import app.content.NotificationManager2
import environment.EnvironmentType
import app.launcher.ListTasks
import app.launcher.SessionRefresher
import app.launcher.SyncAllLoader
import app.locale.LocaleActivity
import app.location.LocationTracker
import app.result.ResultHandler
import session.SessionManager
import app.thread.UiThread
import app.ui.selection.AllCitiesFragment
import app.ui3.BaseStateFragment
import app.utils.Logger
import callback.TaskCallback
import org.obnolor.metropolitain.Activities.LoadingActivity
import org.obnolor.metropolitain.Application.NCAApp

/**
 * Base activity with default behaviour.
 */
abstract class BaseActivity
/**
 * Sole constructor. (For invocation by subclass constructors, typically
 * implicit.)
 */
    : LocaleActivity() {

    // Fragment that receives every activity result and layout refresh; syncMenu also checks
    // whether it is an AllCitiesFragment. While null, those calls are skipped.
    private var currentFragment: BaseStateFragment? = null

    @JvmField
    protected var title: String? = null
    // When true, back presses are consumed with no effect, unless confirmExit is also true, which
    // is checked first.
    private var keyBlocked: Boolean = false
    // When true, a back press opens a quit confirmation dialog instead of the default back
    // handling.
    private var confirmExit: Boolean = false
    // Receives only results for request code 4; while null, those results go only to super and the
    // current fragment.
    private var resultHandler: ResultHandler? = null

    /**
     * @return Returns the currentFragment.
     */
    open fun getCurrentFragment(): BaseStateFragment? = currentFragment

    /**
     * Task that simply prints a message in Throwable case.
     */
    class PrintingCallback : TaskCallback<Any>() {
        /**
         * Errors are only printed as a stack trace and are not rethrown.
         */
        override fun onError(throwable: Exception) {
            throwable.printStackTrace()
        }

        override fun onSuccess(result: Any?) {
            // This is intentional.
        }
    }

    // Runs before initViews in onCreate, so subclass views see the French locale and a loaded
    // session. An override that skips super skips the session load and the logged-in flag.
    protected open fun initialize(savedInstanceState: Bundle?) {
        setLanguage("fr")

        val sessionManager = SessionManager.getInstance()
        // environment always resolves to the Production constant, so every activity loads the same
        // session type.
        sessionManager.loadSession(BaseActivity.environment)
        sessionManager.isLoggedIn = true
    }

    protected abstract fun initViews(savedInstanceState: Bundle?)

    /**
     * @param value The confirmExit to set.
     */
    fun setConfirmExit(value: Boolean) {
        confirmExit = value
    }

    /**
     * @param value The currentFragment to set.
     */
    fun setCurrentFragment(value: BaseStateFragment?) {
        currentFragment = value
    }

    /**
     * @param value The keyBlocked to set.
     */
    fun setKeyBlocked(value: Boolean) {
        keyBlocked = value
    }

    // A color of 0, which is transparent in ARGB, selects the black_backround resource color
    // instead. The flag is added first because the window applies a status bar color only while it
    // draws the system bar backgrounds.
    fun setStatusBarColor(color: Int) {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (color != 0) {
            window.statusBarColor = color
        } else {
            window.statusBarColor = ResourcesCompat.getColor(resources, org.obnolor.metropolitain.R.color.black_backround, null)
        }
    }

    /**
     * Exit to home screen
     */
    private fun exitToHome(activity: BaseActivity, di: DialogInterface?, i: Int) {
        // Try to move the task to background.
        if (!activity.moveTaskToBack(true)) {
            // Launch the home screen instead.
            val intent = Intent()
            // Reached only when moveTaskToBack(true) returns false, meaning the task stayed in
            // front.
            intent.action = "android.intent.action.MAIN"
            intent.addCategory("android.intent.category.HOME")
            activity.startActivity(intent)
        }
    }

    /**
     * @see android.app.Activity.onActivityResult
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 4 reaches the result handler, and it runs before super, so the handler
        // sees the result first.
        if (requestCode == 4) {
            if (resultHandler != null) {
                resultHandler!!.handleResult(resultCode, data)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
        // The current fragment then gets every result, code 4 included, so the handler and the
        // fragment may both act on the same result.
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    // Starts a session refresh with a null callback, deletes the link stored under linkExtra and
    // stops location tracking. onTrimMemory calls it after clearing the started flag.
    protected fun clearSavedLink() {
        CountedTask<Void>(-2).execute(
                null,
                SessionRefresher.startRefreshWith(true))

        val prefEditor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        prefEditor.remove(BaseActivity.linkExtra)
        prefEditor.apply()
        LocationTracker.getInstance().stopLocationUpdates()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initialize must come before initViews; both receive the same saved state, which is null
        // on a fresh start.
        initialize(savedInstanceState)
        initViews(savedInstanceState)
    }


    /**
     * @see android.app.Activity.onKeyDown
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the back key is intercepted; every other key falls through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (confirmExit) {
                val activity = this

                AlertDialog.Builder(
                        this,
                        org.obnolor.metropolitain.R.style.AlertDialogTheme).setTitle(com.sgiosviews.R.string.app_name)
                        .setIcon(org.obnolor.metropolitain.R.mipmap.ic_launcher)
                        .setMessage(org.obnolor.metropolitain.R.string.really_quit)
                        .setPositiveButton(
                                org.obnolor.metropolitain.R.string.yes
                        ) { dialog, which -> exitToHome(activity, dialog, which) }
                        .setNegativeButton(org.obnolor.metropolitain.R.string.no, null)
                        .show()

                // With exit confirmation on, the dialog is shown and the key is consumed.
                return true
            }

            // Consumes the back press, so super never handles it while the activity is blocked.
            if (keyBlocked) {
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * @see android.app.Activity.onOptionsItemSelected
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar home button calls onBackPressed directly, bypassing onKeyDown, so neither
        // the confirmExit dialog nor keyBlocked applies to it.
        if (item.itemId == android.R.id.home) {
            onBackPressed()

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * @see android.app.Activity.onResume()
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * Deactivates all notifications and resets the badge count.
     */
    private fun resetData(activity: BaseActivity): Any? {
        NotificationManager2.getInstance().deactivateAll()
        BadgeHelper.setCount(activity.applicationContext, 0)

        return null
    }

    // Order: clear notifications and badge, start the selection update, then start location
    // updates. clearSavedLink later stops those location updates.
    protected fun syncAll() {
        resetDataTask()
        syncMenu()
        LocationTracker.getInstance().startLocationUpdates()
    }

    /**
     * @see android.app.Activity.onStart()
     */
    override fun onStart() {
        // started lives in the companion, so only the first onStart of any BaseActivity runs
        // syncAll until onTrimMemory clears the flag. Example: opening activity A and then
        // activity B syncs once, in A.
        if (!BaseActivity.started) {
            BaseActivity.started = true
            syncAll()

        }

        val app = NCAApp.instance
        // Attaches the application's tracker on every start; if the app instance is null, null is
        // passed.
        Tracker.attach(app?.tracker)

        super.onStart()
    }

    /**
     * On stop
     */
    override fun onStop() {
        super.onStop()
    }

    /**
     * @see android.app.Activity.onTrimMemory
     */
    override fun onTrimMemory(level: Int) {
        // Only level 20 resets the started flag and clears the link; every other level does
        // nothing here.
        if (level == 20) {
            started = false
            clearSavedLink()

        }
    }

    /**
     * Reset data task.
     */
    fun resetDataTask() {
        val activity = this
        // resetData runs inside a CountedTask, and any failure is only printed by
        // PrintingCallback.
        CountedTask<Any>(10).execute(PrintingCallback()) { resetData(activity) }
    }

    /**
     * Synchronize menu.
     */
    fun syncMenu() {
        // Runs only when no selection update is in progress (isEnabled false) and a last version
        // is known; otherwise the call does nothing.
        val manager = CityManager.getInstance()

        if (!manager.isEnabled) {
            if (manager.lastVersion != null) {
                CountedTask<Void>(10)
                        .execute(
                                object : TaskCallback<Void>() {
                                    override fun onError(throwable: Exception) {
                                        Logger.log(
                                                Logger.LogLevel.error,
                                                citySyncKey,
                                                "Sync error: " + throwable.localizedMessage
                                        )
                                    }

                                    // isEnabled is raised here and lowered in onFinish, so a
                                    // second syncMenu call made while this one runs is skipped.
                                    override fun onStart() {
                                        super.onStart()

                                        Logger.log(Logger.LogLevel.debug, citySyncKey, "Sync Start")
                                        CityManager.getInstance().isEnabled = true
                                    }

                                    override fun onFinish() {
                                        super.onFinish()

                                        Logger.log(
                                                Logger.LogLevel.debug,
                                                citySyncKey,
                                                "Sync Finished"
                                        )
                                        CityManager.getInstance().isEnabled = false
                                    }

                                    override fun onSuccess(result: Void?) {
                                        Logger.log(Logger.LogLevel.debug, citySyncKey, "Sync Refresh")

                                        val cityNotifications = CityManager.getInstance().getCityNotifications()
                                        // Example: a non-empty notification list, or an empty one
                                        // while AllCitiesFragment is shown, leads to syncCity on
                                        // the UI thread. A null list, or an empty one with any
                                        // other fragment, opens LoadingActivity.
                                        if (cityNotifications != null && (cityNotifications.size != 0 ||
                                                        currentFragment is AllCitiesFragment)) {
                                            val activity = this@BaseActivity
                                            UiThread.run(activity) { activity.syncCity() }
                                        } else {
                                            startActivity(
                                                    Intent(
                                                            this@BaseActivity,
                                                            LoadingActivity::class.java
                                                    )
                                            )
                                        }
                                    }
                                },
                                ListTasks.updateSelection()
                        )
            }
        }
    }


    /**
     * Synchronizes content unless a refresh is already running.
     */
    fun syncCity() {
        // Returns early when there is no last version. It also skips while a previous sync holds
        // isNeedsRefresh, which the callback below raises in onStart and lowers in onFinish.
        val manager = CityManager.getInstance()

        if (manager.lastVersion == null) {
            return
        }

        if (!ContentSyncManager.getInstance().isNeedsRefresh) {
            CountedTask<Void>(10)
                    .execute(
                            object : TaskCallback<Void>() {
                                override fun onError(throwable: Exception) {
                                    Logger.log(
                                            Logger.LogLevel.error,
                                            menuSyncKey,
                                            "Sync error: " + throwable.localizedMessage
                                    )
                                }

                                override fun onStart() {
                                    super.onStart()

                                    Logger.log(Logger.LogLevel.debug, menuSyncKey, "Sync Start")
                                    ContentSyncManager.getInstance().isNeedsRefresh = true
                                }

                                override fun onFinish() {
                                    super.onFinish()

                                    Logger.log(
                                            Logger.LogLevel.debug,
                                            menuSyncKey,
                                            "Sync Finished"
                                    )
                                    ContentSyncManager.getInstance().isNeedsRefresh = false
                                }

                                override fun onSuccess(result: Void?) {
                                    Logger.log(Logger.LogLevel.debug, menuSyncKey, "Sync Refresh")
                                    // Subclasses react to a successful sync through onSyncRefresh;
                                    // failures are only logged under menuSyncKey.
                                    onSyncRefresh()
                                }
                            }, SyncAllLoader.getSyncAllLoader())
        }
    }

    // Hook called after a successful SyncAllLoader run; it does nothing unless a subclass
    // overrides it.
    open fun onSyncRefresh() {
        // This is intentional.
    }

    /**
     * Refresh current fragments
     */
    fun refreshCurrentFragment() {
        // Does nothing while no fragment is set; otherwise asks the fragment to redo its layout.
        if (currentFragment != null) {
            currentFragment!!.onLayoutChanged()
        }
    }

    /**
     * @param value The result handler to set.
     */
    fun setResultHandler(value: ResultHandler?) {
        resultHandler = value
    }

    /**
     * Whether the app is in the foreground and whether it shows a screen.
     */
    class AppVisibility {
        /**
         * Volatile, so a value set on one thread is seen by readers on other threads.
         */
        @Volatile
        private var foreground = false

        @Volatile
        private var visible = false

        fun setForeground(value: Boolean) {
            foreground = value
        }

        fun setVisible(value: Boolean) {
            visible = value
        }
    }

    // State here is shared by every BaseActivity instance for the life of the process.
    companion object Companion {
        /**
         * Started flag.
         */
        @JvmField
        var started = false

        /**
         * From main flag extra.
         */
        @JvmField
        var fromMainExtra: String = "BaseActivity.from.main"

        /**
         * Link extra.
         */
        @JvmField
        var linkExtra: String = "BaseActivity.link.to.open"

        /**
         * Intent extra keys; each is a var, so any caller can reassign the key string.
         */
        @JvmField
        var couldCleanBackStackExtra: String = "BaseActivity.could.clean.back.stack"

        @JvmField
        var fragmentBundleExtra: String = "BaseActivity.fragment.bundle"

        /**
         * Whether the app came back to the foreground and shows a screen, as ContentActivity
         * records it when it starts.
         */
        @JvmField
        val appState = AppVisibility()

        /**
         * Tags
         */
        var menuSyncKey: String = "MENU_SYNC"
            /**
             * Log tags used by syncCity and syncMenu; they can be read anywhere but assigned only
             * inside the companion.
             */
            private set
        var citySyncKey: String = "CITY_SYNC"
            private set


        /**
         * @return Returns the environment type.
         */
        @JvmStatic
        val environment: EnvironmentType
            get() = EnvironmentType.valueOf("Production")


        fun setLoggingEnabled(value: Boolean) {}

        fun setTracingEnabled(value: Boolean) {}
    }
}
