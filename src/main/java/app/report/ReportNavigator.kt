/*
 * Starts ReportNavigationGraphActivity from the given activity, adding the EXTRA_REPORT_ID extra
 * only when an existing report id is given; a null id starts it with no extra at all.
 */
package app.report

import android.app.Activity
import android.content.Intent
import org.obnolor.metropolitain.Activities.Report.ReportNavigationGraphActivity

object ReportNavigator {
    fun startReportActivity(activity: Activity, existingReportId: Int?) {
        val intent = Intent(activity, ReportNavigationGraphActivity::class.java).apply {
            if (existingReportId != null)
                putExtra("EXTRA_REPORT_ID", existingReportId)
        }
        activity.startActivity(intent, null)
    }
}
