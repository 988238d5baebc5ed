/*
 * Decides how a media link opens and starts the matching screen or player. openMediaByType is the
 * entry point: links in the app's own scheme or hub path go to a link resolver run as a counted
 * task. Other links are sorted by getMediaType from substrings of the URL and sent to a fragment
 * host through ContentActivityLauncher, or to the MP3 service. Plain web links go to a service
 * lookup whose result picks between an in-app item and openMediaOrChooser. The gallery methods add
 * a photo fragment over the media frame and push it on the back stack.
 */
package app.report;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.base.CountedTask;
import app.content.AppDomainManager;
import app.launcher.ItemLauncher;
import app.launcher.LinkResolver;
import app.media.MediaItem;
import callback.TaskCallback;
import media2.GalleryData;
import media2.GalleryItem;
import media2.PdfFragment;
import media2.VideoFragment;
import app.content2.ServiceRef;
import category.CategoryModel;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.Fragments.Media.AbstractMediaFragment;
import org.obnolor.metropolitain.Fragments.Media.GalleryPhotoFragment;
import org.obnolor.metropolitain.Fragments.Media.Mp3Service;
import org.obnolor.metropolitain.Fragments.Media.VideoUrlFragment;
import org.obnolor.metropolitain.Fragments.Media.WebLinkFragment;
import org.obnolor.metropolitain.Fragments.Media.YoutubeFragment;

public class MediaLauncher {

    /**
     * Kinds a media URL can be sorted into; WEBLINK is the fallback when nothing else matches.
     */
    public enum MediaType2 {
        WEBLINK,
        PDF,
        VIDEO,
        YOUTUBE,
        VIMEO,
        IMAGE,
        MP3,
    }


    /**
     * Takes everything after the last slash and URL-decodes it, so ".../My%20File.pdf" gives "My
     * File.pdf". With no slash, lastIndexOf returns -1 and the whole string is used. UTF-8 is a
     * required charset in Java, so the catch branch, which returns the undecoded name, is not
     * reached in practice.
     */
    public static String getFileName(String data) {
        String name = data.substring(data.lastIndexOf("/") + 1);
        try {
            return URLDecoder.decode(name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return name;
        }
    }

    /**
     * Substring checks on the lower-cased URL run in order and the first hit wins. A URL holding
     * both ".pdf" and ".mp4" is PDF. A youtube.com link that mentions a channel skips YOUTUBE and,
     * if no later check matches, becomes WEBLINK.
     */
    public static MediaType2 getMediaType(String data) {
        String d = data.toLowerCase();
        if (d.contains(".pdf")) return MediaType2.PDF;
        if (d.contains(".mp4") || d.contains(".avi") || d.contains(".m4v")) return MediaType2.VIDEO;
        if (d.contains("youtube.com") && !d.contains("channel"))
            return MediaType2.YOUTUBE;
        if (d.contains("vimeo.com")) return MediaType2.VIMEO;
        if (d.contains(".mp3")) return MediaType2.MP3;
        if (d.contains(".jpg") || d.contains(".jpeg") || d.contains(".png") || d.contains(".btm") || d.contains(".gif") || d.contains(".webp"))
            return MediaType2.IMAGE;

        return MediaType2.WEBLINK;
    }

    /**
     * A lookbehind matches the usual URL shapes (watch?v=, /videos/, embed/, /v/, /e/, short links
     * and their percent-encoded forms) and takes the text after it up to the first #, &, ? or
     * newline. For "watch?v=abc123&t=5" this yields "abc123". Returns null when no shape matches.
     */
    public static String extractVideoId(String url) {
        String videoId = null;
        Pattern pattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%\u200C\u200B2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            videoId = matcher.group();
        }
        return videoId;
    }

    /**
     * The path is handed to the service through a static field before the service starts. From API
     * 23 the service starts only if overlay drawing is allowed; otherwise the overlay permission
     * screen for this package opens with request code 2084 and playback is not started here.
     */
    private static void playMp3(Activity activity, String url) {
        Mp3Service.audioPath = url;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(activity))
                activity.startService(new Intent(activity, Mp3Service.class));
            else
                activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())), 2084);
        } else
            activity.startService(new Intent(activity, Mp3Service.class));
    }

    public static boolean isDownloadable(MediaItem item) {
        if (item == null) return false;
        return item.isDownloadable();
    }

    /**
     * URLs in the app's own domain open inside the app in the web link fragment; any other URL
     * goes to a system chooser so the user picks an external app.
     */
    public static void openMediaOrChooser(final Activity activity, final MediaItem item, boolean couldCleanBackStack) {
        if (AppDomainManager.getInstance().matchesAppDomain(item.getUrl())) {
            ContentActivityLauncher.startContentActivityNoOptions(WebLinkFragment.class, AbstractMediaFragment.createArguments(item), activity, false, couldCleanBackStack);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(item.getUrl()));
            activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.chooser_title)));
        }
    }

    public static void openMedia(Activity activity, MediaItem item) {
        openMediaByType(activity, item, false);
    }

    public static void openMediaByType(final Activity activity, final MediaItem item, boolean couldCleanBackStack) {
        if (item == null) return;
        String nativeProtocol = activity.getResources().getString(R.string.scheme_name) + "://";
        String hubUrlPrefix = activity.getResources().getString(R.string.hub_nca) + activity.getResources().getString(R.string.path_preffix);
        String data = item.getUrl();

        // Links in the native scheme or under the hub prefix are resolved by LinkResolver in a
        // counted task. Both callbacks are empty, so nothing more happens here on success or on
        // failure.
        if (data.startsWith(nativeProtocol) || data.contains(hubUrlPrefix)) {
            new CountedTask<Void>(-2).execute(new TaskCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                }

                @Override
                public void onError(Exception e) {
                }
            }, LinkResolver.resolve(data, activity, couldCleanBackStack));
        } else {
            MediaType2 type = getMediaType(data);
            switch (type) {
                case PDF:
                    ContentActivityLauncher.startContentActivityNoOptions(PdfFragment.class, AbstractMediaFragment.createArguments(item), activity, false, couldCleanBackStack);
                    break;
                case YOUTUBE:
                    ContentActivityLauncher.startContentActivityNoOptions(YoutubeFragment.class, AbstractMediaFragment.createArguments(item), activity, false, couldCleanBackStack);
                    break;
                case VIMEO:
                    ContentActivityLauncher.startContentActivityNoOptions(VideoUrlFragment.class, AbstractMediaFragment.createArguments(item), activity, false, couldCleanBackStack);
                    break;
                case VIDEO:
                    ContentActivityLauncher.startContentActivityNoOptions(VideoFragment.class, AbstractMediaFragment.createArguments(item), activity, false, couldCleanBackStack);
                    break;
                case MP3:
                    playMp3(activity, item.getUrl());
                    break;
                // Plain web links: the URL is looked up as a service name. A null result, or one
                // flagged to open externally, falls back to openMediaOrChooser, and so does a
                // failed lookup. Otherwise the item is opened by id in the service's first
                // category.
                default:
                    new CountedTask<ServiceRef>(-2).execute(new TaskCallback<ServiceRef>() {

                        @Override
                        public void onSuccess(ServiceRef result) {
                            if (result == null || (result.getOpenExternal() != null && result.getOpenExternal())) {
                                openMediaOrChooser(activity, item, couldCleanBackStack);
                            } else {
                                // This assumes a non-external result has at least one category,
                                // and the service opens in the first one.
                                CategoryModel category = result.getCategories().get(0);
                                new CountedTask<>(-2).execute(null, ItemLauncher.openById(result.getId(), category.getId(), activity, false));
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            openMediaOrChooser(activity, item, couldCleanBackStack);
                        }
                    }, ItemLauncher.serviceByNameTask(item.getUrl()));
                    break;
            }
        }
    }


    /**
     * Wraps one picture in a one-item gallery so it goes through the same fragment path as a full
     * gallery.
     */
    public static void showSingleItemGallery(FragmentActivity activity, String picName, String picUrl) {
        GalleryData data = new GalleryData();
        ArrayList<GalleryItem> items = new ArrayList<>();
        items.add(new GalleryItem(picName, picUrl));
        data.setItems(items);
        showGalleryFragment(activity, data);
    }

    /**
     * The fragment is added over R.id.mediaFrame rather than replacing it. Its back-stack entry is
     * named after the fragment class, so Back pops the gallery off.
     */
    public static void showGalleryFragment(FragmentActivity activity, GalleryData data) {
        GalleryPhotoFragment photoFragment = GalleryPhotoFragment.newInstance(data);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(R.id.mediaFrame, photoFragment);
        ft.addToBackStack(photoFragment.getClass().getName());
        ft.commit();
    }

}
