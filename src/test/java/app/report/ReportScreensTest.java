/*
 * Drives the report screens end to end under Robolectric against the back end that Backend.start()
 * runs for each test. Reports are seeded through send, and screens are opened with Robolectric.
 * After every click or result, idle drains the main looper so navigation, dialogs and toasts
 * settle before the assertions. openMyReports replays the intent ReportNavigator starts into a
 * real ReportNavigationGraphActivity, shown reads the nav host's top fragment, and rows and texts
 * lay out the list to read it. The form helpers feed picker results into ReportFormFragment, and
 * tearDown resets the server, stores and FileProvider roots between tests.
 */
package app.report;

import org.obnolor.metropolitain.dev.Backend;
import org.obnolor.metropolitain.dev.Stores;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.Activities.Report.ReportNavigationGraphActivity;
import org.obnolor.metropolitain.Fragments.Reportings.ReportingDetailsFragment;
import org.obnolor.metropolitain.Fragments.Reportings.ReportingListFragment;
import org.obnolor.metropolitain.Fragments.Services.Service.Embedded.Report.RiskReport.RiskReportMainFragment;
import org.obnolor.metropolitain.Models.VO.Reporting.Reporting;
import org.obnolor.metropolitain.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.api.ServiceRepository;
import app.embedded.ReportSuggestionFragment;
import app.launcher.CacheTasks;
import app.launcher.ItemLauncher;
import app.report2.ReportFormFragment;
import backend.BackendServer;
import com.google.android.material.textfield.TextInputLayout;
import com.schibstedspain.leku.LocationPickerActivity;
import com.smarteist.autoimageslider.SliderView;
import report.ReportForm;

/**
 * The report screens as the app opens them, against the back end's stand-in: my reports
 * (ReportNavigator, then ReportNavigationGraphActivity's graph) with their delete and add actions,
 * a report's detail, the new risk report form and what it refuses to send, and the suggestion form
 * (ItemLauncher's report_suggestion).
 */
@RunWith(RobolectricTestRunner.class)
public class ReportScreensTest {

    /**
     * The back end this test talks to, started in setUp and stopped in tearDown so each test
     * begins with a new one.
     */
    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        server = Backend.start();
        // the app's tasks run their work at once; their callbacks wait for the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() throws Exception {
        // The server is stopped and every store closed after each test, so the next setUp starts
        // both again.
        server.stop();
        Stores.closeAll();
        // the photo button's camera file went through the picker's FileProvider, which keeps this
        // test's cache folder for good; each test has a folder of its own
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it has to be made accessible before its map of
        // cached roots can be read and cleared.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Runs everything queued on the paused main looper; navigation, dialog clicks, toasts and task
     * callbacks are delivered through it, so the tests call this after each action that posts
     * work.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Saves one complete report with the given category id and message through the task the app
     * itself uses to send reports, so the back end holds it before any screen opens; only the
     * category and message differ between calls.
     */
    private static void send(int category, String message) throws IOException {
        ReportForm form = new ReportForm();
        form.setGender("Mme");
        form.setFirstname("Claire");
        form.setLastname("Martin");
        form.setEmail("claire.martin@example.org");
        form.setPhone("0600000000");
        form.setMessage(message);
        form.setRnIdDesordre(category);
        form.setAddressNum("12");
        form.setAddressStreet("Rue de France");
        form.setAddressZipcode("06000");
        form.setAddressCity("Nice");
        form.setLatitude(43.6961);
        form.setLongitude(7.2612);
        form.setMediaUuids("");
        // The task is called directly rather than scheduled, so send returns after it has run.
        CacheTasks.saveItemTask(form).call();
    }

    /** My reports, opened as the report entries open them. */
    private static ReportNavigationGraphActivity openMyReports() {
        // A bare activity serves as the launcher; its shadow records the intent ReportNavigator
        // starts instead of opening it.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ReportNavigator.INSTANCE.startReportActivity(from, null);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(ReportNavigationGraphActivity.class.getName(), started.getComponent().getClassName());
        // The recorded intent is replayed into a real activity, so the screen gets exactly the
        // extras the navigator set.
        ReportNavigationGraphActivity activity = Robolectric.buildActivity(ReportNavigationGraphActivity.class, started).setup().get();
        // Lets the graph's first destination, the list, finish loading from the back end.
        idle();
        return activity;
    }

    /**
     * The tests rely on the last fragment in the host's child manager being the current
     * destination, for example RiskReportMainFragment right after the add button.
     */
    private static Fragment shown(ReportNavigationGraphActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        List<Fragment> fragments = host.getChildFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    private static RecyclerView rows(ReportNavigationGraphActivity activity) {
        ReportingListFragment list = (ReportingListFragment) shown(activity);
        RecyclerView rows = list.getRecyclerView().getRecyclerView();
        // Robolectric lays out nothing by itself, so the list is measured and laid out at
        // 1080x1920 to bind its rows; without this getChildCount stays 0.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    /**
     * Reads the text of the given view from each laid-out row, in order; every row is expected to
     * contain that view.
     */
    private static List<String> texts(RecyclerView rows, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void myReportsListsTheBackEndsReportsDeletesOneAfterItsDialogAndOpensTheForm() throws Exception {
        // Category 3 is sent first, then category 4. The list shows the newest first, so the
        // second report heads both the titles and the messages.
        send(3, "Lampadaire clignotant");
        send(4, "Dépôt d'un frigo");
        ReportNavigationGraphActivity activity = openMyReports();
        RecyclerView rows = rows(activity);
        assertEquals(List.of("Dépôt sauvage", "Éclairage public en panne"), texts(rows, R.id.reporting_title));
        assertEquals(List.of("Dépôt d'un frigo", "Lampadaire clignotant"), texts(rows, R.id.reporting_message));

        // The delete action on the first row, the report sent last, only opens a confirmation
        // dialog; the report goes away after its positive button.
        rows.getChildAt(0).findViewById(R.id.reporting_delete_action).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The adapter changed, so the list is laid out again before it is read.
        assertEquals(List.of("Lampadaire clignotant"), texts(rows(activity), R.id.reporting_message));
        // The back end itself now holds a single report, not only the screen's list.
        assertEquals(1, ServiceRepository.getInstance().listReportings(1, 10).size());

        // The add action navigates within the same graph to the risk report form.
        activity.findViewById(R.id.reporting_list_add_action).performClick();
        idle();
        assertEquals(R.id.riskReportMainFragment, NavHostFragment.findNavController(shown(activity)).getCurrentDestination().getId());
    }

    /** The new risk report form, opened from my reports' add button. */
    private static ReportFormFragment openForm(ReportNavigationGraphActivity activity) {
        activity.findViewById(R.id.reporting_list_add_action).performClick();
        idle();
        RiskReportMainFragment pager = (RiskReportMainFragment) shown(activity);
        // The pager's first child fragment is the form; the second idle lets the form's own
        // start-up work finish before it is used.
        ReportFormFragment form = (ReportFormFragment) pager.getChildFragmentManager().getFragments().get(0);
        idle();
        return form;
    }

    /** The picker's answer, handed to the form: an address (as the location picker words it) and its place. */
    private static void pickLocation(ReportFormFragment form, String address, double latitude, double longitude) {
        // Builds the answer the location picker would return, using its extra keys latitude,
        // longitude and location_address. It is handed straight to the form with its request code,
        // so no picker activity runs.
        Intent result = new Intent();
        result.putExtra("latitude", latitude);
        result.putExtra("longitude", longitude);
        result.putExtra("location_address", address);
        form.onActivityResult(ReportFormFragment.locationRequestCode, Activity.RESULT_OK, result);
        idle();
    }

    /**
     * Writes into the EditText held by the TextInputLayout with that id.
     */
    private static void write(ReportFormFragment form, int id, String text) {
        ((TextInputLayout) form.getView().findViewById(id)).getEditText().setText(text);
    }

    /**
     * The spinner's selection listener runs through the looper, hence the idle; position 0 is the
     * no-choice entry.
     */
    private static void chooseCategory(ReportFormFragment form, int position) {
        ((Spinner) form.getView().findViewById(R.id.spinner1)).setSelection(position);
        idle();
    }

    /**
     * Clicks send, then lets the sending, its toast and any navigation run.
     */
    private static void submit(ReportFormFragment form) {
        form.getView().findViewById(R.id.submit_button).performClick();
        idle();
    }

    /** A photo from the picker, opened by the form's photo button: a JPEG file; once it is uploaded the form holds photos. */
    private static void pickPhoto(ReportFormFragment form, int photos) throws Exception {
        // A red 64x48 bitmap is compressed to JPEG in the cache folder, the folder tearDown's
        // FileProvider clearing is about.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(form.getContext().getCacheDir(), "lampadaire.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        pick(form, file);
        // the upload's answer comes from OkHttp's thread
        for (int i = 0; i < 3000 && (form.joinUuids().isEmpty() || form.joinUuids().split(",").length < photos); i++) {
            Thread.sleep(10);
            idle();
        }
        // The photo button's label ends with the count out of 5, for example (2/5) after the
        // second pick; if the loop ran out before the upload answered, this fails.
        assertTrue(((TextView) form.getView().findViewById(R.id.imagePicker)).getText().toString().endsWith(" (" + photos + "/5)"));
    }

    /** The file picked with the picker the form's photo button opens. */
    private static void pick(ReportFormFragment form, File file) {
        // The photo button starts its picker for a result, which the shadow records instead of
        // launching.
        form.getView().findViewById(R.id.imagePicker).performClick();
        Intent result = new Intent();
        result.setData(Uri.fromFile(file));
        // the picker answers the activity, which hands it on
        ShadowActivity activity = shadowOf(form.getActivity());
        // receiveResult is given the very intent that was started, so the result reaches the
        // caller that asked for it.
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
    }

    @Test
    public void aNewRiskReportWithItsPlaceCategoryAndPhotoIsListedThenShownInDetail() throws Exception {
        ReportNavigationGraphActivity activity = openMyReports();
        ReportFormFragment form = openForm(activity);
        // A place inside the city reveals the rest of the form.
        pickLocation(form, "Rue de France, 12, 06000 Nice", 43.6961, 7.2612);
        assertEquals(View.VISIBLE, form.getView().findViewById(R.id.rlContentForm).getVisibility());
        // the report categories of the back end, after the "no choice" entry
        Spinner categories = form.getView().findViewById(R.id.spinner1);
        // Three entries means the no-choice entry plus two categories from the back end.
        assertEquals(3, categories.getAdapter().getCount());
        chooseCategory(form, 1);
        write(form, R.id.message_edittext, "Le lampadaire devant le 12 est éteint");
        // The same file is picked twice, and each call waits for its own upload, so the form ends
        // up holding two ids.
        pickPhoto(form, 1);
        pickPhoto(form, 2);
        submit(form);

        // The toast is the success text resource followed directly by the delay text.
        assertEquals(activity.getString(R.string.report_successfully_sent_duration) + "Intervention sous 72 h", ShadowToast.getTextOfLatestToast());
        // After a successful send, the graph returns to the list.
        assertEquals(R.id.reportingListFragment, NavHostFragment.findNavController(shown(activity)).getCurrentDestination().getId());
        RecyclerView rows = rows(activity);
        assertEquals(List.of("Éclairage public en panne"), texts(rows, R.id.reporting_title));
        // The media count is shown because the report has photos.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.reporting_media_count_container).getVisibility());
        // two photos, before the camera icon
        assertTrue(texts(rows, R.id.reporting_media_count).get(0).startsWith("2 "));

        // Tapping a row opens that report's detail in the same graph.
        rows.getChildAt(0).performClick();
        idle();
        ReportingDetailsFragment detail = (ReportingDetailsFragment) shown(activity);
        View view = detail.getView();
        assertEquals("Le lampadaire devant le 12 est éteint", ((TextView) view.findViewById(R.id.reporting_detail_type)).getText().toString());
        // The detail writes the address as number, street, postcode and city, not in the picker's
        // comma-separated wording.
        assertEquals("12 Rue de France 06000 Nice", ((TextView) view.findViewById(R.id.reporting_detail_address)).getText().toString());
        // the status, after its icon
        assertTrue(((TextView) view.findViewById(R.id.reporting_detail_status)).getText().toString()
                .endsWith(activity.getString(R.string.reporting_status_new).replace("{fa-circle}", "")));
        // With more than one photo the slider shows them and the single image view is hidden; the
        // slider's pager has one page per photo.
        SliderView slider = view.findViewById(R.id.reporting_detail_image_slider);
        assertEquals(View.VISIBLE, slider.getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.reporting_detail_image).getVisibility());
        assertEquals(2, ((ViewPager) slider.getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void aRiskReportMissingItsPlaceItsCategoryOrItsMessageIsNotSent() throws Exception {
        ReportNavigationGraphActivity activity = openMyReports();
        ReportFormFragment form = openForm(activity);
        write(form, R.id.message_edittext, "Arbre tombé sur la chaussée");

        // no place yet: the location picker opens instead
        submit(form);
        // Sending without a place starts the location picker for a result on the activity instead.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LocationPickerActivity.class.getName(), picker.getComponent().getClassName());

        // a place outside the city: the rest of the form stays hidden
        pickLocation(form, "Avenue de la Gare, 3, 06700 Saint-Laurent-du-Var", 43.67, 7.19);
        assertEquals(View.VISIBLE, form.getView().findViewById(R.id.llErrorLocation).getVisibility());
        assertEquals(View.GONE, form.getView().findViewById(R.id.rlContentForm).getVisibility());

        // no category: the category chooser opens instead
        pickLocation(form, "Rue de France, 12, 06000 Nice", 43.6961, 7.2612);
        assertEquals(View.VISIBLE, form.getView().findViewById(R.id.rlContentForm).getVisibility());
        submit(form);
        // The category chooser is a popup window, recorded on the application's shadow; no toast
        // shows that nothing was sent.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());

        // no message: the back end refuses it, and its answer is shown
        chooseCategory(form, 2);
        // Clearing the message leaves it to the back end to refuse the report.
        write(form, R.id.message_edittext, "");
        submit(form);
        assertEquals("Le message est obligatoire", ShadowToast.getTextOfLatestToast());
        // After the refusal the form stays open.
        assertEquals(R.id.riskReportMainFragment, NavHostFragment.findNavController(shown(activity)).getCurrentDestination().getId());
        // Nothing reached the back end in any of the refused attempts.
        assertTrue(ServiceRepository.getInstance().listReportings(1, 10).isEmpty());
    }

    @Test
    public void aSuggestionIsSentWithoutPhotoOrPlaceAndStaysOutOfMyReports() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The launcher runs synchronously through call(); the activity it starts is recorded on
        // the bare activity's shadow and then replayed into ContentActivity.
        ItemLauncher.openById(210, null, from).call();
        idle();
        ContentActivity content = Robolectric.buildActivity(ContentActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        idle();
        // The suggestion pager sits in frame_layout, and its first child is the same
        // ReportFormFragment the risk report uses.
        ReportSuggestionFragment pager = (ReportSuggestionFragment) content.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        ReportFormFragment form = (ReportFormFragment) pager.getChildFragmentManager().getFragments().get(0);
        idle();

        // a category with its own phone number offers a call instead of the form
        chooseCategory(form, 2);
        assertEquals(View.VISIBLE, form.getView().findViewById(R.id.rlButtonCall).getVisibility());
        assertEquals(View.GONE, form.getView().findViewById(R.id.rlFormPart2).getVisibility());

        // Position 1 has no phone number, so the second part of the form is shown.
        chooseCategory(form, 1);
        assertEquals(View.VISIBLE, form.getView().findViewById(R.id.rlFormPart2).getVisibility());
        write(form, R.id.message_edittext, "Un banc sur la place");
        // a picked file that is no picture, which decodes to nothing as on a device, is left out
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        File notAPicture = new File(form.getContext().getCacheDir(), "banc.jpg");
        Files.writeString(notAPicture.toPath(), "pas une image");
        // The picked file is delivered through the same path as a photo, but it fails to decode.
        pick(form, notAPicture);
        idle();
        // The undecodable file is left out, so the photo area stays hidden.
        assertEquals(View.GONE, form.getView().findViewById(R.id.content_photo).getVisibility());
        submit(form);
        // A suggestion shows its own success text, without a delay.
        assertEquals(content.getString(R.string.suggestion_successfully_sent), ShadowToast.getTextOfLatestToast());

        // The suggestion is read back from the repository by id to check what was stored.
        Reporting sent = ServiceRepository.getInstance().getReporting(1);
        assertEquals("Un banc sur la place", sent.getDescription());
        assertEquals("Idée d'aménagement", sent.getCategoryTitle());
        assertTrue(sent.getThumbUrls().isEmpty());
        assertEquals("", sent.getAddress());
        // Opening my reports afterwards binds no rows, so suggestions do not appear in that list.
        assertEquals(0, rows(openMyReports()).getChildCount());
    }
}
