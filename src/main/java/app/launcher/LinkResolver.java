/*
 * Built with a link and an activity, it is a task whose call reads the link type through DeepLinks
 * and takes one branch for each kind. Each branch starts a content screen with an argument Bundle,
 * calls another task synchronously, or opens the link as a page. Every screen change is posted
 * with runOnUiThread, because call runs on a background thread when started through start.
 * couldCleanBackStack is passed unchanged to every launcher.
 */
package app.launcher;

import android.app.Activity;
import android.os.Bundle;

import java.io.IOException;

import app.base.CountedTask;
import app.media.MediaItem;
import app.notification.NotificationContentFragment;
import app.offers.details.OfferDetailsFragment;
import app.report.ContentActivityLauncher;
import app.report.DeepLinks;
import app.report.MediaLauncher;
import app.report.ReportNavigator;
import app.article.ArticleArgs;
import domain.Offer;
import events.EventDetailsFragment;
import loader2.DownloadTaskFactory;
import org.obnolor.metropolitain.R;
import task.ApiClient;

/**
 * Opens the screen an app link names (DeepLinks.LinkType): an article, a service, an event, a young
 * or old offer, a notification's content, a report, or what an access point links to. Services and
 * access points are looked up on the back end first, so the work runs off the UI thread; the
 * screens open on it. A page of the hub's site, and any link that is no app link, open as media.
 */
public class LinkResolver implements ApiClient.Task2<Void> {

    private final String url;
    private final Activity activity;
    private final boolean couldCleanBackStack;

    private LinkResolver(String url, Activity activity, boolean couldCleanBackStack) {
        this.url = url;
        this.activity = activity;
        this.couldCleanBackStack = couldCleanBackStack;
    }

    public static LinkResolver create(String url, Activity activity, boolean couldCleanBackStack) {
        return new LinkResolver(url, activity, couldCleanBackStack);
    }

    /** The task that opens the screen of url, to run off the UI thread. */
    public static ApiClient.Task2<Void> resolve(String url, Activity activity, boolean couldCleanBackStack) {
        // The same object as create returns, typed as the task so that callers can run it
        // themselves.
        return create(url, activity, couldCleanBackStack);
    }

    /** Opens the screen of the link in the background. */
    public void start() {
        // CountedTask runs this object's call in the background, keeping the UI thread free for
        // the back-end look-ups.
        new CountedTask<Void>(-2).execute(null, this);
    }

    @Override
    public Void call() throws IOException {
        switch (DeepLinks.getLinkType(url)) {
            case ARTICLE: {
                Bundle args = new Bundle();
                // The parsed id goes in under ArticleArgs.ARG_ID, and the same ArticleArgs class
                // is the screen that opens.
                args.putInt(ArticleArgs.ARG_ID, DeepLinks.parseArticleId(url));
                open(ArticleArgs.class, args);
                break;
            }
            case SERVICE:
                // "services/uuid/<uuid>" names the service by its uuid, "services/<id>" by its id
                if (url.contains(DeepLinks.servicesSegment + "/uuid/")) {
                    // The service task is called directly, so its look-up runs on this same
                    // background thread.
                    ItemLauncher.openByName(DeepLinks.extractServiceUuid(url), null, activity, couldCleanBackStack).call();
                } else {
                    ItemLauncher.openById(DeepLinks.parseServiceId(url), null, activity, couldCleanBackStack).call();
                }
                break;
            case EVENT: {
                Bundle args = new Bundle();
                args.putInt(EventDetailsFragment.ARG_EVENT_ID, DeepLinks.parseEventId(url));
                open(EventDetailsFragment.class, args);
                break;
            }
            case YOUNG_OFFER:
                // Young and old offers share one details screen; the offer type's enum name tells
                // them apart.
                open(OfferDetailsFragment.class, OfferDetailsFragment.createArguments(DeepLinks.parseCylaFenId(url), Offer.OfferType.young.name()));
                break;
            case OLD_OFFER:
                open(OfferDetailsFragment.class, OfferDetailsFragment.createArguments(DeepLinks.parsePrilaNorId(url), Offer.OfferType.old.name()));
                break;
            case ALERT: {
                Bundle args = new Bundle();
                args.putInt(NotificationContentFragment.NOTIFICATION_CONTENT_ID_KEY, DeepLinks.parseNotificationId(url));
                open(NotificationContentFragment.class, args);
                break;
            }
            case SIGNALEMENT: {
                Integer reportId = DeepLinks.parseReportId(url);
                // Reports open their own activity rather than a content screen, still posted to
                // the UI thread.
                activity.runOnUiThread(() -> ReportNavigator.INSTANCE.startReportActivity(activity, reportId));
                break;
            }
            case ACCESS_POINT:
                // the access point's address is fetched, then resolved as a link of its own
                DownloadTaskFactory.createDownloadTask(activity, DeepLinks.parseAccessPointId(url), couldCleanBackStack).call();
                break;
            case PATH:
                // The path is decoded from the link first and then opened like any web address.
                openPage(DeepLinks.decodeDeepLinkPath(url));
                break;
            default:
                // an app scheme link of no known kind names no screen
                if (!url.startsWith(activity.getString(R.string.scheme_name) + "://")) {
                    // Any other address, such as an https link, opens as a page.
                    openPage(url);
                }
                break;
        }
        return null;
    }

    private void open(Class<?> screen, Bundle args) {
        activity.runOnUiThread(() -> ContentActivityLauncher.startContentActivityNoOptions(screen, args, activity, false, couldCleanBackStack));
    }

    /**
     * Opens a page: one of the app's site in the in-app web view (or the chooser), any other as
     * MediaLauncher opens media.
     */
    private void openPage(String page) {
        MediaItem item = new MediaItem(page);
        // Both app scheme links and pages under the hub's path prefix count as app pages; for
        // example, a decoded PATH link on the hub's site goes to openMediaOrChooser.
        boolean appLink = page.startsWith(activity.getString(R.string.scheme_name) + "://")
                || page.contains(activity.getString(R.string.hub_nca) + activity.getString(R.string.path_preffix));
        // appLink is worked out on the background thread, and only the launch is posted to the UI
        // thread.
        activity.runOnUiThread(() -> {
            if (appLink) {
                MediaLauncher.openMediaOrChooser(activity, item, couldCleanBackStack);
            } else {
                MediaLauncher.openMediaByType(activity, item, couldCleanBackStack);
            }
        });
    }
}
