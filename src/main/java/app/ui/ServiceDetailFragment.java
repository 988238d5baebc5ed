/*
 * Shows a service detail screen inside a ContentActivity, built from a ServiceBundle passed as a
 * parcelable argument. loadArguments sets the service, and a media item when the service has
 * product info; the titles and toolbar state are read from these. The toolbar actions are served
 * as four parallel lists of icons, ids, listeners and labels. Their order depends on whether the
 * media item is downloadable, and the content activity pairs them by position. The favorite action
 * adds or removes the service through ListLoaders and updates the clicked view when the call
 * succeeds.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.fonts.MaterialIcons;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import app.content.ServiceOrderManager;
import app.launcher.ListLoaders;
import app.launcher.ShareServiceTask;
import app.media.MediaItem;
import app.report.DeepLinks;
import app.report.FileDownloader;
import app.report.IconFactory;
import app.report.MediaLauncher;
import app.ui2.LoadingFragment;
import app.utils.Logger;

import callback.TaskCallback;

import favorite.Favorite;

import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.Application.NCAApp;
import org.obnolor.metropolitain.R;

import app.analytics.Tracker;

import app.content2.ServiceBundle;
import app.content2.ServiceRef;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ServiceDetailFragment extends LoadingFragment {

    /**
     * Key shared by newArguments when writing the bundle and by loadArguments when reading it.
     */
    private static String ARG_SERVICE = "ServiceDisplayItem";

    protected ServiceBundle service;
    protected MediaItem mediaItem;

    /**
     * Set the returned bundle as the fragment's arguments so loadArguments can find the service.
     */
    public static Bundle newArguments(ServiceBundle bundle) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_SERVICE, bundle);
        return args;
    }


    /** The toolbar's colour resource, as the content activity reads it. */
    @Override
    public int getToolbarColor() {
        return R.color.nca_blue;
    }

    public int getToolbarColorRes() {
        return R.color.toolBarLight;
    }

    public int getBackgroundColorRes() {
        return R.color.black;
    }

    public Drawable getHeaderImage() {
        return null;
    }

    protected int getHeaderHeight() {
        return 0;
    }

    @Override
    public String getSubtitle() {
        if (service != null) {
            // A header titled Parking gives "Service - Parking". Unlike getTitle, this does not
            // read the arguments, so it stays null until they are loaded.
            return "Service" + " - " + service.getHeader().getTitle();
        } else {
            return null;
        }
    }

    @Override
    public String getTitle() {
        // The title can be asked for before readArguments has run, so the arguments are read here
        // on demand.
        if (service == null)
            loadArguments();
        if (service != null)
            return service.getHeader().getTitle();
        return null;
    }

    public String getCategoryName() {
        // Null when the service, its offer details or its theme is missing.
        if (service == null || service.getOfferDetails() == null || service.getOfferDetails().getTheme() == null)
            return null;
        return service.getOfferDetails().getTheme().getTitle();
    }


    @Override
    public SuperRecyclerView getRecyclerView() {
        // No list is shown on this screen.
        return null;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
    }

    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The favorite state is read again on each resume, so a change made on another screen
        // shows here.
        if (service != null) {
            updateFavoriteIcon();
        }
    }

    private void updateFavoriteIcon() {
        // The host activity must be a ContentActivity. A toolbar without the favorite view leaves
        // the icon alone.
        ImageView imageView = (ImageView) ((ContentActivity) getActivity()).binding.toolbar.findViewById(R.id.favorite);
        Favorite favorite = ServiceOrderManager.getInstance().getOrder(service.getHeader().getId());
        if (imageView == null)
            return;
        // Filled heart when an order exists for the service id, outline otherwise.
        if (favorite != null)
            imageView.setImageDrawable(IconFactory.actionBarIconDrawable(getContext(), MaterialIcons.md_favorite, R.color.nca_white));
        else
            imageView.setImageDrawable(IconFactory.actionBarIconDrawable(getContext(), MaterialIcons.md_favorite_border, R.color.nca_white));
    }

    @Override
    public void readArguments() {
        loadArguments();
    }

    public void loadArguments() {
        Bundle args = getArguments();
        // Without this argument, service keeps its previous value, which may be null.
        if (args != null && args.containsKey(ARG_SERVICE)) {
            service = args.getParcelable(ARG_SERVICE);
            // A media item exists only with an attachment; otherwise mediaItem stays null.
            if (service.getProductInfo() != null) {
                mediaItem = new MediaItem(service.getProductInfo().getUrl());
                mediaItem.setAttachment(service.getProductInfo());
            }

        }
    }

    @Override
    public void loadData() throws IOException {
    }

    /** Shows the loaded data; the screens that load some override it. */
    @Override
    public void refreshContent() {
    }

    public boolean isFavoritable() {
        return true;
    }

    public void onEmptyClick() {

    }

    // The toolbar actions, as the content activity asks for them.

    @Override
    public ArrayList<Drawable> getDrawables() {
        // Each call builds a new list, as do the other three getters below. All four must be read
        // with the same mediaItem for their positions to line up.
        return getActionIcons();
    }

    @Override
    public ArrayList<Integer> getIconIds() {
        return getActionIds();
    }

    @Override
    public ArrayList<View.OnClickListener> getClickListeners() {
        return getActionListeners();
    }

    @Override
    public ArrayList<String> getLabels() {
        return getActionTitles();
    }

    public ArrayList<Drawable> getActionIcons() {

        ArrayList<Drawable> items = new ArrayList<>();

        // The downloadable layout adds download and puts favorite first; getActionIds,
        // getActionListeners and getActionTitles must match this order position by position.
        if (MediaLauncher.isDownloadable(mediaItem)) {
            // Favorite always starts with the outline icon and the add label here;
            // updateFavoriteIcon and the click callbacks switch it later.
            items.add(IconFactory.actionBarIconDrawable(getContext(), MaterialIcons.md_favorite_border, R.color.nca_white));
            items.add(IconFactory.actionBarIconDrawable(getContext(), MaterialIcons.md_file_download, R.color.nca_white));
            items.add(IconFactory.actionBarIconDrawable(getContext(), FontAwesomeIcons.fa_share_alt, R.color.nca_white));
        } else {
            items.add(IconFactory.actionBarIconDrawable(getContext(), FontAwesomeIcons.fa_share_alt, R.color.nca_white));
            items.add(IconFactory.actionBarIconDrawable(getContext(), MaterialIcons.md_favorite_border, R.color.nca_white));
        }
        return items;
    }

    public ArrayList<Integer> getActionIds() {
        ArrayList<Integer> items = new ArrayList<>();
        // Uses the same layouts and order as getActionIcons.
        boolean downloadable = MediaLauncher.isDownloadable(mediaItem);

        if (downloadable) {
            items.add(R.id.favorite);
            items.add(R.id.download);
            items.add(R.id.share);
        } else {
            items.add(R.id.share);
            items.add(R.id.favorite);

        }
        return items;
    }

    public ArrayList<View.OnClickListener> getActionListeners() {

        ArrayList<View.OnClickListener> items = new ArrayList<>();
        final View.OnClickListener toggleFavoriteListener = new View.OnClickListener() {
            @Override
            public void onClick(final View clickedView) {
                // An existing order makes the click remove the favorite, otherwise it adds one.
                // The first loadAsync argument is true for adding and false for removing.
                if (ServiceOrderManager.getInstance().getOrder(service.getHeader().getId()) == null) {
                    ListLoaders.loadAsync(true, service.getHeader().getId(), service.getOfferDetails().getId(), new TaskCallback<List<ServiceRef>>() {
                        @Override
                        public void onSuccess(List<ServiceRef> result) {
                            // The screen may be gone when the add completes; the favorite is kept.
                            if (getActivity() == null)
                                return;
                            // A menu item gets its title changed. Any other clicked view must be
                            // an ImageButton, or the cast throws.
                            if (clickedView instanceof MenuItem) {
                                MenuItem clickedMenuItem = (MenuItem) clickedView;
                                clickedMenuItem.setTitle(R.string.remove_from_favorite);
                            } else {
                                ((ImageButton) clickedView).setImageDrawable(new IconDrawable(getContext(), MaterialIcons.md_favorite).colorRes(R.color.nca_white).actionBarSize());
                            }
                            // Only adding shows a confirmation toast; removal shows none.
                            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.favorite_success), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Exception e) {
                        }

                    });
                } else {
                    ListLoaders.loadAsync(false, service.getHeader().getId(), service.getOfferDetails().getId(), new TaskCallback<List<ServiceRef>>() {
                        @Override
                        public void onError(Exception e) {
                            // A failed removal is only logged, and the clicked view keeps its
                            // current icon.
                            Logger.log(Logger.LogLevel.warning, "FavoriteModel", "Can't remove favorite: " + e.getLocalizedMessage());
                        }

                        @Override
                        public void onSuccess(List<ServiceRef> result2) {
                            // As on add, the view is not touched once the activity is gone.
                            if (getActivity() == null)
                                return;
                            if (clickedView instanceof MenuItem) {
                                MenuItem clickedMenuItem = (MenuItem) clickedView;
                                clickedMenuItem.setTitle(R.string.add_to_favorite);
                            } else {
                                ((ImageButton) clickedView).setImageDrawable((new IconDrawable(getContext(), MaterialIcons.md_favorite_border).colorRes(R.color.nca_white).actionBarSize()));
                            }
                        }
                    });
                }
            }
        };
        final View.OnClickListener shareServiceListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tracking, labelled with the web prefix plus the service id, is sent before
                    // sharing inside one try. An exception from tracking therefore also skips the
                    // share, and any failure is only printed.
                    Tracker.of(NCAApp.getCurrentInstance().getTracker()).sendEvent(
                            Tracker.TrackCategory.service,
                            Tracker.TrackAction.share,
                            service.getHeader().getTitle(),
                            DeepLinks.serviceWebPrefix() + service.getHeader().getId());

                    ShareServiceTask.shareService(service.getHeader(), getActivity()).call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        final View.OnClickListener downloadMediaListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener is only added in the downloadable layout, so it runs only when
                // isDownloadable held for mediaItem when the lists were built.
                FileDownloader.downloadFile(mediaItem, getActivity());
            }
        };

        // The order must match getActionIds and getActionIcons position by position.
        if (MediaLauncher.isDownloadable(mediaItem)) {
            items.add(toggleFavoriteListener);
            items.add(downloadMediaListener);
            items.add(shareServiceListener);
        } else {
            items.add(shareServiceListener);
            items.add(toggleFavoriteListener);
        }
        return items;
    }

    public ArrayList<String> getActionTitles() {
        ArrayList<String> items = new ArrayList<>();

        if (MediaLauncher.isDownloadable(mediaItem)) {
            // The favorite label is the add text in both layouts, whatever the current favorite
            // state.
            items.add(getContext().getString(R.string.add_to_favorite));
            items.add(getContext().getString(R.string.download));
            items.add(getContext().getString(R.string.share));
        } else {
            items.add(getContext().getString(R.string.share));
            items.add(getContext().getString(R.string.add_to_favorite));

        }
        return items;
    }

}
