/*
 * Hosts a stack of fragments in one frame and rebuilds a shared app bar to match whichever
 * BaseFragment is on top. initViews inflates the layout and reads the launch extras, or their
 * saved copy. On a fresh start it creates the fragment class named there; later fragments are
 * pushed by addFragmentWithTransition, and both use this activity's uuid as the back-stack name.
 * Back-stack changes, back presses that pop and restores all lead to updateToolbar, which asks the
 * top fragment for its header, colours, icon and actions. Activities launched with the
 * clean-back-stack flag share a finish broadcast, so one back button closes all of them.
 */
package org.obnolor.metropolitain.Activities.BaseActivities

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.transition.Slide
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.gms.vision.barcode.Barcode
import com.squareup.picasso.Picasso
import java.util.UUID
import app.activity.BaseActivity
import app.databinding.BarLayoutBinding
import app.report.ContentActivityLauncher
import app.report.MediaLauncher
import app.report.ToolbarActions
import app.media.MediaItem
import navigation.NcaNavigationControllerFragment
import app.ui3.BaseFragment
import fragment.LayoutAwareFragment
import scanner.BarcodeScanner
import app.utils.FontFace
import app.utils.Logger
import org.obnolor.metropolitain.R
import org.obnolor.metropolitain.Fragments.Media.Mp3Service

/**
 * Also receives scanner results through BarcodeScanner.Listener: a scan closes this screen and
 * opens the scanned media.
 */
class ContentActivity : BaseActivity(), BarcodeScanner.Listener {

    lateinit var binding: BarLayoutBinding
    /**
     * Non-null only after registerFinishReceiver has run, and onDestroy uses that null check to
     * decide whether to unregister.
     */
    private var finishReceiver: BroadcastReceiver? = null
    /**
     * Read from the launch extras, it decides both whether the finish receiver is registered and
     * whether updateToolbar shows the back button.
     */
    private var finishReceiverEnabled = false
    /**
     * Random for each instance and used as the back-stack name for every fragment this activity
     * adds, so all of its entries share one name.
     */
    val uuid = UUID.randomUUID().toString()
    /**
     * Lets the first onResume skip adding the back-stack listener, because initViews already added
     * it; later resumes add it back after onStop removed it.
     */
    private var firstResume = true
    private val saveStateKey = "org.obnolor.metropolitain.SaveInstanceState"
    private val backStackListener =
        FragmentManager.OnBackStackChangedListener { refreshOnBackStackChange(this@ContentActivity) }
    /**
     * Holds the intent extras or, on restore, the copy saved under saveStateKey;
     * onSaveInstanceState writes it back so it survives again.
     */
    private var extras: Bundle? = null
    private var animateThemeIconTransition = false
    /**
     * Every instance registers for the same action string, so one broadcast closes every
     * ContentActivity that enabled the receiver.
     */
    private fun registerFinishReceiver() {
        val intentFilter = IntentFilter(ContentActivity.BROADCAST_FINISH_CONTENT)
        finishReceiver = FinishReceiver()
        registerReceiver(finishReceiver, intentFilter)
    }

    inner class FinishReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // Intents with a missing, empty or different action are ignored, so only the finish
            // action closes the activity.
            if (action == null || action.isEmpty() || action != ContentActivity.BROADCAST_FINISH_CONTENT) {
                return
            }
            finish()
        }
    }

    /**
     * After a sync the current fragment is refreshed first; every LayoutAwareFragment is told of a
     * layout change only when the back stack is not empty.
     */
    override fun onSyncRefresh() {
        super.onSyncRefresh()
        refreshCurrentFragment()
        val fragmentManager = supportFragmentManager
        if (fragmentManager.backStackEntryCount == 0) {
            return
        }
        val list: List<Fragment> = getSupportFragmentManager().getFragments()
        for (fragment in list) {
            if (fragment is LayoutAwareFragment) {
                fragment.onLayoutChanged()
            }
        }
    }

    /**
     * Rebuilds the bar from the topmost BaseFragment; when there is none, the bar is left exactly
     * as it was.
     */
    fun updateToolbar() {
        val fragment = getCurrentFragment()
        val binding = this.binding
        if (fragment != null) {
            // The whole app bar is hidden when the fragment has none. Otherwise it is rebuilt and
            // shown.
            if (!fragment.hasAppBar()) {
                setBarVisible(false)
            } else {
                applyToolbarContent(fragment)
                val toolbarColorRes = fragment.getAppBarColorRes()
                // A colour resource of 0 means the fragment sets no colour, so the bar background
                // and the status bar keep whatever the last fragment set.
                if (toolbarColorRes != 0) {
                    binding.barBackground.setBackgroundColor(resources.getColor(fragment.getAppBarColorRes()))
                    setStatusBarColor(resources.getColor(fragment.getAppBarColorRes()))
                }
                val headerResId = fragment.getHeaderResId()
                if (toolbarColorRes != 0) {
                    binding.barBackground.setImageResource(headerResId)
                }
                // Without a drawable list the earlier fragment's actions are cleared, so they
                // don't carry over to this one.
                if (fragment.getDrawableList() != null) {
                    ToolbarActions.setToolbarActions(
                        binding.toolbar,
                        fragment.getDrawableList(),
                        fragment.getLabels(),
                        fragment.getClickListeners(),
                        fragment.getAppBarActionIds()
                    )
                } else {
                    ToolbarActions.clearToolbarActions(binding.toolbar)
                }
                // The tint is cleared when the resource is 0, so a tint from an earlier fragment
                // doesn't stay on the icon.
                if (fragment.getAppBarIconTintRes() != 0) {
                    binding.appBarContent.ivIcon
                        .setColorFilter(resources.getColor(fragment.getAppBarIconTintRes()))
                } else {
                    binding.appBarContent.ivIcon.setColorFilter(null)
                }
                // Only activities listening for the finish broadcast show this button; pressing it
                // broadcasts the finish action, which closes this and every other listening
                // activity.
                if (finishReceiverEnabled) {
                    binding.backButton.visibility = View.VISIBLE
                    // The high Z keeps the button drawn above its sibling views.
                    ViewCompat.setZ(binding.backButton, 1000f)
                    binding.backButton.setOnClickListener{ view: View? ->
                            sendFinishBroadcast(this, view)
                    }
                } else {
                    binding.backButton.visibility = View.GONE
                }
                setBarVisible(true)
            }
        }
    }

    /**
     * Chooses one of three bar layouts: the fragment's header view in the nav container, else its
     * footer view in the map container, else the default icon and title. When a fragment gives
     * both, the header wins.
     */
    private fun applyToolbarContent(fragment: BaseFragment) {
        val binding = this.binding
        val name = fragment.getScreenName()
        val appContext = applicationContext
        val headerView = fragment.getHeaderView()
        if (headerView != null) {
            attachBarView(headerView, true)
            // CUSTOM CONTENT: Use the provided layouts.
        } else if (fragment.getFooterView() != null) {
            attachBarView(fragment.getFooterView(), false)
        } else {
            val appContent = binding.appBarContent
            val iconView = appContent.ivIcon
            val titleView = appContent.tvTitle
            // No title: hide the title view and let the icon fill the bar.
            if (name == null) {
                titleView.visibility = View.GONE
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                // One dimension serves as the margin on all four sides, so the icon fills the bar
                // minus that margin.
                val iconMargin = appContext.resources
                    .getDimension(R.dimen.navigation_icon_only_margin).toInt()
                layoutParams.bottomMargin = iconMargin
                layoutParams.rightMargin = iconMargin
                layoutParams.leftMargin = iconMargin
                layoutParams.topMargin = iconMargin
                iconView.layoutParams = layoutParams
                // ICON AND TEXT: Set the icon size.
            } else {
                titleView.visibility = View.VISIBLE
                titleView.text = name
                FontFace.ubuntuRegular.applyTo(this, titleView)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                // The fixed width and height replace the MATCH_PARENT values just set, giving the
                // icon a set size beside the title.
                layoutParams.width = appContext.resources
                    .getDimension(R.dimen.navigation_icon_width).toInt()
                layoutParams.height = appContext.resources
                    .getDimension(R.dimen.navigation_icon_height).toInt()
                layoutParams.rightMargin = appContext.resources
                    .getDimension(R.dimen.navigation_icon_margin_right).toInt()
                val imageMarginVertical = appContext.resources
                    .getDimension(R.dimen.navigation_icon_margin_vertical).toInt()
                layoutParams.topMargin = imageMarginVertical
                layoutParams.bottomMargin = imageMarginVertical
                iconView.layoutParams = layoutParams
            }
            // A drawable icon takes precedence over a URL, and a URL icon is loaded through
            // Picasso.
            if (fragment.getAppBarIcon() != null) {
                iconView.setImageDrawable(fragment.getAppBarIcon())
                if (fragment.getAppBarIconTintRes() != 0) {
                    iconView.setColorFilter(resources.getColor(fragment.getAppBarIconTintRes()))
                }
                iconView.visibility = View.VISIBLE
                // ICON: The icon is loaded from a url.
            } else if (fragment.getAppBarIconUrl() != null) {
                Picasso.with(this).load(fragment.getAppBarIconUrl()).into(iconView)
                iconView.visibility = View.VISIBLE
                // NO ICON
            } else {
                iconView.visibility = View.GONE
            }
            // Runs last so that the default content shows and both custom containers are hidden.
            showDefaultBar()
        }
    }

    fun setTitle(title: String?) {}

    /**
     * Hiding uses GONE, so the bar takes no layout space.
     */
    fun setBarVisible(visible: Boolean) {
        if (visible) {
            binding.appBar.visibility = View.VISIBLE
            return
        }
        binding.appBar.visibility = View.GONE
    }

    /**
     * Instantiates the fragment named [fragmentClassName] and adds it to [transaction].
     */
    fun loadInitialFragment(fragmentClassName: String, transaction: FragmentTransaction, bundle: Bundle?) {
        // Any exception, for example from Class.forName on an unknown name, is caught and only
        // logged.
        var fragment: Fragment? = null
        try {
            fragment = ContentActivityLauncher.createFragment(this, Class.forName(fragmentClassName), bundle)
            if (fragment != null) {
                transaction.add(R.id.frame_layout, fragment)
                // The first fragment also goes on the back stack, so the count is 1 while only it
                // is shown; onBackPressed relies on that to finish instead of popping to an empty
                // frame.
                transaction.addToBackStack(uuid)
                // Allowing state loss lets the commit go through even after state has been saved,
                // but such a commit is not kept across a restore.
                transaction.commitAllowingStateLoss()
            }
            // A null result or one that is not a BaseFragment sets the current fragment to null.
            this.setCurrentFragment(if ((fragment is BaseFragment)) fragment else null)
            Logger.log(Logger.LogLevel.debug, "ContentActivity", "Initial fragment set uuid: " + uuid)
        } catch (e: Exception) {
            Logger.log(
                Logger.LogLevel.error, "ContentActivity",
                "Invalid class name for fragment"
            )
        }
    }

    /**
     * Hides the up arrow and shows the empty back view in its place; the actions area may shrink
     * to zero width.
     */
    fun showDefaultToolbar() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        binding.toolbarActions.minimumWidth = 0
        binding.emptyBackView.visibility = View.VISIBLE
    }

    /**
     * Hides both custom containers and shows the title with the up arrow, which reverses what
     * attachBarView does.
     */
    fun showDefaultBar() {
        val appBar = binding
        appBar.mapBar.container.visibility = View.GONE
        appBar.navContent.container.visibility = View.GONE
        val title = binding.appBarContent
        title.titleContainer.visibility = View.VISIBLE
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Checks the first fragment in the manager, not the top one; onBackPressed makes the same
     * check.
     */
    fun isRootNcaFragment(): Boolean {
        val fragments: List<Fragment> = getSupportFragmentManager().getFragments()
        return fragments.size > 0 && fragments.get(0) is NcaNavigationControllerFragment
    }
    /**
     * Adds a fragment above any currently displayed fragment using a fancy animation
     *
     * @param fragmentToDisplay The fragment to display
     * @param context The activity to which the fragment should be added
     */
    fun addFragmentWithTransition(
        fragmentToDisplay: Fragment, position: Int, context: Context,
        fragmentName: String?
    ) {
        // The slides set the fragment's own enter and exit transitions; the transaction's custom
        // animations are set as well.
        val enterTransition = Slide(Gravity.RIGHT)
        val exitTransition = Slide(Gravity.LEFT)
        fragmentToDisplay.setEnterTransition(enterTransition)
        fragmentToDisplay.setExitTransition(exitTransition)
        // The cast throws ClassCastException unless context is a FragmentActivity, and the
        // fragment goes to that activity's manager.
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.add(R.id.frame_layout, fragmentToDisplay)
        transaction.setCustomAnimations(
                R.anim.translate_left_in, R.anim.translate_left_out,
                R.anim.translate_right_in, R.anim.translate_right_out
        )
        // Uses the same uuid name as the initial fragment, so each added fragment becomes one more
        // back-stack entry.
        transaction.addToBackStack(uuid)
        transaction.commit()
        Log.e("TEST", "Add fragment set uuid: " + uuid)
    }

    /**
     * With navContentView true the view goes in the nav container without an up arrow; with false
     * it goes in the map container with one. Each container is emptied first so it holds one view,
     * and a null view falls back to the default bar.
     */
    fun attachBarView(view: View?, navContentView: Boolean) {
        val appBar = binding
        if (view != null) {
            if (navContentView) {
                appBar.navContent.container.removeAllViews()
                appBar.navContent.container.visibility = View.VISIBLE
                binding.appBarContent.titleContainer.visibility = View.GONE
                appBar.mapBar.container.visibility = View.GONE
                appBar.navContent.container.addView(view)
                supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            } else {
                appBar.mapBar.container.removeAllViews()
                appBar.mapBar.container.visibility = View.VISIBLE
                appBar.appBarContent.titleContainer.visibility = View.GONE
                appBar.navContent.container.visibility = View.GONE
                appBar.mapBar.container.addView(view)
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            }
        } else {
            showDefaultBar()
        }
    }

    override fun onBarcodeScanned(barcode: Barcode) {
        val request = barcode.displayValue
        // The scanned value is asserted non-null. The activity closes first, so the media opens
        // in a screen of its own.
        finish()
        MediaLauncher.openMedia(this, MediaItem(request!!))
    }

    /**
     * Every finish, whether from the broadcast, a back press or a scan, uses a fade instead of the
     * default transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result code is not checked; the service starts only if the overlay permission is
        // granted now.
        if (requestCode == 2084) { // Screen overlay permission result
            if (Settings.canDrawOverlays(this)) {
                startService(Intent(this, Mp3Service::class.java))
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    /**
     * There are two back modes. When the first fragment is the navigation-controller fragment,
     * back moves through its graph; otherwise it walks the fragment back stack.
     */
    override fun onBackPressed() {
        val fragments: List<Fragment> = getSupportFragmentManager().getFragments()
        if (fragments.size > 0 && fragments.get(0) is NcaNavigationControllerFragment) {
            if (fragments.size < 1) {
                finish()
                return
            }
            val navigationFragment = fragments.get(0) as NcaNavigationControllerFragment
            // Without a controller, the back press does nothing.
            val navController = navigationFragment.navController ?: return
            val destination = navController.currentDestination
            // On the graph's start destination back finishes the activity; one level deeper it
            // pops to the previous destination.
            if (destination!!.id == navController.graph.startDestinationId) {
                finish()
            } else {
                navController.popBackStack()
            }
        } else {
            val count = supportFragmentManager.backStackEntryCount
            // A count of 1 means only the initial fragment is left, so the activity closes instead
            // of showing an empty frame.
            if (count == 1) {
                finish()
            } else {
                val fragment = getCurrentFragment()
                if (fragment != null) {
                    // Back is used up without effect when the top fragment disables swipe or no
                    // BaseFragment exists; after a pop the bar is rebuilt for the new top.
                    if (fragment.isSwipeEnabled()) {
                        super.onBackPressed()
                        updateToolbar()
                    }
                }
            }
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when the receiver was registered, since registration depends on the
        // launch extras.
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are forwarded only to the topmost BaseFragment.
        val currentFragment = getCurrentFragment()
        if (currentFragment != null) {
            currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        val fragmentManager = supportFragmentManager
        if (!firstResume) {
            fragmentManager.addOnBackStackChangedListener(backStackListener)
        } else {
            firstResume = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the extras so that a restore whose intent has none can still find the fragment
        // class and flags.
        outState.putBundle(saveStateKey, extras)
    }

    /**
     * BaseActivity.started is shared. The first start of any activity marks the app as not in the
     * foreground and runs syncAll, while later starts mark it foreground; both mark it visible
     * before super.onStart.
     */
    override fun onStart() {
        if (!BaseActivity.started) {
            BaseActivity.started = true
            BaseActivity.appState.setForeground(false)
            syncAll()
        } else {
            BaseActivity.appState.setForeground(true)
        }
        BaseActivity.appState.setVisible(true)
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        val fragmentManager = supportFragmentManager
        // Removed while stopped and added back in onResume, so back-stack changes made in the
        // background don't rebuild the bar.
        fragmentManager.removeOnBackStackChangedListener(backStackListener)
    }

    /**
     * Walks the manager's fragments from last to first and returns the first BaseFragment,
     * skipping other kinds added later. For example, with [A as BaseFragment, B as another kind]
     * it returns A; an empty list gives null.
     */
    override fun getCurrentFragment(): BaseFragment? {
        val fragments: List<Fragment> = supportFragmentManager.fragments
        var i: Int
        if (!fragments.isEmpty()) {
            i = fragments.size - 1
            if (i >= 0) {
                do {
                    if (fragments.get(i) is BaseFragment) {
                        return fragments.get(i) as BaseFragment
                    }
                    i--
                } while (i >= 0)
            }
        }
        return null
    }

    override fun initViews(bundle: Bundle?) {
        binding =
            DataBindingUtil.setContentView(this,
                R.layout.activity_content
            )

        // Handle action bar
        setSupportActionBar(binding.toolbar)
        // The opening fade matches the fade that finish uses.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        // The Z of 50 keeps the media frame drawn above the content views.
        ViewCompat.setZ(binding.mediaFrame, 50f)
        val fragmentManager = supportFragmentManager
        fragmentManager.addOnBackStackChangedListener(backStackListener)
        extras = intent.extras
        // Intent extras take precedence, and the saved copy is used only when the intent has none.
        if (extras == null && bundle != null) {
            extras = bundle.getBundle(saveStateKey)
        }
        val bundle2 = extras
        if (bundle2 != null) {
            val fragmentClassName = bundle2.getString(ContentActivity.FRAGMENT_CLASS_EXTRA, null)
            finishReceiverEnabled = bundle2.getBoolean(BaseActivity.couldCleanBackStackExtra, false)
            if (finishReceiverEnabled) {
                registerFinishReceiver()
            }
            animateThemeIconTransition = bundle2.getBoolean(ANIMATE_THEME_TRANSITION, false)
            // Transition names need API 21. The passed suffix gives both views names that a
            // shared-element transition can pair with views carrying the same names.
            if (animateThemeIconTransition && Build.VERSION.SDK_INT >= 21) {
                val imageView = binding.appBarContent.ivIcon
                imageView.transitionName = "ivIcon" + bundle2.getString(ANIMATION_TRANSITION_NAME)
                val textView = binding.appBarContent.tvTitle
                textView.transitionName = "tvTitle" + bundle2.getString(ANIMATION_TRANSITION_NAME)
            }
            // Initial load
            if (bundle == null) {
                val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
                loadInitialFragment(fragmentClassName, fragmentTransaction, bundle2.getBundle(BaseActivity.fragmentBundleExtra))
            } else {
                val fragment: BaseFragment? = getCurrentFragment()
                if (fragment != null) {
                    fragment.initViews()
                }
                updateToolbar()
            }
        }
    }

    companion object {
        private const val BROADCAST_FINISH_CONTENT = "org.metropolitain.FINISH_CONTENT_ACTIVITY"
        private const val FRAGMENT_CLASS_EXTRA = "ContentActivity.Fragment.Class"
        private const val ANIMATE_THEME_TRANSITION = "ShouldAnimateThemeIconTransition"
        private const val ANIMATION_TRANSITION_NAME = "AnimationTransitionName"

        /**
         * Sends the finish action as a broadcast, but only when the activity service resolves to
         * an ActivityManager.
         */
        private fun sendFinishBroadcast(activity: ContentActivity, view: View?) {
            val systemService = activity.getSystemService(Context.ACTIVITY_SERVICE)
            if (systemService is ActivityManager) {
                val intent = Intent(ContentActivity.BROADCAST_FINISH_CONTENT)
                activity.sendBroadcast(intent)
            }
        }

        /**
         * Runs on each back-stack change while the listener is attached: it rebuilds the bar first
         * and then refreshes the new top fragment's data.
         */
        private fun refreshOnBackStackChange(activity: ContentActivity) {
            activity.updateToolbar()
            val fragment: BaseFragment? = activity.getCurrentFragment()
            if (fragment != null) {
                fragment.refreshData()
            }
        }
    }
}
