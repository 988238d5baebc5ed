/*
 * Drives the settings screens through Robolectric against a server started for each test: a test
 * opens MainActivity, clicks its settings button, follows each started ContentActivity intent,
 * then clicks rows, switches or form fields. The app's AsyncTasks are routed into a paused
 * executor, so nothing in the background runs until idle() is called, and assertions come after
 * it. State held in singletons such as CityManager, UserPreferences and ServiceRepository's
 * profile carries from screen to screen within a test. tearDown stops the activities, the
 * executor, the server and the stores, in that order.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.emmasuzuki.easyform.EasyTextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.Activities.BaseActivities.MainActivity;
import org.obnolor.metropolitain.Activities.Loading.LoadingMenuActivity;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.dev.Backend;
import org.obnolor.metropolitain.dev.Stores;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.api.ServiceRepository;
import app.base.CountedTask;
import app.beta.BetaReportFragment;
import app.content.ArticleMapper;
import app.content.CityManager;
import app.content.UserPreferences;
import app.database.CityDao;
import app.launcher.ListTasks;
import app.launcher.SessionRefresher;
import app.launcher.SyncAllLoader;
import app.notificationsettings.NotificationSettingsFragment;
import app.ui.selection.SettingsCitiesFragment;
import backend.BackendServer;

/**
 * The settings, opened by MainActivity's settings button, against the back end's stand-in: each
 * row opens its screen or shares the app; the notification switches are saved and sent with the
 * device registration; a new choice of cities reloads the content; the feedback form is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SettingsScreensTest {

    /**
     * City ids as they appear in the back end's city settings: heldCitySettings prints NICE as "1:
     * …" and VENCE as "4: …".
     */
    private static final int NICE = 1;
    private static final int CAGNES = 2;
    private static final int VENCE = 4;

    /**
     * Started in every setUp and stopped in tearDown; received() reads its reports through
     * reflection.
     */
    private BackendServer server;
    /**
     * Static because the static helpers idle() and follow() drive it; a new one replaces it in
     * every setUp.
     */
    private static PausedExecutorService background;
    /**
     * Every MainActivity built through main(), kept so that tearDown can pause and stop each one.
     */
    private final List<ActivityController<MainActivity>> mains = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // the app's tasks run off the main thread, as their work must
        background = new PausedExecutorService();
        // From here on, every AsyncTask the app executes waits in background until idle() runs it,
        // so this must come before any screen is built.
        ShadowPausedAsyncTask.overrideExecutor(background);
        // Called directly on the test thread, before any city is selected; NICE then becomes the
        // selection every test starts from, and the second test adds VENCE to it.
        ListTasks.updateSelection().call();
        CityManager.getInstance().selectCity(NICE);
    }

    @After
    public void tearDown() throws Exception {
        // stopped, so that their tabs leave the event bus
        for (ActivityController<MainActivity> main : mains) {
            // Pause comes before stop, the order of an activity's lifecycle.
            main.pause().stop();
        }
        // Drops tasks still queued, so none of them runs after the server has stopped or carries
        // over into the next test.
        background.shutdownNow();
        server.stop();
        Stores.closeAll();
    }

    /** Runs the app's background tasks and what they post back, until none is left. */
    private static void idle() {
        // The do-while makes at least one pass. A task may finish, post its result to the main
        // looper, and that callback may queue a new task; hasQueuedTasks() is then true and the
        // loop runs again. Each pass also lets up to 500 ms of looper time elapse, so delayed
        // posts up to that age run as well.
        do {
            background.runAll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        } while (background.hasQueuedTasks());
    }

    private MainActivity main(Intent intent) {
        // setup() takes the activity through create, start, resume and visible; settings() passes
        // a null intent, which builds a plain launch.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        mains.add(main);
        // Lets the loads started while the activity comes up finish before the caller looks at its
        // views.
        idle();
        return main.get();
    }

    /** The ContentActivity that the app started from an activity. */
    private static ContentActivity follow(Activity from) {
        // getNextStartedActivity() consumes the intent, so each start can be followed only once;
        // it returns null when the click started nothing, which fails the assertNotNull below.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ContentActivity.class.getName(), next.getComponent().getClassName());
        // Built without going into mains, so tearDown does not stop this activity.
        ContentActivity screen = Robolectric.buildActivity(ContentActivity.class, next).setup().get();
        idle();
        return screen;
    }

    private static Fragment top(ContentActivity screen) {
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is taken as the one on screen; an empty list
        // throws here.
        return fragments.get(fragments.size() - 1);
    }

    /** The settings, as MainActivity's settings button opens them. */
    private ContentActivity settings() {
        MainActivity main = main(null);
        main.findViewById(R.id.btnSettings).performClick();
        ContentActivity settings = follow(main);
        // Fails the test if the settings button opened any other screen.
        assertTrue(top(settings) instanceof SettingsFragment);
        return settings;
    }

    /** The screen a settings row opens. */
    private static ContentActivity row(ContentActivity settings, int button) {
        // Every row click starts a new ContentActivity from the same settings activity, and
        // follow() consumes each intent, so several rows can be opened one after another.
        settings.findViewById(button).performClick();
        return follow(settings);
    }

    /** The switches shown under view, with their labels. */
    private static List<CompoundButton> switches(View view, List<CompoundButton> found) {
        // Only switches with the id switchThemes are collected. The walk is depth-first, so list
        // order follows layout order, and the indices used in the notification test rely on that.
        if (view instanceof CompoundButton && view.getId() == R.id.switchThemes) {
            found.add((CompoundButton) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                switches(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static List<String> labels(Activity screen) {
        // Each entry is the switch's text plus " on" or " off" from isChecked(), for example "Nice
        // on".
        return switches(screen.getWindow().getDecorView(), new ArrayList<>()).stream()
                .map(s -> s.getText() + (s.isChecked() ? " on" : " off")).collect(Collectors.toList());
    }

    /** The city settings the back end holds for this device, as "id: articles a, services s". */
    private static List<String> heldCitySettings() {
        Gson gson = new Gson();
        // Each setting goes through Gson, so its serialized names id, notif_articles and
        // notif_services are read whatever the getters are called. Sorting removes any dependence
        // on the profile's order; with single-digit ids, "1: …" sorts before "4: …".
        return ServiceRepository.getInstance().getProfile().getCitySettings().stream()
                .map(s -> gson.toJsonTree(s).getAsJsonObject())
                .map(c -> c.get("id").getAsInt() + ": articles " + c.get("notif_articles").getAsBoolean()
                        + ", services " + c.get("notif_services").getAsBoolean())
                .sorted().collect(Collectors.toList());
    }

    @Test
    public void eachSettingsRowOpensItsScreenAndShareOffersTheAppsLink() {
        ContentActivity settings = settings();
        // five cities in the area: the cities row shows
        assertEquals(View.VISIBLE, settings.findViewById(R.id.citySettings).getVisibility());
        // The app info text must not be empty.
        assertTrue(((TextView) settings.findViewById(R.id.appInfos)).getText().length() > 0);

        // Each row opens its own ContentActivity, whose top fragment must be the screen that
        // matches the row.
        assertTrue(top(row(settings, R.id.btnBackgroundNotifSettings)) instanceof NotificationSettingsFragment);
        assertTrue(top(row(settings, R.id.btnBackgroundCities)) instanceof SettingsCitiesFragment);
        assertTrue(top(row(settings, R.id.btnBackgroundBetaReport)) instanceof BetaReportFragment);

        settings.findViewById(R.id.btnBackgroundShare).performClick();
        // Share starts a chooser that wraps the send intent, so the ACTION_SEND intent is read
        // from the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(settings.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(settings.getString(R.string.recommend_app) + "\n\nhttps://" + settings.getString(R.string.share_url),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aCitysNotificationsTurnedOffAreSavedAndSentInTheNextRegistration() throws Exception {
        // VENCE joins NICE in the selection, and both cities get both notifications on, before any
        // registration is sent.
        CityManager.getInstance().selectCity(VENCE);
        for (int city : new int[]{NICE, VENCE}) {
            CityManager.getInstance().setArticlesNotify(city, true);
            CityManager.getInstance().setServicesNotify(city, true);
        }
        // With the paused executor, execute() only queues the refresh; the idle() that follows
        // runs it and the callbacks it posts.
        new CountedTask<Void>(10).execute(null, SessionRefresher.startRefresh());
        idle();
        // This is the baseline the back end holds before any switch is touched.
        assertEquals(List.of("1: articles true, services true", "4: articles true, services true"), heldCitySettings());

        // With both area-wide flags on, every switch starts checked, as the expected labels show.
        UserPreferences.getInstance().saveArticlesNotified(true);
        UserPreferences.getInstance().saveServicesNotified(true);
        ContentActivity screen = row(settings(), R.id.btnBackgroundNotifSettings);
        // There are six switches: the area, then each city for articles, and the same three again
        // for services. So index 2 is VENCE's articles switch and index 5 is its services switch.
        assertEquals(List.of("Greater Valmont on", "Nice on", "Vence on", "Greater Valmont on", "Nice on", "Vence on"), labels(screen));
        // The same walk as labels(), so the indices match the labels above.
        List<CompoundButton> switches = switches(screen.getWindow().getDecorView(), new ArrayList<>());

        // Vence's articles, then its services, turned off: each saved, then sent
        switches.get(2).performClick();
        // idle() after each click sends every change in its own registration; after this first
        // one, only city 4's articles flag has turned false.
        idle();
        assertEquals(List.of("1: articles true, services true", "4: articles false, services true"), heldCitySettings());
        switches.get(5).performClick();
        idle();
        assertEquals(List.of("1: articles true, services true", "4: articles false, services false"), heldCitySettings());
        // The city record on the device also holds both flags off, not just the back end.
        assertTrue(CityDao.getInstance().getCityById(VENCE).isNotify_articles() == false
                && CityDao.getInstance().getCityById(VENCE).isNotify_services() == false);

        // the whole area's articles switch is kept on the device
        switches.get(0).performClick();
        idle();
        // The area-wide articles flag is now off in the preferences.
        assertEquals(false, UserPreferences.getInstance().isArticlesNotified());
        // A newly opened screen shows the area's articles switch off and VENCE's switches as
        // saved, while NICE's articles switch stays on: turning the area off leaves each city's
        // own flags unchanged.
        assertEquals(List.of("Greater Valmont off", "Nice on", "Vence off", "Greater Valmont on", "Nice on", "Vence off"),
                labels(row(settings(), R.id.btnBackgroundNotifSettings)));
    }

    @Test
    public void aNewChoiceOfCitiesIsRegisteredAndTheContentReloadedForThem() throws Exception {
        // the app has started once: its content synced for Nice, the news stored
        SyncAllLoader.getSyncAllLoader().call();
        // Saves the first group listed from the back end as an offer, so there is one stored item
        // for the reload to drop.
        ArticleMapper.getInstance().saveOffer(ServiceRepository.getInstance().listGroups(0L).get(0));
        assertEquals(1, ArticleMapper.getInstance().getAllOffers().size());

        ContentActivity screen = row(settings(), R.id.btnBackgroundCities);
        SettingsCitiesFragment cities = (SettingsCitiesFragment) top(screen);
        // The toolbar's validate action, taken from the activity's binding; it is checked later to
        // be enabled once a city has changed.
        View validate = screen.binding.toolbar.findViewById(R.id.action_validate);
        // nothing changed yet: validating does nothing
        cities.validateSelection();
        idle();
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The city list uses the same switchThemes id, so switches() finds its entries; clicking
        // the one labelled Cagnes-sur-Mer adds that city.
        for (CompoundButton city : switches(screen.getWindow().getDecorView(), new ArrayList<>())) {
            if (city.getText().toString().equals("Cagnes-sur-Mer")) {
                city.performClick();
            }
        }
        assertTrue(validate.isEnabled());
        validate.performClick();
        idle();

        // the device registered with both cities, the news stored for Nice alone dropped
        assertEquals(List.of(NICE + ": articles false, services false", CAGNES + ": articles false, services false"), heldCitySettings());
        // The offer stored earlier has been removed.
        assertTrue(ArticleMapper.getInstance().getAllOffers().isEmpty());

        // the content synced again, then the main screen: the weather of both cities
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Validation starts LoadingMenuActivity, which in turn starts MainActivity.
        assertEquals(LoadingMenuActivity.class.getName(), next.getComponent().getClassName());
        LoadingMenuActivity loading = Robolectric.buildActivity(LoadingMenuActivity.class, next).setup().get();
        idle();
        next = shadowOf(loading).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Built through main(), so tearDown stops it.
        MainActivity main = main(next);
        ViewPager weather = main.findViewById(R.id.pager);
        // One weather page per selected city, so two.
        assertEquals(2, weather.getAdapter().getCount());
    }

    /** The feedback form as the settings open it, its fields filled with the given texts. */
    private ContentActivity feedback(String object, String message, String email, String firstName, String lastName) {
        ContentActivity screen = row(settings(), R.id.btnBackgroundBetaReport);
        String[] texts = {object, message, email, firstName, lastName};
        int[] fields = {R.id.object_edittext, R.id.message_edittext, R.id.email_edittext, R.id.first_name_input, R.id.last_name_input};
        for (int i = 0; i < fields.length; i++) {
            ((EasyTextInputLayout) screen.findViewById(fields[i])).getEditText().setText(texts[i]);
        }
        return screen;
    }

    /** The feedback reports the back end has received. */
    @SuppressWarnings("unchecked")
    private List<JsonObject> received() throws Exception {
        // Reads the server's private betaReports field through reflection and returns the list
        // object that field holds.
        Field reports = BackendServer.class.getDeclaredField("betaReports");
        reports.setAccessible(true);
        return (List<JsonObject>) reports.get(server);
    }

    @Test
    public void theFeedbackFormSendsWhatItWasGivenAndKeepsTheContactDetails() throws Exception {
        ContentActivity screen = feedback("Plan", "La carte ne charge pas.", "ana@example.org", "Ana", "Rossi");
        screen.findViewById(R.id.submit_button).performClick();
        idle();

        // Keys come out in the order subject, message, firstname, lastname, email; the form's
        // object field is sent as subject.
        assertEquals(List.of("{\"subject\":\"Plan\",\"message\":\"La carte ne charge pas.\",\"firstname\":\"Ana\",\"lastname\":\"Rossi\",\"email\":\"ana@example.org\"}"),
                received().stream().map(JsonObject::toString).collect(Collectors.toList()));
        // A successful send shows the success toast and finishes the form.
        assertEquals(screen.getString(R.string.report_successfully_sent), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        // the next form starts with the contact details given
        screen = row(settings(), R.id.btnBackgroundBetaReport);
        assertEquals("ana@example.org", ((EasyTextInputLayout) screen.findViewById(R.id.email_edittext)).getEditText().getText().toString());
        assertEquals("Rossi", ((EasyTextInputLayout) screen.findViewById(R.id.last_name_input)).getEditText().getText().toString());
    }

    @Test
    public void anEmptyFormSendsNoFieldAndForgetsTheContactDetails() throws Exception {
        // The email is saved first, so the test shows that an empty send removes it.
        UserPreferences.getInstance().saveEmail("ana@example.org");
        ContentActivity screen = feedback("", "", "", "", "");
        screen.findViewById(R.id.submit_button).performClick();
        idle();

        // Empty fields are left out of the report altogether, which gives "{}" rather than keys
        // holding empty strings.
        assertEquals(List.of("{}"), received().stream().map(JsonObject::toString).collect(Collectors.toList()));
        // After the empty send, both the email and the first name are gone.
        assertNull(UserPreferences.getInstance().getEmail());
        assertNull(UserPreferences.getInstance().getFirstName());
    }
}
