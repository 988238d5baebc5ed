package media2;

import androidx.viewpager.widget.ViewPager;

import app.media.MediaItem;
import app.paging.TabPagerAdapter;
import app.report.MediaLauncher;
import loader2.MovieTaskFactory;
import script.ScriptModel;
import app.content2.ServiceRef;
import ui.pager.BaseTabFragment;

import java.io.IOException;

import org.obnolor.metropolitain.Fragments.Media.VideoUrlFragment;
import org.obnolor.metropolitain.Fragments.Media.WebLinkFragment;
import org.obnolor.metropolitain.Fragments.Media.YoutubeFragment;

/**
 * Tab host that picks one viewer for a media URL, loading a script first for web page services.
 */
public class MediaFragment extends BaseTabFragment {
    private TabPagerAdapter adapter;

    public MediaFragment() {

    }

    @Override
    public void loadData() throws IOException {
        if (service != null && service.getHeader() != null && service.getHeader().getType() == ServiceRef.Type.Webpage && service.getProductInfo() == null) {
            // A blocking call, so this must run off the main thread.
            ScriptModel script = MovieTaskFactory.createMovieTask(service.getHeader().getSpecificId(), false).call();
            service.setProductInfo(script);
            // The media is built from the fetched script's URL and keeps the script as its
            // attachment.
            mediaItem = new MediaItem(service.getProductInfo().getUrl());
            mediaItem.setAttachment(service.getProductInfo());
        }
    }

    @Override
    protected void initAdapter(ViewPager viewPager) {
        if (getActivity() != null) {
            adapter = new TabPagerAdapter(getChildFragmentManager());

            // The media must be set before this, either by loadData or by the bundle, or getUrl
            // fails here.
            MediaLauncher.MediaType2 type = MediaLauncher.getMediaType(mediaItem.getUrl());
            switch (type) {
                case PDF:
                    adapter.addFragment("PDFReader", PdfFragment.newInstance(mediaItem));
                    break;

                case VIDEO:
                    adapter.addFragment("Video", VideoFragment.newInstance(mediaItem));
                    break;

                case YOUTUBE:
                    adapter.addFragment("Youtube", YoutubeFragment.newInstance(mediaItem));
                    break;

                case VIMEO:
                    adapter.addFragment("Vimeo", VideoUrlFragment.newInstance(mediaItem));
                    break;

                case MP3:
                    // The player is opened outside the pager, and the case falls through so the
                    // tab still shows the page.
                    MediaLauncher.openMedia(getActivity(), mediaItem);
                    // falls through: the web page tab is added as well

                default:
                    adapter.addFragment("WebPage", WebLinkFragment.newInstance(mediaItem));
                    break;


            }

            viewPager.setAdapter(adapter);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the permission result to the first tab once per tab, since the index stays 0.
        for (int i = 0; i < adapter.getCount(); i++) {
            adapter.getItem(0).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
