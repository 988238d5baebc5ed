/*
 * Hosts five screens in a ViewPager kept in step with a bottom navigation bar. On each switch it
 * updates the title, the toolbar buttons, the EventBus event key and screen tracking. initViews
 * creates the binding, forwards any pending install link to DeepLinkingActivity, builds the pager
 * and wires the buttons and tab listeners, then checks for an app update. onResume sends the user
 * to LoadingActivity when article cities are missing. Otherwise it refreshes the current screen,
 * opens a link parked in ConfigLoader.key and resumes an immediate update already under way. The
 * notifications badge is counted in a CountedTask and cleared when the Notifications tab is
 * chosen.
 */
package org.obnolor.metropolitain.Activities.BaseActivities

import android.annotation.TargetApi
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.nfc.NfcManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.activity.BaseActivity
import app.analytics.AnalyticsTracker
import app.base.CountedTask
import callback.TaskCallback
import app.content.AppState
import app.content.CityManager
import app.content.ConfigLoader
import app.content.ContentSyncManager
import app.content.NotificationManager2
import app.databinding.MainLayoutBinding
import events.EventBus
import app.analytics.Tracker
import help.HelpFragment
import app.media.MediaItem
import menu.SideMenu
import navigation.BottomNavHelper
import app.paging.TabPagerAdapter
import app.report.ContentActivityLauncher
import app.report.DeepLinks
import app.report.MediaLauncher
import app.screens.ArticlesFragment
import app.screens.DashboardFragment
import app.screens.NotificationsFragment
import app.screens.SearchFragment
import app.screens.ThemesFragment
import app.settings.SettingsFragment
import app.ui.selection.AllCitiesFragment
import app.ui3.BaseFragment
import app.utils.FontFace
import article.Article
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener
import java.util.Locale
import org.obnolor.metropolitain.Activities.LoadingActivity
import org.obnolor.metropolitain.Application.NCAApp
import org.obnolor.metropolitain.R
import org.obnolor.metropolitain.Fragments.Media.Mp3Service

class MainActivity : BaseActivity() {
    /**
     * Assigned first thing in initViews; every method that touches it requires initViews to have
     * run.
     */
    private 	lateinit var binding: MainLayoutBinding
    /**
     * Null until setupViewPager runs; selectTab and the page listener dereference it with !!.
     */
    private var 	pagerAdapter: TabPagerAdapter? = null
    private var 	bottomNavHelper   : BottomNavHelper? = null
    /**
     * Created near the end of initViews, before checkForAppUpdate, which dereferences it with !!.
     */
    private var 	appUpdateManager: AppUpdateManager? = null
    /**
     * Limits the update-info request to at most once per activity instance.
     */
    private var 	updateChecked   : Boolean = false
    /**
     * Each index equals the ViewPager position and the bottom navigation position, because
     * setupViewPager adds the fragments in this order: DASHBOARD at 0 through SEARCH at 4.
     */
    enum class 		Tab(val index:Int) {
        DASHBOARD(0),
        THEMES(1),
        ARTICLES(2),
        NOTIFICATIONS(3),
        SEARCH(4)
    }

    private fun setupViewPager(pager: ViewPager) {
        // Fragments are added in Tab order, so adapter position n holds the fragment for Tab index
        // n. The dashboard becomes the current fragment because page 0 is shown first.
        val adapter = TabPagerAdapter(supportFragmentManager)
        val dashboard = DashboardFragment.newInstance()
        adapter.addFragment(resources.getString(R.string.home), dashboard)
        adapter.addFragment(resources.getString(R.string.categoriesItem), ThemesFragment.newInstance())
        adapter.addFragment(resources.getString(R.string.actualitesItem), ArticlesFragment.newInstance())
        adapter.addFragment(getString(R.string.notifications_title), NotificationsFragment.newInstance())
        adapter.addFragment(resources.getString(R.string.search), SearchFragment.newInstance())
        pagerAdapter = adapter
        pager.setAdapter(adapter)
        setCurrentFragment(dashboard)
    }

    private fun checkForAppUpdate() {
        // Returns before setting updateChecked while content has never synced, so a later call can
        // still perform the check.
        if(null == ContentSyncManager.getInstance().lastVersion)
            return
        if(!updateChecked) {
            updateChecked = true
            val appUpdateInfoTask = appUpdateManager!!.getAppUpdateInfo()
            appUpdateInfoTask.addOnSuccessListener(OnSuccessListener { appUpdateInfo: AppUpdateInfo -> startUpdateIfAvailable(appUpdateInfo) })
        }
    }

    private fun startUpdateIfAvailable(appUpdateInfo: AppUpdateInfo) {
        // Only UPDATE_AVAILABLE starts an immediate update flow, with request code 361; any
        // exception from starting it is ignored.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            try {
                appUpdateManager!!.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE,
                    this, 361)
            } catch (e: Exception) {
            }

        }
    }

    override fun onSyncRefresh() {
        // After a sync, the badge is recounted and every tab fragment still attached to this
        // activity re-lays itself out; detached fragments are skipped.
        super.onSyncRefresh()
        updateNotificationBadge()
        val adapter = pagerAdapter
        if(adapter != null) {
            for (frag in adapter.tabs) {
                val fragment = frag.fragment
                if (fragment is BaseFragment) {
                    if (fragment.activity != null)
                        fragment.onLayoutChanged()
                }
            }
        }
    }

    fun clearNotificationBadge() {
        // markAllNotificationsOpened runs inside the CountedTask. Only on success is the
        // Notifications tab badge text set to an empty string; errors leave the badge as it is.
        CountedTask<Void>(10).execute(object : TaskCallback<Void>() {
            public override fun onSuccess(param: Void?) {
                binding.bottomNavigation.setNotification("", Tab.NOTIFICATIONS.index)
            }

            public override fun onError(exception: Exception) {}
        }) { markAllNotificationsOpened() }
    }

    /** Lets the user switch tabs from the bottom navigation, or not. */
    fun setNavigationEnabled(enabled: Boolean) {
        binding.bottomNavigation.isEnabled = enabled
    }

    fun setSecondaryButtonVisible(visible: Boolean) {
        val w = binding
        // The filter button can only appear on the Articles page; on any other page it is made
        // invisible whatever visible says. The captions are then synced to the buttons.
        if(w.viewPager.getCurrentItem() == Tab.ARTICLES.index) {
            if (visible) {
                w.filterButton.visibility = View.VISIBLE
            } else {
                w.filterButton.visibility = View.INVISIBLE
            }
        } else
            w.filterButton.visibility = View.INVISIBLE
        showButtonWords()
    }

    /** The words under the NFC, QR code and filter buttons show while their buttons do. */
    private fun showButtonWords() {
        // Every change to the NFC, QR code or filter button visibility must be followed by this
        // call, as onTabSelected and setSecondaryButtonVisible do, or a caption goes stale.
        findViewById<View>(R.id.tvNfc).visibility = binding.nfcButton.visibility
        findViewById<View>(R.id.tvQrCode).visibility = binding.qrCodeButton.visibility
        findViewById<View>(R.id.tvFilter).visibility = binding.filterButton.visibility
    }

    fun selectTab(index: Int) {
        // Order matters: the EventBus is cleared, the new fragment becomes current, its event key
        // is set, and only then is the screen name read for tracking. The page listener repeats
        // the key and tracking steps when the page actually changes.
        binding.viewPager.setCurrentItem(index, true)
        EventBus.getInstance().clear()
        val frag = pagerAdapter!!.tabs[index].fragment as BaseFragment
        setCurrentFragment(frag)
        EventBus.getInstance().setEventKey(frag.getEventKey())
        Tracker.getInstance(NCAApp.instance?.tracker).send(EventBus.getInstance().screenName, null)
    }

    fun setAppUpdateManager(u: AppUpdateManager?) {
        appUpdateManager = u
    }

    @TargetApi(23)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 2084 starts Mp3Service only if overlay permission is granted by now.
        // TargetApi(23) matches Settings.canDrawOverlays. All other request codes go to the base
        // class.
        if (requestCode == 2084) {
            if (Settings.canDrawOverlays(this@MainActivity)) {
                startService(
                    Intent(this@MainActivity, Mp3Service::class.java)
                )
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    override fun onKeyDown(keyCode: Int, msg: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, msg);
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow acts like the back key.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else
            super.onOptionsItemSelected(item);
    }

    override fun onPostResume() {
        super.onPostResume()
        // Runs after every resume, so the badge reflects notifications that arrived while the
        // activity was paused.
        updateNotificationBadge()
    }

    override fun onResume() {
        super.onResume()
        val frag = getCurrentFragment()
        // Redirects to LoadingActivity and stops when the current fragment is AllCitiesFragment
        // with no article cities, or when the article city list is empty.
        if(((frag is AllCitiesFragment) && CityManager.getInstance().articleCities == null) ||
            (CityManager.getInstance().articleCities.isEmpty())) {
            startActivity(Intent(this, LoadingActivity::class.java))
            finish()
            return
        }
        refreshCurrentFragment()
        EventBus.getInstance().clear()
        val f = getCurrentFragment()
        if (f != null) {
            EventBus.getInstance().setEventKey(f.getEventKey())
            Tracker.getInstance(NCAApp.instance?.tracker).send(EventBus.getInstance().screenName, null)
        }
        // A parked link opens once and is cleared, so a later resume does not open it again.
        val urlToOpen = ConfigLoader.key
        if (urlToOpen != null) {
            MediaLauncher.openMedia(this, MediaItem(urlToOpen))
            ConfigLoader.key = null
        }
        // Each resume fetches update info so that resumeUpdateFlow can pick up an immediate update
        // left in progress.
        if (appUpdateManager != null) {
            val appUpdateInfoTask = appUpdateManager!!.getAppUpdateInfo()
            appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo: AppUpdateInfo -> resumeUpdateFlow(appUpdateInfo) }
        }
    }

    override fun onStart() {
        super.onStart()
        // On every start, the device id is stored under "UUID" in "MyPreferenceFile". It is
        // Build.SERIAL followed directly by the ANDROID_ID string, and apply writes it
        // asynchronously.
        val deviceId = Build.SERIAL + Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val sharedPref = getSharedPreferences("MyPreferenceFile", Context.MODE_PRIVATE) // 0 - for private mode
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.putString("UUID", deviceId)
        editor.apply()
    }

    private fun resumeUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        //CheckIfThereIsAnInProgressUpdateAndResumeIt
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                appUpdateManager!!.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE,
                    this, 361)
            } catch (e: Exception) {
            }

        }
    }

    fun updateNotificationBadge() {
        // The notification list is fetched off the activity by a CountedTask. A list of 3 gives
        // badge "3"; an empty or null list gives "", and errors leave the badge unchanged.
        CountedTask<List<Article>>(10).execute(object : TaskCallback<List<Article>>() {
            public override fun onSuccess(param: List<Article>?) {
                var badgeStr = ""
                if (param != null && param.size > 0) {
                    badgeStr = param.size.toString() + ""
                }
                binding.bottomNavigation.setNotification(badgeStr, Tab.NOTIFICATIONS.index)
            }

            public override fun onError(exception: Exception) {}
        }) { notifications }
    }

    fun updateTitle(viewIndex: Int) {
        try {
            // The title comes from the bottom navigation item at viewIndex, upper-cased in the
            // default locale, and is logged as home navigation. Any failure, such as a null
            // helper, leaves the title unchanged.
            val item = bottomNavHelper!!.getItem(viewIndex)
            val title = item.title as String
            val w = binding
            w.titleView.text = title.uppercase(Locale.getDefault())
            AnalyticsTracker.getInstance().getScreenLogger(this).logHomeNavigation(title)
        } catch (localException: Exception) {
        }
    }


    override fun initViews(savedInstanceState: Bundle?) {
        // The binding is created first because every later step and listener reads it.
        val w = DataBindingUtil.setContentView<MainLayoutBinding>(this, R.layout.activity_main)
        binding = w
        val launchedURL = getSharedPreferences(this.packageName, Context.MODE_PRIVATE).getString("launchURLWhenAppIsInstalled", "emptyString")
        // Custom-type links are left in the preference and not forwarded to DeepLinkingActivity.
        val linkType = DeepLinks.getLinkType(launchedURL)
        // The "launchURLWhenAppIsInstalled" preference holds "emptyString" while no URL is pending
        if(launchedURL != "emptyString" && (linkType != DeepLinks.LinkType.CUSTOM)) {
            // The pending URL is consumed once: reset the preference to "emptyString"
            getSharedPreferences(this.packageName, Context.MODE_PRIVATE).edit().putString("launchURLWhenAppIsInstalled", "emptyString").apply()
            //Start the DeepLinkingActivity
            val i = Intent(this, DeepLinkingActivity::class.java)
            //DeepLinkingActivity.urlParamKey is the key of the url in the bundle
            i.putExtra(DeepLinkingActivity.urlParamKey, launchedURL)
            startActivity(i)
        }

        // Raises the media frame to Z 50 so it draws above sibling views with lower elevation.
        ViewCompat.setZ(findViewById<FrameLayout>(R.id.mediaFrame), 50f)
        this.setConfirmExit(true)
        // The status bar colour can only be set from API 21.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = this.getWindow()
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(R.color.status_bar_color)
        }
        w.toolbar.setBackgroundColor(resources.getColor(R.color.toolbar_color))
        w.qrCodeButton.setOnClickListener { view: View ->
            openHelpScreen(this@MainActivity, view)
        }
        w.nfcButton.setOnClickListener { view: View ->
            showNfcDialog(this@MainActivity, view)
        }
        // The adapter is built only when the pager has none; an existing adapter is just notified
        // to reload.
        if(w.viewPager.adapter == null)
            setupViewPager(w.viewPager)
        else {
            val adapter = w.viewPager.adapter!!
            adapter.notifyDataSetChanged()
        }
        w.infoButton.setOnClickListener { view: View ->
            openMenu(this@MainActivity, view)
        }
        w.settingsButton.setOnClickListener { view: View ->
            openAccountScreen(this@MainActivity, view)

        }
        // The tab_colors array is handed to BottomNavHelper together with the menu resource to
        // build the navigation items.
        val colors = this.applicationContext.resources.getIntArray(R.array.tab_colors)
        w.bottomNavigation.setTranslucentNavigationEnabled(true)
        w.bottomNavigation.setAccentColor(resources.getColor(R.color.tabIconTintSelected))
        w.bottomNavigation.setInactiveColor(resources.getColor(R.color.tabIconTint))
        w.bottomNavigation.setTitleTypeface(FontFace.ubuntuRegular.getTypeface(this@MainActivity))
        bottomNavHelper = BottomNavHelper(this, R.menu.bottom_navigation_items)
        bottomNavHelper!!.setup(w.bottomNavigation, colors)
        // Tab taps are handled by onTabSelected in the companion, which moves the pager and
        // adjusts buttons, badge and refreshes.
        w.bottomNavigation.setOnTabSelectedListener(
            { position: Int, wasSelected: Boolean ->
                onTabSelected(w, this@MainActivity, position, wasSelected)
            })
        w.bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW)
        w.bottomNavigation.setNotificationBackgroundColor(resources.getColor(R.color.nca_blue))
        w.bottomNavigation.setNotificationTextColorResource(R.color.nca_white)
        FontFace.ubuntuBold.applyTo(this@MainActivity, w.titleView)
        updateTitle(Tab.DASHBOARD.index)
        w.viewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    // Swiping keeps the bottom bar, event key, tracking and title in step with the
                    // visible page.
                    w.bottomNavigation.setCurrentItem(position)
                    EventBus.getInstance().clear()
                    val f = getPagerAdapter(this@MainActivity)!!.tabs[position].fragment as BaseFragment
                    EventBus.getInstance().setEventKey(f.getEventKey())
                    Tracker.getInstance(NCAApp.instance?.tracker).send(EventBus.getInstance().screenName, null)
                    updateTitle(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        // The update manager must be set before checkForAppUpdate, which dereferences it.
        setAppUpdateManager(AppUpdateManagerFactory.create(this@MainActivity))
        checkForAppUpdate()
    }

    companion object {
        /**
         * On Articles, the filter shows only with more than one favorite: 2 favorites show it, 1
         * hides it, and null favorites leave it as is. On Notifications, the badge is cleared and
         * the filter is left untouched. Any other tab hides the filter, and the NFC and QR code
         * buttons show only on Dashboard. A newly chosen Dashboard refreshes once; reselecting any
         * tab refreshes it and resets the title.
         */
        private fun onTabSelected(w: MainLayoutBinding, activity: MainActivity, position: Int, wasSelected: Boolean): Boolean {
            w.viewPager.setCurrentItem(position)
            if(position == Tab.ARTICLES.index) {
                val f = AppState.getInstance().favorites
                if (f != null) {
                    if (f.size > 1)
                        w.filterButton.visibility = View.VISIBLE
                    else
                        w.filterButton.visibility = View.INVISIBLE
                }
            } else if(position == Tab.NOTIFICATIONS.index) {
                activity.clearNotificationBadge()
            } else {
                w.filterButton.visibility = View.INVISIBLE
            }
            if(position == Tab.DASHBOARD.index) {
                w.nfcButton.visibility = View.VISIBLE
                w.qrCodeButton.visibility = View.VISIBLE
            } else {
                w.nfcButton.visibility = View.INVISIBLE
                w.qrCodeButton.visibility = View.INVISIBLE
            }
            activity.showButtonWords()
            if(position == Tab.DASHBOARD.index && !wasSelected) {
                val f = getPagerAdapter(activity)!!.tabs[position].fragment
                if(f != null && f is BaseFragment) {
                    if (f.activity != null)
                        f.refresh()
                }
            }
            val pa = getPagerAdapter(activity)
            if(pa != null && wasSelected) {
                val f = pa.tabs[position].fragment
                if (f != null && f is BaseFragment) {
                    if (f.activity != null)
                        f.refresh()
                }
                activity.updateTitle(position)
            }
            return true
        }

        private fun openMenu(activity: MainActivity, v: View) {
            SideMenu.open(activity, null)
        }

        private fun openAccountScreen(activity: MainActivity, v: View) {
            ContentActivityLauncher.startContentActivity(SettingsFragment::class.java, null, activity, true)
        }

        private fun showNfcDialog(activity: MainActivity, v: View) {
            // A null default adapter means the device has no NFC. That case gets the same prompt
            // as a disabled adapter, whose Settings button opens the wireless settings.
            val manager = activity.getSystemService(Context.NFC_SERVICE) as NfcManager
            val adapter = manager.defaultAdapter
            if(adapter != null && adapter.isEnabled) {
                AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setMessage(R.string.nfc_already_enabled)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            } else {
                AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setMessage(R.string.enable_nfc)
                    .setPositiveButton(R.string.go_settings) { di: DialogInterface?, i: Int -> openWirelessSettings(activity, di,i) }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
        }

        private fun openWirelessSettings(activity: MainActivity, di: DialogInterface?, i: Int) {
            activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }

        private fun openHelpScreen(activity: MainActivity, v: View) {
            ContentActivityLauncher.startContentActivity(HelpFragment::class.java, null, activity, true)
        }

        /**
         * Returns null to satisfy the Void result type expected by CountedTask.
         */
        private fun markAllNotificationsOpened(): Void? {
            NotificationManager2.getInstance().markAllOpened()
            return null
        }

        /**
         * Reads the full list from NotificationManager2 on every access; nothing is cached.
         */
        private val notifications: List<Article>
            get() = NotificationManager2.getInstance().getAllNotifications()

        /**
         * Gives the companion helpers access to the private adapter; it is null before
         * setupViewPager.
         */
        private fun getPagerAdapter(activity: MainActivity): TabPagerAdapter? {
            return activity.pagerAdapter
        }
    }
}
