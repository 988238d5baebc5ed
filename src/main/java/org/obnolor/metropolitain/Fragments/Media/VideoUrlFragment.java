/*
 * Reuses WebLinkFragment unchanged, so the web view opens media.getUrl() exactly as given; only
 * the factory differs, building a VideoUrlFragment with the shared media arguments.
 */
package org.obnolor.metropolitain.Fragments.Media;

import app.media.MediaItem;

/**
 * The player of a video hosted on a video site (Vimeo): the site's page of the video.
 */
public class VideoUrlFragment extends WebLinkFragment {

    public static VideoUrlFragment newInstance(MediaItem item) {
        VideoUrlFragment fragment = new VideoUrlFragment();
        fragment.setArguments(AbstractMediaFragment.createArguments(item));
        return fragment;
    }
}
