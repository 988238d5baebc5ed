/*
 * Hosts the report navigation graph under a data-bound app bar and keeps the toolbar matched to
 * whichever fragment is on top. initViews reads an optional report id from the intent and wires
 * the NavController to the toolbar. It also registers back-stack and destination listeners that
 * both call updateToolbar. updateToolbar takes the status bar color, title and icon from the top
 * BaseStateFragment inside the NavHostFragment. Back presses pop the graph until the reporting
 * list is current, then fall through to the activity's default handling.
 */
package org.obnolor.metropolitain.Activities.Report

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.squareup.picasso.Picasso
import app.activity.BaseActivity
import app.databinding.AppBarBinding
import app.navigation.ReportingListDirections
import app.ui3.BaseStateFragment
import app.utils.FontFace
import org.obnolor.metropolitain.R

class ReportNavigationGraphActivity : BaseActivity() {

    companion object {
    }

    /**
     * Holds the EXTRA_REPORT_ID value read in initViews, or null when the intent has none or the
     * activity is being recreated.
     */
    private var reportId: Int? = null
    lateinit var binding: AppBarBinding
    private lateinit var navController: NavController

    fun updateToolbar() {
        // The top fragment is the last child of the last fragment in the activity's manager, taken
        // as the NavHostFragment; if any link in the chain is missing, f is null and nothing
        // changes.
        val f = (supportFragmentManager.fragments.lastOrNull() as NavHostFragment?)
            ?.childFragmentManager
            ?.fragments
            ?.lastOrNull()

        if (f is BaseStateFragment) {
            // A color resource of 0 means none, so the status bar keeps its current color.
            if (f.getAppBarColorRes() != 0) {
                setStatusBarColor(resources.getColor(f.getAppBarColorRes()))
            }
            val title = f.getScreenName()
            val tv = binding.barTitle.tvTitle
            val iv = binding.barTitle.ivIcon
            // With no title the text is removed and the icon fills the bar, inset on all four
            // sides by the icon-only margin; with a title the icon gets a fixed width and height,
            // with right and vertical margins beside the text.
            if (title == null) {
                tv.visibility = View.GONE
                val iconParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val iconOnlyMarginPx = resources.getDimension(R.dimen.navigation_icon_only_margin).toInt()
                iconParams.bottomMargin = iconOnlyMarginPx
                iconParams.rightMargin = iconOnlyMarginPx
                iconParams.leftMargin = iconOnlyMarginPx
                iconParams.topMargin = iconOnlyMarginPx
                iv.layoutParams = iconParams
            } else {
                tv.visibility = View.VISIBLE
                tv.text = title
                FontFace.ubuntuRegular.applyTo(this, tv)

                val iconParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val iconWidthPx = resources.getDimension(R.dimen.navigation_icon_width).toInt()
                val iconHeightPx = resources.getDimension(R.dimen.navigation_icon_height).toInt()
                val iconMarginRightPx = resources.getDimension(R.dimen.navigation_icon_margin_right).toInt()
                val iconMarginVerticalPx = resources.getDimension(R.dimen.navigation_icon_margin_vertical).toInt()
                iconParams.width = iconWidthPx
                iconParams.height = iconHeightPx
                iconParams.rightMargin = iconMarginRightPx
                iconParams.topMargin = iconMarginVerticalPx
                iconParams.bottomMargin = iconMarginVerticalPx
                iv.layoutParams = iconParams
            }

            // The icon source has a fixed priority: the drawable first, then a Picasso load of
            // the icon URL, else the icon is hidden.
            if (f.getAppBarIcon() != null) {
                iv.setImageDrawable(f.getAppBarIcon())

                // The tint is applied only for a nonzero color resource.
                if(f.getAppBarIconTintRes() != 0) {
                    iv.setColorFilter(resources.getColor(f.getAppBarIconTintRes()))
                }

                iv.visibility = View.VISIBLE
            }
            else if (f.getAppBarIconUrl() != null) {
                // Picasso loads the URL in the background and fills the view when done, while the
                // view is made visible right away.
                Picasso.with(this).load(f.getAppBarIconUrl()).into(iv)
                iv.visibility = View.VISIBLE
            }
            else {
                iv.visibility = View.GONE
            }

        }
    }

    override fun onBackPressed() {
        // On the reporting list the activity's default back handling runs; anywhere else one
        // destination is popped off the graph's stack.
        if(navController.currentDestination?.id == R.id.reportingListFragment){
            super.onBackPressed()
        }else{
            navController.popBackStack()
        }
        // Runs after either branch so the title and icon follow the new top fragment.
        updateToolbar()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_navigation_graph)

        // A non-null savedInstanceState means the activity is being recreated, so the extra is
        // skipped and the report is not opened a second time.
        if (savedInstanceState == null && intent.extras != null) {
            val bundle = intent.extras
            if (bundle!!.containsKey("EXTRA_REPORT_ID")) {
                reportId = intent.extras!!.getInt("EXTRA_REPORT_ID")
            }
        }

        // navController is lateinit, so it must be assigned here before onBackPressed and the
        // listeners below can use it.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        (supportFragmentManager.fragments.lastOrNull() as NavHostFragment?)?.let { navHostFragment ->
            navHostFragment.childFragmentManager.addOnBackStackChangedListener { updateToolbar() }
        }

        setSupportActionBar(binding.toolbar)

        // Setup Toolbar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        navController.addOnDestinationChangedListener(
            NavController.OnDestinationChangedListener { controller, destination, arguments ->
                run {
                    // On the gallery photo destination the whole app bar is hidden and the toolbar
                    // is not refreshed; every other destination shows the bar and refreshes it.
                    if (destination.id == R.id.galleryPhotoFragment) {
                        binding.appBarLayout.visibility = View.GONE
                    } else {
                        binding.appBarLayout.visibility = View.VISIBLE
                        updateToolbar()
                    }
                }
            }
        )
        // No top-level destinations are given, so when Up cannot navigate within the graph it
        // falls back to the same handling as the back button and reports the event as handled.
        val appBarConfiguration = AppBarConfiguration.Builder()
            .setFallbackOnNavigateUpListener {
                onBackPressed()
                true
            }
            .build()
        val toolbar = binding.toolbar
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)

        // Open the report if the intent contains its id
        if (reportId != null) {
            // Goes from the reporting list to the report, with its id set on the generated
            // direction.
            val action = ReportingListDirections.create(null).setReportingId(reportId!!)
            navController.navigate(action)
            // Cleared after use so the report is opened only once per launch.
            reportId = null
            updateToolbar()
        }else updateToolbar()
    }
}
