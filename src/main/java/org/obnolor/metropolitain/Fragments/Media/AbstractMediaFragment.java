/*
 * Gives the media viewers their shared setup on top of LoadingFragment. A MediaItem travels in as
 * a Parcelable under ARG_MEDIA, readArguments stores it in media, and each viewer supplies
 * loadContent to show it. The data hooks (first load, refresh, reload on request) all restart
 * through LoadingFragment's own loadContent, while refreshContent sends a refresh to the viewer's
 * loadContent. Load errors pass through onError, so a viewer can act on a failure before the error
 * state appears.
 */
package org.obnolor.metropolitain.Fragments.Media;

import android.os.Bundle;

import app.media.MediaItem;
import app.ui2.LoadingFragment;

/**
 * Base of the media viewers: the media to show comes in the arguments made by
 * {@link #createArguments(MediaItem)}. {@link #loadData()} fetches what the viewer needs off the UI
 * thread, then {@link #loadContent()} shows it on the UI thread.
 */
public abstract class AbstractMediaFragment extends LoadingFragment {

    private static final String ARG_MEDIA = "AbstractMediaFragment.media";

    /** The media shown, read from the arguments. */
    protected MediaItem media;

    /** Whether the media plays inside another screen, which then keeps its bars as they are. */
    protected boolean autoStart;

    public static Bundle createArguments(MediaItem item) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_MEDIA, item);
        return bundle;
    }

    @Override
    public void readArguments() {
        // Without arguments media stays null; getToolbarTitle then gives null, and
        // WebLinkFragment.getPageUrl, which calls media.getUrl(), needs it set.
        if (getArguments() != null) {
            media = getArguments().getParcelable(ARG_MEDIA);
        }
    }

    /** Shows the media once loadData is done. Runs on the UI thread. */
    @Override
    public abstract void loadContent();

    @Override
    public void refreshContent() {
        loadContent();
    }

    // The loading runs through LoadingFragment's own loadContent, which ends in refreshContent.

    @Override
    public void loadData(Bundle savedInstanceState) {
        super.loadContent();
    }

    @Override
    public void refreshData() {
        super.loadContent();
    }

    @Override
    public void onReloadRequested() {
        super.loadContent();
    }

    @Override
    protected void onLoadError(Exception e) {
        // onError is the hook that viewers override; calling super.onLoadError here directly would
        // bypass their overrides.
        onError(e);
    }

    /** Called with what made loadData fail; shows the error state. */
    protected void onError(Exception ex) {
        super.onLoadError(ex);
    }

    /** The toolbar's title: the media's title unless the viewer has none. */
    public String getToolbarTitle() {
        return media != null ? media.getDisplayTitle() : null;
    }

    @Override
    public String getTitle() {
        return getToolbarTitle();
    }

    /** Whether the viewer's content scrolls with the screen; the viewers scroll their own. */
    public boolean isScrollable() {
        return false;
    }

    /** Lets the viewer take the back key first; true when it did. */
    public boolean handleBackPressed() {
        return false;
    }
}
