/*
 * Exercises ReportingListPresenter, ReportingDetailPresenter and PhotoUploader against a
 * BackendServer started by Backend.start, which also loads the Production session. The nested view
 * classes record each call a presenter makes, and the tests assert on those records. Reports are
 * created with CacheTasks.saveItemTask rather than through a screen. Task work runs inline, but
 * results reach the views only when idle() runs the main looper. Upload answers come from another
 * thread, so waitFor polls for them.
 */
package reporting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.easyandroid.Service.ServiceException;
import org.obnolor.metropolitain.Models.VO.Reporting.Reporting;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.dev.Backend;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.api.ServiceRepository;
import app.launcher.CacheTasks;
import backend.BackendServer;
import media3.ListItem;
import report.ReportForm;
import views.PhotoItem;

/**
 * My reports against the back end's stand-in: a report sent with an uploaded photo is listed with
 * that photo and shown in detail, deleting it removes it, the list pages, and a photo whose upload
 * fails can be sent again.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportingTest {

    /** "Éclairage public en panne", a report category of the back end's content. */
    private static final int STREET_LIGHT = 3;

    /**
     * Reassigned in aFailedRefreshKeepsTheReportsAlreadyShown, so tearDown always stops the
     * running server.
     */
    private BackendServer server;
    private Context context;

    @Before
    public void setUp() throws IOException {
        context = RuntimeEnvironment.getApplication();
        server = Backend.start();
        // the presenters' tasks run their work at once; their callbacks wait for the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** What the list screen is shown, each time. */
    private static class ListView implements ReportingListPresenter.ReportingListView {
        /**
         * One entry per showReportings call, each copied, so a presenter reusing its list cannot
         * alter earlier entries.
         */
        final List<List<Reporting>> shown = new ArrayList<>();
        final List<ServiceException> errors = new ArrayList<>();

        @Override
        public void showReportings(List<Reporting> reportings) {
            shown.add(new ArrayList<>(reportings));
        }

        @Override
        public void showError(ServiceException error, boolean hasData) {
            // hasData is ignored; only the errors are counted.
            errors.add(error);
        }

        List<Reporting> last() {
            // Throws if nothing has been shown yet.
            return shown.get(shown.size() - 1);
        }
    }

    private static class DetailView implements ReportingDetailPresenter.ReportingDetailView {
        /**
         * Stays null until showReporting is called.
         */
        Reporting shown;
        final List<ServiceException> errors = new ArrayList<>();

        @Override
        public void showReporting(Reporting reporting) {
            shown = reporting;
        }

        @Override
        public void showError(ServiceException error) {
            errors.add(error);
        }
    }

    private static class UploadView implements PhotoUploader.UploadView {
        final List<String> uploaded = new ArrayList<>();

        @Override
        public void onUploaded(String uuid) {
            uploaded.add(uuid);
        }

        @Override
        public void onRemoved(PhotoItem photo) {
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the upload's answer (delivered from OkHttp's thread) has come. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s; on timeout it returns quietly and the caller's
        // assertions fail.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /** A photo as the picker hands it: a JPEG file. */
    private ListItem photo(long id) throws IOException {
        // A 64 by 48 blue bitmap saved as a JPEG at quality 90.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        // The id is part of the file name, so photos 7 and 8 do not overwrite each other.
        File file = new File(context.getCacheDir(), "picked" + id + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new ListItem(id, file.getName(), file.getAbsolutePath());
    }

    private static void send(String message, String mediaUuids) throws IOException {
        // Only the message and the comma-separated media uuids vary; the contact, category and
        // address are fixed, and an empty string means no photo.
        ReportForm form = new ReportForm();
        form.setGender("Mme");
        form.setFirstname("Claire");
        form.setLastname("Martin");
        form.setEmail("claire.martin@example.org");
        form.setPhone("0600000000");
        form.setMessage(message);
        form.setRnIdDesordre(STREET_LIGHT);
        form.setAddressNum("12");
        form.setAddressStreet("Rue de France");
        form.setAddressZipcode("06000");
        form.setAddressCity("Nice");
        form.setLatitude(43.6961);
        form.setLongitude(7.2612);
        form.setMediaUuids(mediaUuids);
        // call() runs the save on the current thread, so the report exists before the next step.
        CacheTasks.saveItemTask(form).call();
    }

    private static byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private ListView listShown() {
        ListView view = new ListView();
        // After setItem and release(), idle() lets the queued results reach the view, so the
        // returned view already holds the first list.
        ReportingListPresenter presenter = new ReportingListPresenter(null);
        presenter.setItem(view);
        presenter.release();
        idle();
        return view;
    }

    @Test
    public void aReportSentWithAPhotoIsListedWithThatPhotoAndShownInDetail() throws Exception {
        // the form's categories open the session; the photo is uploaded as it is picked
        ServiceRepository.getInstance().listByName("signalement");
        UploadView uploadView = new UploadView();
        PhotoUploader uploader = new PhotoUploader(context);
        uploader.setItem(uploadView);
        PhotoItem item = uploader.addPhoto(photo(7));
        // The progress bar shows as soon as the photo is added, before any answer.
        assertEquals(View.VISIBLE, item.mBinding.reportingImageItemProgress.getVisibility());
        waitFor(() -> !uploadView.uploaded.isEmpty());
        assertEquals(1, uploadView.uploaded.size());
        // The item keeps the same uuid it reported to the view.
        assertEquals(uploadView.uploaded.get(0), item.getUuid());
        assertEquals(View.GONE, item.mBinding.reportingImageItemProgress.getVisibility());

        // Joining a single uuid gives that uuid alone.
        send("Le lampadaire devant le 12 est éteint", String.join(",", uploadView.uploaded));

        List<Reporting> mine = listShown().last();
        assertEquals(1, mine.size());
        Reporting listed = mine.get(0);
        assertEquals("Éclairage public en panne", listed.getCategoryTitle());
        assertEquals(1, listed.getThumbUrls().size());
        // the photo the list shows is the one the uploader processed and sent
        assertArrayEquals(Files.readAllBytes(new File(PhotoUploader.getPhotoPath(7)).toPath()),
                download(listed.getThumbUrls().get(0)));

        DetailView detail = new DetailView();
        // The detail is fetched by the id of the listed report.
        ReportingDetailPresenter presenter = new ReportingDetailPresenter(null, listed.getId());
        presenter.setItem(detail);
        presenter.release();
        idle();
        assertEquals("Le lampadaire devant le 12 est éteint", detail.shown.getDescription());
        // The address is the number, street, zip code and city joined with spaces.
        assertEquals("12 Rue de France 06000 Nice", detail.shown.getAddress());
        assertEquals(43.6961, detail.shown.getLatitude(), 1e-9);
        assertEquals(7.2612, detail.shown.getLongitude(), 1e-9);
        assertEquals(listed.getOriginalUrls(), detail.shown.getOriginalUrls());
        assertEquals(context.getString(R.string.reporting_status_new), detail.shown.getStatusLocalised(context));
        assertNotNull(detail.shown.getCreatedAt());
        // A new report has no processing date.
        assertNull(detail.shown.getProcessingDateLocalized(context));
    }

    @Test
    public void deletingAReportRemovesItFromTheListAndFromTheBackEnd() throws Exception {
        send("Dépôt d'un frigo", "");
        send("Lampadaire clignotant", "");
        ListView view = new ListView();
        ReportingListPresenter presenter = new ReportingListPresenter(null);
        presenter.setItem(view);
        presenter.release();
        idle();
        // get() throws NoSuchElementException if the report is missing from the list.
        Reporting fridge = view.last().stream().filter(r -> r.getDescription().startsWith("Dépôt")).findFirst().get();

        presenter.deleteReporting(fridge);
        // gone from the list at once, before the back end has answered
        assertEquals(List.of("Lampadaire clignotant"), view.last().stream().map(Reporting::getDescription).collect(Collectors.toList()));
        // Lets the delete request finish before the refresh.
        idle();

        presenter.refresh();
        idle();
        assertEquals(List.of("Lampadaire clignotant"), view.last().stream().map(Reporting::getDescription).collect(Collectors.toList()));
        // A fresh presenter gets the same single report, so the back end has deleted the other.
        assertEquals(List.of("Lampadaire clignotant"), listShown().last().stream().map(Reporting::getDescription).collect(Collectors.toList()));
    }

    @Test
    public void aSecondPageIsAppendedOnceAndARefreshStartsAgainFromTheFirst() throws Exception {
        for (int i = 1; i <= 12; i++) {
            send("Signalement " + i, "");
        }
        ListView view = new ListView();
        ReportingListPresenter presenter = new ReportingListPresenter(null);
        presenter.setItem(view);
        presenter.release();
        idle();
        // The first page holds 10 reports, newest first, so report 12 leads.
        assertEquals(10, view.last().size());
        assertEquals("Signalement 12", view.last().get(0).getDescription());

        presenter.loadPage(2);
        idle();
        // Page 2 adds the last two, giving 12 in all with the oldest at the end.
        assertEquals(12, view.last().size());
        assertEquals("Signalement 1", view.last().get(11).getDescription());

        // the same page again loads nothing more
        int deliveries = view.shown.size();
        presenter.loadPage(2);
        idle();
        // No further showReportings call was made.
        assertEquals(deliveries, view.shown.size());

        presenter.refresh();
        idle();
        // A refresh drops back to the first page's 10.
        assertEquals(10, view.last().size());
    }

    @Test
    public void aReportTheBackEndNoLongerHasShowsAnError() {
        // Begins the session so the request reaches the back end; id 999 matches no report there.
        ServiceRepository.getInstance().listByName("signalement");
        DetailView detail = new DetailView();
        ReportingDetailPresenter presenter = new ReportingDetailPresenter(null, 999);
        presenter.setItem(detail);
        presenter.release();
        idle();
        assertNull(detail.shown);
        assertEquals(1, detail.errors.size());
        assertNotNull(detail.errors.get(0));
    }

    @Test
    public void aFailedRefreshKeepsTheReportsAlreadyShown() throws Exception {
        send("Lampadaire clignotant", "");
        ListView view = new ListView();
        ReportingListPresenter presenter = new ReportingListPresenter(null);
        presenter.setItem(view);
        presenter.release();
        idle();
        // Stopped only after the first list has been shown.
        server.stop();

        presenter.refresh();
        idle();
        assertEquals(1, view.errors.size());
        // The presenter still holds the one report it had.
        assertEquals(1, presenter.getReportings().size());
        // Restarted on the same port so tearDown's stop has a running server.
        server = BackendServer.start(URI.create(context.getString(R.string.hub_nca)).getPort());
    }

    @Test
    public void aPhotoWhoseUploadFailsIsSentAgainByItsRetryButton() throws Exception {
        // picked before the session has begun: the back end refuses the upload
        UploadView uploadView = new UploadView();
        PhotoUploader uploader = new PhotoUploader(context);
        uploader.setItem(uploadView);
        PhotoItem item = uploader.addPhoto(photo(8));
        // Waits until the refused upload has shown the retry container.
        waitFor(() -> item.mBinding.reportingImageItemRetryContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, item.mBinding.reportingImageItemRetryContainer.getVisibility());
        assertEquals(View.GONE, item.mBinding.reportingImageItemProgress.getVisibility());
        assertTrue(uploadView.uploaded.isEmpty());
        // A failed upload leaves the item without a uuid.
        assertNull(item.getUuid());

        // Begins the session so that the retried upload is accepted.
        ServiceRepository.getInstance().listByName("signalement");
        item.mBinding.reportingImageItemRetryAction.performClick();
        // The click swaps back to the progress bar at once, before the upload answers.
        assertEquals(View.VISIBLE, item.mBinding.reportingImageItemProgress.getVisibility());
        assertEquals(View.GONE, item.mBinding.reportingImageItemRetryContainer.getVisibility());
        waitFor(() -> !uploadView.uploaded.isEmpty());
        assertEquals(1, uploadView.uploaded.size());
        assertEquals(uploadView.uploaded.get(0), item.getUuid());
        assertEquals(View.GONE, item.mBinding.reportingImageItemProgress.getVisibility());
    }
}
