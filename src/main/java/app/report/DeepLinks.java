/*
 * Builds and reads the app's deep links. Each kind of content has a scheme form,
 * <scheme_name>://<segment>/<id>, and a web form, <hub_nca><path_preffix>/<segment>/<id>, both
 * built from string resources and the shared segment fields. getLinkType sorts a URL by these
 * prefixes, and the parse methods then take the numeric id, or for services a uuid, out of a link
 * of that kind. Every prefix is built again on each call from the resources of
 * NCAApp.getCurrentInstance(). The last group hands addresses, coordinates, emails and phone
 * numbers to other apps through Intents.
 */
package app.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.obnolor.metropolitain.Application.NCAApp;
import org.obnolor.metropolitain.R;
import app.analytics.Tracker;

public class DeepLinks {

    /**
     * Path segments shared by the scheme and web prefixes of each kind. They are mutable statics,
     * so changing one changes what both the builders and the parsers accept for that kind.
     */
    public static String eventsSegment = "events";
    public static String articlesSegment = "articles";
    public static String servicesSegment = "services";
    public static String accessPointSegment = "ap";
    public static String youngOffersSegment = "youngoffers";
    public static String oldOffersSegment = "oldoffers";
    public static String notificationsSegment = "notifications_contents";
    public static String reportsSegment = "signalements";

    // region - Deeplink prefixes

    public static String eventPrefix() {

        // Gives <scheme_name>://events/, and a full event link adds only the numeric id after it.
        return NCAApp.getCurrentInstance().getApplicationContext().getResources().getString(R.string.scheme_name) + "://" + eventsSegment + "/";
    }

    public static String eventWebPrefix() {

        Context context = NCAApp.getCurrentInstance().getApplicationContext();

        // The hub_nca and path_preffix strings are joined with no separator between them, then
        // /events/ is added.
        return context.getResources().getString(R.string.hub_nca) + context.getResources().getString(R.string.path_preffix) + "/" + eventsSegment + "/";
    }

    public static String articlePrefix() {

        return NCAApp.getCurrentInstance().getApplicationContext().getResources().getString(R.string.scheme_name) + "://" + articlesSegment + "/";
    }

    public static String articleWebPrefix() {

        Context context = NCAApp.getCurrentInstance().getApplicationContext();

        return context.getResources().getString(R.string.hub_nca) + context.getResources().getString(R.string.path_preffix) + "/" + articlesSegment + "/";
    }

    public static String servicePrefix() {

        return NCAApp.getCurrentInstance().getApplicationContext().getResources().getString(R.string.scheme_name) + "://" + servicesSegment + "/";
    }

    public static String serviceWebPrefix() {

        Context context = NCAApp.getCurrentInstance().getApplicationContext();

        return context.getResources().getString(R.string.hub_nca) + context.getResources().getString(R.string.path_preffix) + "/" + servicesSegment + "/";
    }

    /**
     * Access points have only this web form with no scheme prefix, and parseAccessPointId checks
     * only this prefix.
     */
    public static String accessPointWebPrefix() {

        Context context = NCAApp.getCurrentInstance().getApplicationContext();

        return context.getResources().getString(R.string.hub_nca) + context.getResources().getString(R.string.path_preffix) + "/" + accessPointSegment + "/";
    }

    public static String cylaFenPrefix() {

        return NCAApp.getCurrentInstance().getApplicationContext().getResources().getString(R.string.scheme_name) + "://" + youngOffersSegment + "/";
    }

    public static String prilaNorPrefix() {

        return NCAApp.getCurrentInstance().getApplicationContext().getResources().getString(R.string.scheme_name) + "://" + oldOffersSegment + "/";
    }

    public static String cylaFenWebPrefix() {

        Context context = NCAApp.getCurrentInstance().getApplicationContext();

        return context.getResources().getString(R.string.hub_nca) + context.getResources().getString(R.string.path_preffix) + "/" + youngOffersSegment + "/";
    }

    public static String prilaNorWebPrefix() {

        Context context = NCAApp.getCurrentInstance().getApplicationContext();

        return context.getResources().getString(R.string.hub_nca) + context.getResources().getString(R.string.path_preffix) + "/" + oldOffersSegment + "/";
    }

    public static String pathPrefix() {

        Context context = NCAApp.getCurrentInstance().getApplicationContext();

        // Unlike the other prefixes, this one ends in the query marker ?path=, and getLinkType
        // tests it before every other prefix.
        return context.getResources().getString(R.string.hub_nca) + context.getResources().getString(R.string.path_preffix) + "/?path=";
    }

    public static String notificationPrefix() {
        return NCAApp.getCurrentInstance().getApplicationContext().getResources().getString(R.string.scheme_name) + "://" + notificationsSegment + "/";
    }

    public static String notificationWebPrefix() {
        Context context = NCAApp.getCurrentInstance().getApplicationContext();
        return context.getResources().getString(R.string.hub_nca) + context.getResources().getString(R.string.path_preffix) + "/" + notificationsSegment + "/";
    }
    
    public static String reportPrefix() {
        return NCAApp.getCurrentInstance().getApplicationContext().getResources().getString(R.string.scheme_name) + "://" + reportsSegment + "/";
    }

    public static String reportWebPrefix() {
        Context context = NCAApp.getCurrentInstance().getApplicationContext();
        return context.getResources().getString(R.string.hub_nca) + context.getResources().getString(R.string.path_preffix) + "/" + reportsSegment + "/";
    }

    // endregion

    public static String decodeDeepLinkPath(String path) {

        // Decodes the URL first so that an encoded marker is removed too, then strips every ?path=
        // and every double quote. Example: %3Fpath%3D%22news%22 decodes to ?path="news" and comes
        // out as news.
        return Uri.decode(path).replace("?path=", "").replace("\"", "");
    }

    private static Integer parseWebId(String part) {
        // Reads only the leading run of digits, so slugs after it are ignored: "42-title" gives 42
        // and "title-42" gives null. A digit run too large for an int makes valueOf throw, and
        // that becomes null.
        Matcher matcher = Pattern.compile("^[0-9]+").matcher(part);
        try {
            return matcher.find() ? Integer.valueOf(matcher.group()) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // region - Link parsers

    public static Integer parseEventId(String link) {

        Integer id = null;

        String webPrefix = eventWebPrefix();
        String schemePrefix = eventPrefix();

        // Quick check: a link with no digit anywhere returns null before any prefix is tested.
        Pattern numberPattern = Pattern.compile("[0-9]");
        Matcher matcher = numberPattern.matcher(link);

        if (matcher.find()) {

            if (link.startsWith(schemePrefix)) {

                // This branch expects only digits after the prefix: <scheme_name>://events/15
                // gives 15, while a slash or query left over makes parseInt throw
                // NumberFormatException to the caller. replace removes every occurrence of the
                // prefix, not only the leading one.
                id = Integer.parseInt(link.replace(schemePrefix, ""));
            }
            else if (link.contains(webPrefix)) {

                // The web prefix must appear exactly once with text after it. If the prefix ends
                // the link, split drops the trailing empty piece, the length is 1 and the result
                // stays null.
                String[] parts = link.split(webPrefix);

                if (parts.length == 2) {

                    // The piece after the prefix may carry a slug, because parseWebId keeps only
                    // its leading digits.
                    id = parseWebId(parts[1]);
                }
            }
        }

        return id;
    }

    /**
     * Same steps as parseEventId, using the article prefixes.
     */
    public static Integer parseArticleId(String link) {

        Integer id = null;

        String schemePrefix = articlePrefix();
        String webPrefix = articleWebPrefix();

        Pattern numberPattern = Pattern.compile("[0-9]");
        Matcher matcher = numberPattern.matcher(link);

        if (matcher.find()) {

            if (link.startsWith(schemePrefix)) {

                id = Integer.parseInt(link.replace(articlePrefix(), ""));
            }
            else if (link.contains(webPrefix)) {

                String[] parts = link.split(webPrefix);

                if (parts.length == 2) {

                    id = parseWebId(parts[1]);
                }
            }
        }

        return id;
    }

    public static String serviceUuidLink(String serviceUuid) {
        Context context = NCAApp.getCurrentInstance().getApplicationContext();
        if (context == null || serviceUuid == null) {
            return "";
        }
        // Builds the form that extractServiceUuid reads back: uuid U gives
        // <scheme_name>://services/uuid/U, and extracting from that link returns U. Returns an
        // empty string, not null, when the context or the uuid is null.
        return context.getResources().getString(R.string.scheme_name) + "://services/uuid/" + serviceUuid;
    }

    /**
     * Meant for numeric service links; uuid links are read with extractServiceUuid.
     */
    public static Integer parseServiceId(String link) {

        Integer id = null;

        String webPrefix = serviceWebPrefix();
        String schemePrefix = servicePrefix();

        Pattern numberPattern = Pattern.compile("[0-9]");
        Matcher matcher = numberPattern.matcher(link);

        if (matcher.find()) {

            if (link.startsWith(schemePrefix)) {

                id = Integer.parseInt(link.replace(schemePrefix, ""));
            }
            else if (link.contains(webPrefix)) {

                String[] parts = link.split(webPrefix);

                if (parts.length == 2) {

                    id = parseWebId(parts[1]);
                }
            }
        }

        return id;
    }

    /**
     * There is no digit check here. After removing the prefix, every uuid/ is dropped, so a
     * numeric link such as <scheme_name>://services/7 comes back as the string "7". Returns null
     * when neither prefix fits or the web prefix does not split the link into exactly two pieces.
     */
    public static String extractServiceUuid(String link) {
        String webPrefix = serviceWebPrefix();
        String schemePrefix = servicePrefix();

        if (link.startsWith(schemePrefix)) {
            return link.replace(schemePrefix, "").replace("uuid/", "");
        }
        else if (link.contains(webPrefix)) {
            String[] parts = link.split(webPrefix);

            if (parts.length == 2) {
                return parts[1].replace("uuid/", "");
            }
        }
        return null;
    }

    /**
     * Only the web form is checked, with the same digit check and split rule as the other parsers.
     */
    public static Integer parseAccessPointId(String link) {

        Integer id = null;

        String webPrefix = accessPointWebPrefix();

        Pattern numberPattern = Pattern.compile("[0-9]");
        Matcher matcher = numberPattern.matcher(link);

        if (matcher.find()) {

            if (link.contains(webPrefix)) {

                String[] parts = link.split(webPrefix);

                if (parts.length == 2) {

                    id = parseWebId(parts[1]);
                }
            }
        }

        return id;
    }

    /**
     * Same steps as parseEventId, using the youngoffers segment.
     */
    public static Integer parseCylaFenId(String link) {

        Integer id = null;

        String webPrefix = cylaFenWebPrefix();
        String schemePrefix = cylaFenPrefix();

        Pattern numberPattern = Pattern.compile("[0-9]");
        Matcher matcher = numberPattern.matcher(link);

        if (matcher.find()) {

            if (link.startsWith(schemePrefix)) {

                id = Integer.parseInt(link.replace(schemePrefix, ""));
            }
            else if (link.contains(webPrefix)) {

                String[] parts = link.split(webPrefix);

                if (parts.length == 2) {

                    id = parseWebId(parts[1]);
                }
            }
        }

        return id;
    }

    /**
     * Same steps as parseEventId, using the oldoffers segment.
     */
    public static Integer parsePrilaNorId(String link) {

        Integer id = null;

        String webPrefix = prilaNorWebPrefix();
        String schemePrefix = prilaNorPrefix();

        Pattern numberPattern = Pattern.compile("[0-9]");
        Matcher matcher = numberPattern.matcher(link);

        if (matcher.find()) {

            if (link.startsWith(schemePrefix)) {

                id = Integer.parseInt(link.replace(schemePrefix, ""));
            }
            else if (link.contains(webPrefix)) {

                String[] parts = link.split(webPrefix);

                if (parts.length == 2) {

                    id = parseWebId(parts[1]);
                }
            }
        }

        return id;
    }

    /**
     * Same steps as parseEventId for notifications_contents links, which getLinkType reports as
     * ALERT.
     */
    public static Integer parseNotificationId(String link) {

        Integer id = null;

        String webPrefix = notificationWebPrefix();
        String schemePrefix = notificationPrefix();

        Pattern numberPattern = Pattern.compile("[0-9]");
        Matcher matcher = numberPattern.matcher(link);

        if (matcher.find()) {

            if (link.startsWith(schemePrefix)) {

                id = Integer.parseInt(link.replace(schemePrefix, ""));
            }
            else if (link.contains(webPrefix)) {

                String[] parts = link.split(webPrefix);

                if (parts.length == 2) {

                    id = parseWebId(parts[1]);
                }
            }
        }

        return id;
    }

    /**
     * Same steps as parseEventId for signalements links, which getLinkType reports as SIGNALEMENT.
     */
    public static Integer parseReportId(String link) {

        Integer id = null;

        String webPrefix = reportWebPrefix();
        String schemePrefix = reportPrefix();

        Pattern numberPattern = Pattern.compile("[0-9]");
        Matcher matcher = numberPattern.matcher(link);

        if (matcher.find()) {

            if (link.startsWith(schemePrefix)) {

                id = Integer.parseInt(link.replace(schemePrefix, ""));
            }
            else if (link.contains(webPrefix)) {

                String[] parts = link.split(webPrefix);

                if (parts.length == 2) {

                    id = parseWebId(parts[1]);
                }
            }
        }

        return id;
    }

    // endregion

    // region - Link types

    public enum LinkType {
        /**
         * Returned by getLinkType when no known prefix matches.
         */
        CUSTOM,
        ARTICLE,
        SERVICE,
        EVENT,
        PATH,
        ACCESS_POINT,
        YOUNG_OFFER,
        OLD_OFFER,
        ALERT,
        SIGNALEMENT
    }

    /**
     * The order of the tests settles overlaps. The path marker is tested first, then the access
     * point web prefix, then each scheme prefix with startsWith, and only then each web prefix
     * with contains. A URL that matches the path prefix and some other kind is reported as PATH.
     */
    static public LinkType getLinkType(String url) {

        // All prefixes are built up front, and each one is a new resource lookup.
        String articlePrefix = articlePrefix();
        String articleWebPrefix = articleWebPrefix();
        String servicePrefix = servicePrefix();
        String serviceWebPrefix = serviceWebPrefix();
        String eventPrefix = eventPrefix();
        String eventWebPrefix = eventWebPrefix();
        String pathPrefix = pathPrefix();
        String cylaFenPrefix = cylaFenPrefix();
        String cylaFenWebPrefix = cylaFenWebPrefix();
        String prilaNorPrefix = prilaNorPrefix();
        String prilaNorWebPrefix = prilaNorWebPrefix();
        String notificationPrefix = notificationPrefix();
        String notificationWebPrefix = notificationWebPrefix();
        String reportPrefix = reportPrefix();
        String reportWebPrefix = reportWebPrefix();

        if (url.contains(pathPrefix)) {

            return LinkType.PATH;

        } else if (url.contains(accessPointWebPrefix())) {

            return LinkType.ACCESS_POINT;

        } else if (url.startsWith(articlePrefix)) {

            return LinkType.ARTICLE;

        } else if (url.startsWith(servicePrefix)) {

            return LinkType.SERVICE;

        } else if (url.startsWith(eventPrefix)) {

            return LinkType.EVENT;
        }
        else if (url.startsWith(cylaFenPrefix)) {

            return LinkType.YOUNG_OFFER;
        }
        else if (url.startsWith(prilaNorPrefix)) {

            return LinkType.OLD_OFFER;
        }
        else if (url.startsWith(notificationPrefix)) {
            return LinkType.ALERT;
        }
        else if (url.startsWith(reportPrefix)) {
            return LinkType.SIGNALEMENT;
        }
        else if (url.contains(articleWebPrefix)) {

            return LinkType.ARTICLE;

        } else if (url.contains(serviceWebPrefix)) {

            return LinkType.SERVICE;

        } else if (url.contains(eventWebPrefix)) {

            return LinkType.EVENT;
        }
        else if (url.contains(cylaFenWebPrefix)) {

            return LinkType.YOUNG_OFFER;
        }
        else if (url.contains(prilaNorWebPrefix)) {

            return LinkType.OLD_OFFER;
        }
        else if (url.contains(notificationWebPrefix)) {
            return LinkType.ALERT;
        }
        else if (url.contains(reportWebPrefix)) {
            return LinkType.SIGNALEMENT;
        }

        return LinkType.CUSTOM;
    }

    // endregion

    // region - Action handlers

    public static void openMapDirections(String address, Activity activity) {
        // Uri.encode escapes the address so that spaces and commas stay inside the destination
        // parameter. No target package is set, so the system picks which app opens the directions
        // URL.
        Uri directionsUri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + Uri.encode(address));
        Intent intent = new Intent(Intent.ACTION_VIEW, directionsUri);
        activity.startActivity(intent);
    }

    public static void openMapCoordinates(Double latitude, Double longitude, Activity activity) {
        // Coordinates are joined as Double text, so 48.85 and 2.35 give destination 48.85,2.35.
        Uri directionsUri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + latitude + "," +  longitude);
        Intent intent = new Intent(Intent.ACTION_VIEW, directionsUri);
        // setPackage limits the Intent to the Google Maps app; if that app is missing,
        // startActivity throws ActivityNotFoundException.
        intent.setPackage("com.google.android.apps.maps");
        activity.startActivity(intent);
    }

    public static void sendEmail(String email, Activity activity) {
        // SENDTO with a mailto Uri limits the candidates to apps that handle email addresses, and
        // the chooser titled with open_with lets the user pick one each time.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        Intent chooser = Intent.createChooser(emailIntent, activity.getResources().getString(R.string.open_with));
        activity.startActivity(chooser);

        // Logged after startActivity returns, with the address as the label.
        Tracker.getInstance().logEvent(
                Tracker.Category.link, Tracker.Action.mail, email, null);
    }

    public static void callPhone(String phoneNumber, Activity activity) {
        // Dots are removed, so 01.23.45.67.89 becomes 0123456789; spaces and other separators are
        // kept.
        String cleanPhoneNumber = phoneNumber.replace(".", "");

        // ACTION_VIEW with a tel: Uri opens the dialer with the number filled in instead of
        // placing the call.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("tel:" + cleanPhoneNumber));
        activity.startActivity(intent);

        // The number is tracked as it was passed in, dots included.
        Tracker.getInstance().logEvent(
                Tracker.Category.link, Tracker.Action.call, phoneNumber, null);
    }

    // endregion
}
