/*
 * Plays a YouTube link inside WebLinkFragment's web view by pointing it at YouTube's embed page
 * for the link's video id. For example, an id that MediaLauncher.extractVideoId reads as abc123 is
 * appended to the embed address.
 */
package org.obnolor.metropolitain.Fragments.Media;

import app.media.MediaItem;
import app.report.MediaLauncher;

/**
 * The YouTube player: the video of the media's YouTube link, in YouTube's embedded player.
 */
public class YoutubeFragment extends WebLinkFragment {

    public static YoutubeFragment newInstance(MediaItem item) {
        YoutubeFragment fragment = new YoutubeFragment();
        fragment.setArguments(AbstractMediaFragment.createArguments(item));
        return fragment;
    }

    @Override
    protected String getPageUrl() {
        return "https://www.youtube.com/embed/" + MediaLauncher.extractVideoId(media.getUrl());
    }
}
