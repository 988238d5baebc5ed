/*
 * Replaces the launcher's sync with the content sync alone and always returns true. The base class
 * therefore goes straight to MainActivity without checking the followed cities.
 */
package org.obnolor.metropolitain.Activities.Loading

import app.launcher.SyncAllLoader
import org.obnolor.metropolitain.Activities.LoadingActivity

/**
 * Started once the followed cities have been saved and the device registered with them: syncs
 * the content for those cities, then opens MainActivity.
 */
class LoadingMenuActivity : LoadingActivity() {

    override fun sync(): Boolean {
        SyncAllLoader.getSyncAllLoader().call()
        return true
    }
}
