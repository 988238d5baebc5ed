/*
 * Shows a PDF fetched from the media item's URL in a PDFView. loadData opens an HTTPS connection
 * and stores the response stream in a field, and loadContent later hands that stream to the
 * viewer, so loadData has to run before loadContent. The loader stays visible until the viewer's
 * onLoad callback or onError hides it, and each render fits the current page to the view width.
 * When the storage permission is granted, the media is downloaded through FileDownloader.
 */
package media2;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.github.barteksc.pdfviewer.PDFView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import app.media.MediaItem;
import app.report.DisplayUtils;
import app.report.FileDownloader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.Fragments.Media.AbstractMediaFragment;

public class PdfFragment extends AbstractMediaFragment {

    /**
     * Progress indicator, bound in initViews and hidden by hideLoader once the document loads, or
     * by onError.
     */
    private ProgressBar loader;
    private PDFView pdfView;
    /**
     * Response body opened by loadData and read by loadContent; it stays null when media was null.
     */
    private InputStream stream;

    public PdfFragment() {
    }

    /**
     * Fits the page currently shown to the view width; the page count only matches the render
     * callback's signature and is not used.
     */
    private void fitPdfToWidth(int nbPage) {
        pdfView.fitToWidth(pdfView.getCurrentPage());
    }

    private void hideLoader(int nbPage) {
        loader.setVisibility(View.GONE);
    }

    /**
     * Stores the item in the fragment arguments through the base class helper instead of passing
     * it to a constructor.
     */
    public static PdfFragment newInstance(MediaItem item) {
        PdfFragment pdf = new PdfFragment();
        pdf.setArguments(AbstractMediaFragment.createArguments(item));
        return pdf;
    }

    @Override
    public void loadContent() {
        // Configures the viewer from the stored stream: vertical scrolling, double-tap zoom, first
        // page 0, no password and no scroll handle.
        pdfView.fromStream(stream)  // all pages are displayed by default
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .onRender(pagesCount -> fitPdfToWidth(pagesCount))
                .onLoad(nbPages -> hideLoader(nbPages))
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                .spacing((int) DisplayUtils.dpToPx(5f, Objects.requireNonNull(getContext())))// spacing between pages in dp. To define spacing color, set view background
                .load();
    }

    @Override
    protected void onError(Exception ex) {
        super.onError(ex);
        // The base handler runs first, then the loader is hidden so the spinner stops after a
        // failure.
        loader.setVisibility(View.GONE);
    }

    @Override
    public void loadData() throws IOException {
        if (media != null) {
            java.net.URL url = new URL(media.getUrl().replace("http://", "https://"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.connect();
            stream = connection.getInputStream();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Reads index 0 only when both the permissions and results arrays are non-empty.
        if (requestCode == FileDownloader.storagePermissionRequestCode && permissions.length > 0 && grantResults.length > 0 &&
                permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The media is downloaded only for this request code, with write storage as the first
            // permission and that permission granted.
            FileDownloader.downloadFile(media, getActivity());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_pdf_reader;
    }

    @Override
    public void initViews(View v, Bundle savedInstanceState) {
        pdfView = v.findViewById(R.id.pdfViewer);
        loader = v.findViewById(R.id.loader);
    }

    /**
     * Returns null, false and null: this fragment has no list, does not scroll and sets no toolbar
     * title.
     */
    @Override
    public SuperRecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public boolean isScrollable() {
        return false;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

}
