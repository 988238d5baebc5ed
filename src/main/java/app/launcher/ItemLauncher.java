/*
 * Resolves a service by id or technical name, from local storage or else by fetching and saving
 * its summary, then opens the screen that matches its type. openService tracks the view, picks a
 * category, and either shows a no-network dialog for online-only services or posts the launch to
 * the activity's UI thread; embedded services choose their fragment from the technical name. The
 * dialog's retry button reruns the id-based open, so the whole lookup and check repeat.
 */
package app.launcher;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.DialogInterface;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import app.api.ServiceRepository;
import app.base.CountedTask;
import task.ApiClient;
import app.content.CategoryMapper;
import app.content.ContentItemManager;
import app.embedded.GenericEmbeddedFragment;
import app.embedded.MetropoleUvFragment;
import app.embedded.ReportSuggestionFragment;
import app.embedded.ReportVigilanceFragment;
import app.embedded.StreetCamerasFragment;
import app.embedded.VeloBleuFragment;
import app.listing2.ServiceTabsFragment;
import app.media.MediaItem;
import category.CategoryModel;
import app.page.LordaRiaFragment;
import app.page.PageFragment;
import app.report.ContentActivityLauncher;
import app.report.DeepLinks;
import app.report.MediaLauncher;
import app.report.ReportNavigator;
import app.report.ui.ReportTabsFragment;
import app.content2.ServiceBundle;
import app.content2.ThemeCell;
import app.content2.ServiceRef;
import app.sos.SosTabsFragment;
import app.analytics.Tracker;
import app.ui.ServiceDetailFragment;
import app.ui.util.NetworkUtils;
import media2.MediaFragment;
import sports.search.SearchTabsFragment;
import ui.graveyard.GraveyardPagerFragment;

import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.Application.NCAApp;
import org.obnolor.metropolitain.R;

public class ItemLauncher {
    public static ApiClient.Task2<Void> supplyById(int serviceId, Integer categoryId, Activity fromActivity,
                                                   ActivityOptions activityOptions, boolean clear) {
        // The service is resolved when call() runs: a stored item is used as is, and on a miss the
        // fetched summary is saved first and the saved result converted, so the next lookup finds
        // it locally.
        return () -> {
            ServiceRef service = ContentItemManager.getInstance().getItem(serviceId);
            if (service == null) {
                service = ContentItemManager.getInstance().toItem(
                        ContentItemManager.getInstance().saveItem(ServiceRepository.getInstance().getSummary(serviceId)));
            }

            openService(service, service.getId(), categoryId, fromActivity, activityOptions, clear);
            return null;
        };
    }

    public static ApiClient.Task2<Void> supplyByName(String serviceName, Integer categoryId, Activity fromActivity,
                                                     ActivityOptions activityOptions, boolean clear) {
        return () -> {
            // Same as by id, but matched on technical name locally and fetched by code on a miss.
            ServiceRef service = ContentItemManager.getInstance().getItemByTechnicalName(serviceName);
            if (service == null) {
                service = ContentItemManager.getInstance().toItem(
                        ContentItemManager.getInstance().saveItem(ServiceRepository.getInstance().getSummaryByCode(serviceName)));
            }

            openService(service, service.getId(), categoryId, fromActivity, activityOptions, clear);
            return null;
        };
    }

    public static ApiClient.Task2<ServiceRef> serviceByNameTask(String serviceName) {
        // The string is looked up as a UUID, not as a technical name.
        return () -> ContentItemManager.getInstance().getItemByUuid(serviceName);
    }

    /**
     * These shorter forms pass null activity options; the three-argument one also passes clear as
     * false.
     */
    public static ApiClient.Task2<Void> openById(int serviceId, Integer categoryId, Activity fromActivity) {
        return supplyById(serviceId, categoryId, fromActivity, null, false);
    }

    public static ApiClient.Task2 openById(int serviceId, Integer categoryId, Activity fromActivity, boolean clear) {
        return supplyById(serviceId, categoryId, fromActivity, null, clear);
    }

    public static ApiClient.Task2 openByName(String serviceName, Integer categoryId, Activity fromActivity, boolean clear) {
        return supplyByName(serviceName, categoryId, fromActivity, null, clear);
    }


    public static void openService(ServiceRef service, int serviceId, Integer categoryId, Activity fromActivity,
                                   ActivityOptions activityOptions, boolean clear) {
        // The tracked path appends the id as a float, so id 42 is sent as the prefix followed by
        // 42.0.
        Tracker.getInstance(NCAApp.getCurrentInstance().getTracker()).send(service.getTitle(), DeepLinks.serviceWebPrefix() + (float) service.getId());

        CategoryModel category = null;
        // An explicit category id wins; otherwise the service's first category ref is used, and
        // with neither the category stays null.
        if (categoryId != null) {
            category = CategoryMapper.getInstance().loadCategory(categoryId, true);
        } else {
            if (service.getCategoryRefs() != null && service.getCategoryRefs().size() > 0) {
                ThemeCell serviceCategoryRef = service.getCategoryRefs().get(0);
                category = CategoryMapper.getInstance().loadCategory(serviceCategoryRef.getCategoryId(), true);
            }
        }
        ServiceBundle bundle = new ServiceBundle(service, category, null, null);

        // The icon flag is false when launching from a ContentActivity and true from any other
        // activity.
        boolean showIcon = !(fromActivity instanceof ContentActivity);

        // Taken from the loaded category, not the argument, so it is null whenever no category was
        // loaded, even if an id was passed.
        Integer _categoryId = category != null ? category.getId() : null;
        // Only an online-only flag of exactly TRUE triggers the check, and null counts as not
        // online-only; when offline the dialog is shown on the UI thread and nothing is launched.
        if (Boolean.TRUE.equals(service.getOnlineOnly()) && !NetworkUtils.isNetworkAvailable(fromActivity)) {
            fromActivity.runOnUiThread(() -> showNoNetwork(fromActivity, serviceId, _categoryId));
            return;
        }

        // Every launch is posted to the UI thread, so openService itself may run on a background
        // thread; types without a case open nothing.
        switch (service.getType()) {
            case Page:
                fromActivity.runOnUiThread(() -> openPageInContent(bundle, fromActivity, showIcon, activityOptions, service, clear));
                break;

            case LordaRia:
                fromActivity.runOnUiThread(() -> openLordaRia(bundle, fromActivity, showIcon, activityOptions, service, clear));
                break;

            case Webpage: {
                fromActivity.runOnUiThread(() -> openWebpage(service, fromActivity, bundle, showIcon, activityOptions, clear));
                break;
            }

            case Listing:
                fromActivity.runOnUiThread(() -> openListing(bundle, fromActivity, showIcon, activityOptions, service, clear));
                break;

            // The embedded type is the service's technical name, matched case-insensitively; a
            // null or unrecognised type falls back to the generic fragment.
            case Embedded:
                Class fragment;
                boolean networkRequired = false;
                if (service.getOnlineOnly() != null) {
                    networkRequired = service.getOnlineOnly();
                }
                String embeddedType = service.getTechnicalName();
                if (embeddedType == null) {
                    fragment = GenericEmbeddedFragment.class;
                } else if (embeddedType.equalsIgnoreCase("metropole_uv")) {
                    fragment = MetropoleUvFragment.class;
                } else if (embeddedType.equalsIgnoreCase("velo_bleu")) {
                    fragment = VeloBleuFragment.class;
                } else if (embeddedType.equalsIgnoreCase("report_menu")) {
                    fragment = ReportTabsFragment.class;
                } else if (embeddedType.equalsIgnoreCase("report_vigilance")) {
                    fragment = ReportVigilanceFragment.class;
                } else if (embeddedType.equalsIgnoreCase("liste_sport")) {
                    fragment = SearchTabsFragment.class;
                } else if (embeddedType.equalsIgnoreCase("cimetiere_du_chateau")) {
                    fragment = GraveyardPagerFragment.class;
                } else if (embeddedType.equalsIgnoreCase("street_cameras")) {
                    fragment = StreetCamerasFragment.class;
                } else if (embeddedType.equalsIgnoreCase("sos_nice")) {
                    fragment = SosTabsFragment.class;
                } else if (embeddedType.equalsIgnoreCase("report_risk")) {
                    // report_risk starts the report activity directly, and this break leaves the
                    // switch so no fragment is launched.
                    fromActivity.runOnUiThread(() -> openReportRisk(fromActivity));
                    break;
                } else if (embeddedType.equalsIgnoreCase("report_suggestion"))
                    fragment = ReportSuggestionFragment.class;
                else
                    fragment = GenericEmbeddedFragment.class;
                Class fragment2 = fragment;

                fromActivity.runOnUiThread(() -> openEmbedded(fragment2, bundle, fromActivity, showIcon, activityOptions, service, clear));
                break;

            default:
        }
    }

    /**
     * Opens PageFragment in the content activity with arguments built from the bundle and the
     * service title as title; the LordaRia, Listing and embedded launchers below differ only in
     * the fragment class.
     */
    private static void openPageInContent(ServiceBundle bundle, Activity fromActivity, boolean showIcon, ActivityOptions activityOptions, ServiceRef service, boolean clear) {
        ContentActivityLauncher.launchContentActivity(PageFragment.class, ServiceDetailFragment.newArguments(bundle), fromActivity, showIcon, activityOptions, false, service.getTitle(), clear);
    }

    private static void openLordaRia(ServiceBundle bundle, Activity fromActivity, boolean showIcon, ActivityOptions activityOptions, ServiceRef service, boolean clear) {
        ContentActivityLauncher.launchContentActivity(LordaRiaFragment.class, ServiceDetailFragment.newArguments(bundle), fromActivity, showIcon, activityOptions, false, service.getTitle(), clear);
    }


    private static void openWebpage(ServiceRef service, Activity fromActivity, ServiceBundle bundle, boolean showIcon, ActivityOptions activityOptions, boolean clear) {
        // MP3 URLs and services marked to open outside the app go to the media launcher;
        // everything else opens in a MediaFragment inside the content activity.
        if (MediaLauncher.getMediaType(service.getUrl()) == MediaLauncher.MediaType2.MP3) {
            MediaLauncher.openMedia(fromActivity, new MediaItem(service.getUrl()));
        } else if (service.getOpenExternal() != null && service.getOpenExternal()) {
            MediaLauncher.openMedia(fromActivity, new MediaItem(service.getUrl()));
        } else {
            ContentActivityLauncher.launchContentActivity(MediaFragment.class, ServiceDetailFragment.newArguments(bundle), fromActivity, showIcon, activityOptions, false, service.getTitle(), clear);
        }
    }

    private static void openListing(ServiceBundle bundle, Activity fromActivity, boolean showIcon, ActivityOptions activityOptions, ServiceRef service, boolean clear) {
        ContentActivityLauncher.launchContentActivity(ServiceTabsFragment.class, ServiceDetailFragment.newArguments(bundle), fromActivity, showIcon, activityOptions, false, service.getTitle(), clear);
    }

    private static void openEmbedded(Class fragment, ServiceBundle bundle, Activity fromActivity, boolean showIcon, ActivityOptions activityOptions, ServiceRef service, boolean clear) {
        ContentActivityLauncher.launchContentActivity(fragment, ServiceDetailFragment.newArguments(bundle), fromActivity, showIcon, activityOptions, false, service.getTitle(), clear);
    }


    private static void openReportRisk(Activity fromActivity) {
        ReportNavigator.INSTANCE.startReportActivity(fromActivity, null);
    }

    private static void retryOpen(int serviceId, Integer categoryId, Activity fromActivity, DialogInterface dialog, int which) {
        // Runs a fresh openById task, so the lookup, network check and launch all repeat; activity
        // options are dropped and clear is false on the retry.
        new CountedTask<Void>(-2).execute(null, openById(serviceId, categoryId, fromActivity));
    }

    /**
     * Left empty: the button press closing the dialog is the only effect.
     */
    private static void onDialogOk(DialogInterface dialogInterface, int i) {

    }

    private static void showNoNetwork(Activity fromActivity, int serviceId, Integer categoryId) {
        showNoNetworkDialog(fromActivity, serviceId, categoryId);
    }

    private static void showNoNetworkDialog(Activity fromActivity, int serviceId, Integer categoryId) {
        // A null activity shows nothing.
        if (fromActivity == null) return;

        AlertDialog.Builder dialogBuilder;

        // On API 21 and later the dialog uses the Material alert theme; older versions use the
        // default theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            dialogBuilder = new AlertDialog.Builder(fromActivity, android.R.style.Theme_Material_Dialog_Alert);
        else
            dialogBuilder = new AlertDialog.Builder(fromActivity);

        // Retry is the negative button and the platform's yes label the positive one.
        dialogBuilder.setTitle(R.string.no_network_service_popup_title)
                .setMessage(R.string.no_network_service_popup_title_popup_subtitle)
                .setNegativeButton(R.string.retry, (dialogInterface, i) -> retryOpen(serviceId, categoryId, fromActivity, dialogInterface, i))
                .setPositiveButton(android.R.string.yes, (dialogInterface, i) -> onDialogOk(dialogInterface, i))
                .show();
    }
}
