/*
 * Opens an incoming link. The link comes from the intent extras, or from the extras saved in
 * onSaveInstanceState when a recreated intent carries none. It cancels the notification that
 * carried the link and starts MainActivity with the link unless a session is logged in. It then
 * either opens the link as media at once or parks it in ConfigLoader.key for MainActivity.onResume
 * to open. The login flag is set in initialize before super.initialize, and initViews reads it.
 */
package org.obnolor.metropolitain.Activities.BaseActivities

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import app.activity.BaseActivity
import app.content.ConfigLoader
import app.content.ContentSyncManager
import events.EventBus
import app.media.MediaItem
import app.report.MediaLauncher
import org.obnolor.metropolitain.R
import session.SessionManager

class DeepLinkingActivity : BaseActivity() {
    /**
     * True when a session is logged in; MainActivity is then not started from here, and only the
     * link handling runs.
     */
    private var skipMainScreen: Boolean = false
    private val saveStateKey = "org.obnolor.metropolitain.SaveInstanceState"

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the launch extras so that a recreated instance whose intent has no extras can
        // still find the link in initViews.
        outState.putBundle(saveStateKey, intent.extras)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The flag is set before super.initialize so that it is ready before the base setup
        // continues.
        if (SessionManager.getInstance().isLoggedIn) {
            skipMainScreen = true
        }
        super.initialize(savedInstanceState)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        var extras: Bundle? = intent.extras
        if (extras == null && savedInstanceState != null) {
            extras = savedInstanceState.getBundle(saveStateKey)
        }

        // With no extras at all, MainActivity receives whatever ConfigLoader.key holds as its
        // link. The activity closes in both cases.
        if (extras == null) {
            if (!skipMainScreen) {
                EventBus.getInstance().clear()
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(BaseActivity.linkExtra, ConfigLoader.key)
                startActivity(intent)
            }
            finish()
            return
        }

        // getInt falls back to 0, so a zero id means there is no notification to cancel.
        val notifId: Int = extras.getInt(DeepLinkingActivity.Companion.idParamKey,0)
        if (notifId != 0) {
            try {
                (this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notifId)
            } catch (localException: Exception) {
            }
        }

        // The link is looked up in this order: the url extra, then the intent's data URI, then a
        // bare root built from R.string.scheme_name followed by "://".
        var url: String? = extras.getString(DeepLinkingActivity.Companion.urlParamKey, null)
        if (url == null) {
            val dataUri: Uri? = intent.data
            if (null === dataUri) {
                url = resources.getString(R.string.scheme_name) + "://"
            } else {
                url = dataUri.toString()
            }
        }
        if (!skipMainScreen) {
            EventBus.getInstance().clear()
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(BaseActivity.linkExtra, url)
            startActivity(intent)
        }
        // After the lookup above the url is non-null. Once content has synced (lastVersion
        // non-null), the media opens now. Otherwise the url is stored in ConfigLoader.key, which
        // MainActivity.onResume opens and then clears.
        if (url != null && url.isNotBlank()) {
            if (null != ContentSyncManager.getInstance().lastVersion) {
                MediaLauncher.openMedia(this, MediaItem(url))
                finish()
            } else {
                ConfigLoader.key = url
                finish()
            }
        }
    }

    companion object {
        @JvmField
        var urlParamKey: String = "DeepLinkingActivity.Fragment.Url.Param"
        @JvmField
        var idParamKey: String = "DeepLinkingActivity.Fragment.Id.Param"
    }
}
