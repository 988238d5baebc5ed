/*
 * Checks the SOS screens under Robolectric. setUp starts the back end, runs tasks inline and loads
 * the menu through DataLoader into SectionRepository. Each test then picks a menu row by its type
 * and adds MenuFragment or AnswerFragment to a bare FragmentActivity. The list helpers lay out
 * RecyclerViews so their rows exist, find rows by their shown text, and click through to a
 * contact's options dialog. Each choice is read back as the intent the activity's shadow records,
 * and tearDown stops the server and empties the repository's menu.
 */
package app.sos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.dev.Backend;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.contact.SnMenuItem;
import app.contact.SnQuestion;
import app.data.DataLoader;
import app.sections.SectionRepository;
import backend.BackendServer;

/**
 * The SOS screens that open from a row of the menu loaded from the back end's stand-in: the
 * contact groups with each contact's options, and the answer to a question.
 */
@RunWith(RobolectricTestRunner.class)
public class SosScreensTest {

    /**
     * The application context DataLoader loads the menu with.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private FragmentActivity activity;

    @Before
    public void setUp() throws IOException {
        server = Backend.start();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Runs after the server start and the executor override, since the load reads from the
        // back end and its work must run inline.
        DataLoader.getInstance(context).load();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        // The repository is a singleton, so its menu is cleared here rather than carried into the
        // next test.
        SectionRepository.getInstance().setMenuItems(null);
    }

    /**
     * Returns the first loaded menu row of that type, and fails the test if the menu has none.
     */
    private SnMenuItem row(SnMenuItem.ItemType type) {
        for (SnMenuItem item : SectionRepository.getInstance().getMenuItems()) {
            if (item.getType() == type) {
                return item;
            }
        }
        throw new AssertionError("no " + type + " row");
    }

    private void open(Fragment screen) {
        // commitNow adds the screen at once; the idle then lets the work it posted run.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layOut(View view) {
        // Rows are only bound once the list has a size, so it is laid out at 480x2000.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 2000);
    }

    /** The texts of the given view in each row of the list, in order. */
    private static List<String> texts(RecyclerView list, int textId) {
        layOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            // Rows where the view is missing or hidden are skipped, so group rows and contact rows
            // can share one list.
            if (text != null && text.getVisibility() == View.VISIBLE) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /**
     * Returns the first bound row whose view shows exactly the given text, after laying the list
     * out.
     */
    private static View rowShowing(RecyclerView list, int textId, String shown) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null && shown.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + shown);
    }

    /** Opens the contact's options from the links screen, and answers the dialog's list. */
    private RecyclerView optionsOf(RecyclerView groups, String group, String contact) {
        // Taps the group's title row to show its contacts, then the contact's button, which opens
        // a dialog titled with the contact's name.
        rowShowing(groups, R.id.titleCategory, group).performClick();
        rowShowing(groups, R.id.titleService, contact).findViewById(R.id.btnBackground).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(contact, ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        return dialog.findViewById(R.id.rvOptions);
    }

    /**
     * Clicks the option's button and returns the next intent the activity started, or null when
     * the option started none.
     */
    private Intent choose(RecyclerView options, String option) {
        rowShowing(options, R.id.name, option).findViewById(R.id.btnClick).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aContactsCallOptionDialsItsNumber() {
        MenuFragment screen = new MenuFragment();
        screen.setArguments(MenuFragment.menuArguments(row(SnMenuItem.ItemType.LINKS)));
        open(screen);

        RecyclerView groups = screen.getView().findViewById(R.id.question_list);
        assertEquals(List.of("HÔPITAUX", "POLICE"), texts(groups, R.id.titleCategory));
        RecyclerView options = optionsOf(groups, "POLICE", "Commissariat central");
        // a number for each phone the contact has, then the way there and cancel
        assertEquals(List.of("S'y rendre", "04.00.00.00.17", "17", "Annuler"), texts(options, R.id.name));

        Intent dial = choose(options, "04.00.00.00.17");
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        // The tel URI carries the number with its dots removed.
        assertEquals("tel:0400000017", dial.getDataString());
    }

    @Test
    public void aContactsOtherOptionsMailShowTheWayOpenItsSiteOrClose() {
        MenuFragment screen = new MenuFragment();
        screen.setArguments(MenuFragment.menuArguments(row(SnMenuItem.ItemType.LINKS)));
        open(screen);
        RecyclerView groups = screen.getView().findViewById(R.id.question_list);

        // a sub-group's contacts follow the group's own, the first one under the sub-group's title
        RecyclerView options = optionsOf(groups, "HÔPITAUX", "Hôpital central");
        assertEquals(List.of("Urgences pédiatriques"), texts(groups, R.id.titleSection));
        assertEquals(List.of("S'y rendre", "04.00.00.00.15", "Envoyer un e-mail", "Voir le site officiel", "Annuler"),
                texts(options, R.id.name));

        // The mail intent comes wrapped in a chooser and is read from its EXTRA_INTENT.
        Intent mail = choose(options, "Envoyer un e-mail").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("accueil@hopital.example.org", mail.getData().getSchemeSpecificPart());
        Intent way = choose(options, "S'y rendre");
        // The destination parameter joins the contact's address parts with spaces.
        assertEquals("4 avenue de la Gare Bâtiment A 06000 Ville", way.getData().getQueryParameter("destination"));
        assertEquals("https://hopital.example.org", choose(options, "Voir le site officiel").getDataString());

        // Cancel starts nothing and closes the dialog.
        assertNull(choose(options, "Annuler"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theAnswerPageShowsTheChosenQuestionsAnswer() {
        // The second question of the recommendation row.
        SnQuestion question = row(SnMenuItem.ItemType.RECOMMENDATION).getQuestions().get(1);
        AnswerFragment screen = new AnswerFragment();
        screen.setArguments(AnswerFragment.answerArguments(question));
        open(screen);

        assertEquals("Les bons réflexes", screen.getTitle());
        View page = screen.getView();
        assertEquals("Quand appeler le 112 ?", ((TextView) page.findViewById(R.id.label)).getText().toString());
        // The answer's HTML is loaded into the WebView as data, read back from the shadow's last
        // load.
        assertEquals("<p>Depuis un mobile, partout en Europe, pour toute urgence.</p>",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadData().data);
    }
}
