/*
 * Drives the start from initViews. load shows the progress and runs sync in a CountedTask; by
 * sync's Boolean result it opens either MainActivity or the city choice, then finishes. A failure
 * shows the error state, whose retry button calls load again. Subclasses change what runs by
 * overriding sync.
 */
package org.obnolor.metropolitain.Activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import app.activity.BaseActivity
import app.base.CountedTask
import app.content.CityManager
import app.launcher.ListTasks
import app.launcher.SessionRefresher
import app.launcher.SyncAllLoader
import app.report.ContentActivityLauncher
import app.ui.selection.AllCitiesFragment
import callback.TaskCallback
import org.obnolor.metropolitain.Activities.BaseActivities.MainActivity
import org.obnolor.metropolitain.R

/**
 * The launcher: syncs the list of cities, asks for the cities to follow when none is
 * (AllCitiesFragment in a ContentActivity), registers the device, syncs the content, then opens
 * MainActivity. A link the app was opened with is kept for MainActivity, which opens it once.
 */
open class LoadingActivity : BaseActivity() {

    override fun initViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_loading)
        findViewById<Button>(R.id.retry_button).setOnClickListener { load() }
        // Stored before load runs. A launch without a data uri leaves any earlier stored link in
        // place.
        val link = intent.dataString
        if (link != null) {
            getSharedPreferences(packageName, Context.MODE_PRIVATE).edit()
                .putString("launchURLWhenAppIsInstalled", link).apply()
        }
        load()
    }

    /**
     * Runs the start's syncs; returns false when no city is followed yet, and the content is
     * then left for after the choice of cities.
     */
    protected open fun sync(): Boolean {
        // Always runs. The session refresh and the content sync below run only once a city is
        // followed.
        ListTasks.updateSelection().call()
        if (CityManager.getInstance().articleCities.isEmpty()) {
            return false
        }
        SessionRefresher.startRefresh().call()
        SyncAllLoader.getSyncAllLoader().call()
        return true
    }

    private fun load() {
        showState(null)
        // The value sync returns is what onSuccess receives as citiesFollowed.
        CountedTask<Boolean>(-2).execute(object : TaskCallback<Boolean>() {
            override fun onSuccess(citiesFollowed: Boolean?) {
                // A null result counts as false and leads to the city choice.
                if (citiesFollowed == true) {
                    startActivity(Intent(this@LoadingActivity, MainActivity::class.java))
                } else {
                    ContentActivityLauncher.startContentActivity(
                        AllCitiesFragment::class.java, null, this@LoadingActivity, true)
                }
                // Finishing in both cases keeps this screen off the back stack, so back never
                // returns to the loading state.
                finish()
            }

            override fun onError(e: Exception) {
                showState(e)
            }
        }) { sync() }
    }

    /** Shows the progress while loading, or what failed with the retry button. */
    private fun showState(error: Exception?) {
        // A null error means loading: the progress shows and the retry button is hidden. Any error
        // swaps the two and changes the message.
        findViewById<ProgressBar>(R.id.progress).visibility = if (error == null) View.VISIBLE else View.GONE
        findViewById<Button>(R.id.retry_button).visibility = if (error == null) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.loading_message).setText(
            if (error == null) R.string.loading_content else R.string.loading_failed)
    }
}
