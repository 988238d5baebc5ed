/*
 * Shows the activity_navigation_graph layout and, when the launching intent carries a nonzero
 * EXTRA_NAVIGATION_GRAPH_ID, installs that graph on the nav_host_fragment host; otherwise the host
 * keeps the graph its layout gives it.
 */
package org.obnolor.metropolitain.Activities.BaseActivities

import app.activity.BaseActivity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.RootLayoutBinding
import org.obnolor.metropolitain.R

class NavigationGraphActivity : BaseActivity() {

    companion object {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_navigation_graph))
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        if (intent.extras != null) {
            val bundle = intent.extras
            val navigationGraphId = bundle!!.getInt("EXTRA_NAVIGATION_GRAPH_ID", 0)
            // Zero is the getInt default, so a missing or zero extra leaves the graph unchanged.
            if (navigationGraphId != 0) {
                navHostFragment.navController.setGraph(navigationGraphId)
            }
        }
    }

    fun setBinding(binding: RootLayoutBinding) {}
}
