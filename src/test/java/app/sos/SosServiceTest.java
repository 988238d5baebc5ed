/*
 * Drives the SOS service end to end under Robolectric. Each test starts the back end and opens the
 * service through ItemLauncher as a tap would. It then builds the ContentActivity from the intent
 * that was started and checks the fragments and views that activity shows. The device position is
 * fed in through FusedLocationProviderClient.setLocation and a shadowed Geocoder. tearDown resets
 * that position, LocationHelper, SectionRepository's menu and the stores, because these are
 * process-wide and would otherwise carry one test's address or menu into the next.
 */
package app.sos;

import org.obnolor.metropolitain.dev.Backend;
import org.obnolor.metropolitain.dev.Stores;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import app.launcher.ItemLauncher;
import app.location.LocationHelper;
import app.sections.SectionRepository;
import backend.BackendServer;

/**
 * The SOS service as ItemLauncher opens the back end's embedded service sos_nice: the home with
 * its menu rows and the device's address, the call row, and a category's question to its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SosServiceTest {

    /**
     * Started fresh for every test in setUp and stopped in tearDown, so each test reads the back
     * end's initial content.
     */
    private BackendServer server;
    private ContentActivity activity;

    @Before
    public void setUp() throws IOException {
        server = Backend.start();
        // AsyncTask bodies now run on the calling thread, so background loads finish at once;
        // their results are still posted to the paused main looper, which idle drains.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // LocationHelper and SectionRepository are shared instances; resetting them here keeps one
        // test's location connection and menu items from reaching the next test.
        LocationHelper.getInstance(null).onConnectionSuspended();
        FusedLocationProviderClient.setLocation(null);
        SectionRepository.getInstance().setMenuItems(null);
        Stores.closeAll();
    }

    /**
     * Builds a fix that has only latitude and longitude set; the provider name passed to the
     * constructor is arbitrary.
     */
    private static Location at(double latitude, double longitude) {
        Location location = new Location("device");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /**
     * Runs every message queued on the paused main looper, including task callbacks and fragment
     * transactions, so the assertions after it see a settled screen.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the service as a tap on it does, in the ContentActivity ItemLauncher starts. */
    private void openSos() throws IOException {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // call() runs the launch; from a plain FragmentActivity the launch starts a
        // ContentActivity, so the intent is read back from the shadow instead of being shown.
        ItemLauncher.openByName("sos_nice", null, from, false).call();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), started.getComponent().getClassName());
        // Building from the captured intent hands the new activity the extras that ItemLauncher
        // put in it, which select the service to display.
        activity = Robolectric.buildActivity(ContentActivity.class, started).setup().get();
        idle();
    }

    private Fragment shown() {
        return (Fragment) activity.getCurrentFragment();
    }

    private View find(int id) {
        return activity.findViewById(id);
    }

    /** The rows of the list, laid out. */
    private static List<View> rows(RecyclerView list) {
        // A RecyclerView creates its children only after measure and layout; the exact 480 by 2000
        // spec leaves room for all four expected rows, so getChildCount covers them all.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theHomeShowsTheMenuAndTheAddressAndItsCallRowDials() throws IOException {
        // Granting fine location before opening lets the home screen ask for the device position
        // that is set on the next line.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        FusedLocationProviderClient.setLocation(at(43.6951, 7.2652));
        openSos();
        assertTrue(shown() instanceof SosTabsFragment);

        List<View> rows = rows((RecyclerView) find(R.id.list));
        List<String> labels = new ArrayList<>();
        rows.forEach(row -> labels.add(text(row, R.id.label)));
        // The order matters: rows.get(0) is used below as the call row, and in the second test row
        // 1 is the category.
        assertEquals(List.of("Appeler le 112", "Que faire en cas de…", "Les bons réflexes", "Contacts utiles"), labels);
        // no address is known until the geocoder finds one
        assertEquals(activity.getString(R.string.sos_address_unknown), text(activity.getWindow().getDecorView(), R.id.locationText));

        // the device moves; its new place is looked up, and the refresh button shows it
        Geocoder geocoder = ReflectionHelpers.getField(LocationHelper.getInstance(activity), "geocoder");
        // The geocoder is taken from the helper's private field because the canned result must be
        // set on the very instance the helper queries; the address's two lines are expected on
        // screen joined by a newline.
        Address address = new Address(Locale.FRANCE);
        address.setAddressLine(0, "1 promenade des Anglais");
        address.setAddressLine(1, "06000 Nice");
        shadowOf(geocoder).setFromLocation(List.of(address));
        FusedLocationProviderClient.setLocation(at(43.6950, 7.2650));
        idle();
        // The displayed address is read after the refresh click, once the looper has processed the
        // new position.
        find(R.id.refreshButton).performClick();
        assertEquals("1 promenade des Anglais\n06000 Nice", text(activity.getWindow().getDecorView(), R.id.locationText));

        // The listener is on the row's onClick child, not on the row view itself, so the click
        // goes to that child.
        rows.get(0).findViewById(R.id.onClick).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // The call row fires ACTION_VIEW on a tel: URI, which asks the dialer to show the number
        // rather than place the call.
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:112", dial.getDataString());
    }

    @Test
    public void aCategoryOpensItsQuestionsAndAQuestionItsAnswer() throws IOException {
        openSos();
        // Row 1 is the "Que faire en cas de…" entry; the click replaces the home fragment through
        // a transaction that idle completes.
        rows((RecyclerView) find(R.id.list)).get(1).findViewById(R.id.onClick).performClick();
        idle();
        assertTrue(shown() instanceof MenuCategoriesFragment);
        assertEquals("Que faire en cas de…", ((MenuCategoriesFragment) shown()).getTitle());

        // buttonsante opens the health category, whose questions appear in a ContactsFragment.
        shown().getView().findViewById(R.id.buttonsante).performClick();
        idle();
        assertTrue(shown() instanceof ContactsFragment);
        // rows() lays out the question list the same way as the menu, so its size counts every
        // question in the category, here exactly one.
        List<View> questions = rows(shown().getView().findViewById(R.id.question_list));
        assertEquals(1, questions.size());
        assertEquals("Une personne fait un malaise", text(questions.get(0), R.id.question));

        // btnClick opens the answer; its title is the category name and its label repeats the
        // question text.
        questions.get(0).findViewById(R.id.btnClick).performClick();
        idle();
        AnswerFragment answer = (AnswerFragment) shown();
        assertEquals("Santé", answer.getTitle());
        assertEquals("Une personne fait un malaise", text(answer.getView(), R.id.label));
        // The answer's HTML reaches the WebView through a data load, and the shadow keeps the last
        // loaded data verbatim for comparison.
        assertEquals("<p>Allongez-la, vérifiez qu'elle respire et appelez le <b>15</b>.</p>",
                shadowOf((WebView) answer.getView().findViewById(R.id.webview)).getLastLoadData().data);
    }
}
