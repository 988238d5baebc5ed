/*
 * Logs a share of a service and, when the task runs, opens the system share chooser with a
 * plain-text recommendation and a link to the service.
 */
package app.launcher;

import android.app.Activity;
import android.content.Intent;

import app.analytics.AnalyticsTracker;
import app.analytics.ShareSubject;
import task.ApiClient;
import app.report.ShareUtils;
import app.content2.ServiceRef;
import session.SessionManager;

import org.obnolor.metropolitain.R;

public class ShareServiceTask {

    public static ApiClient.Task2 shareService(ServiceRef service, Activity activity) {
        // Logged as soon as the task is built, even if call() never runs.
        AnalyticsTracker.getInstance().getActionLogger(activity).logShare(ShareSubject.SERVICE, service.getTitle(), service.getId());
        return new ApiClient.Task2<Void>() {

            @Override
            public Void call() {
                // The intent is built and started on the UI thread; call() returns without waiting
                // for it.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent returnIntent = new Intent(Intent.ACTION_SEND);
                        returnIntent.setType("text/plain");
                        returnIntent.putExtra(Intent.EXTRA_SUBJECT, ShareUtils.getShareSubject(activity));

                        // For title Parking with no subtitle the text is the recommend string, a
                        // colon and newline, Parking, a blank line, then the link; a subtitle adds
                        // its own line before the blank one.
                        String body = activity.getResources().getString(R.string.recommend_service) + ":\n";
                        body += service.getTitle();
                        if (service.getSubtitle() != null)
                            body += "\n" + service.getSubtitle() + "\n";
                        else
                            body += "\n";

                        // The link is built from the current session's domain and the service
                        // UUID.
                        body += "\n" + "https://" + SessionManager.getInstance().getSession().getDomain()+ "/services/uuid/" +service.getUuid();
                        returnIntent.putExtra(Intent.EXTRA_TEXT, body);
                        activity.startActivity(Intent.createChooser(returnIntent, activity.getResources().getString(R.string.choose_way_to_share)));
                    }
                });

                return null;
            }

        };

    }
}
