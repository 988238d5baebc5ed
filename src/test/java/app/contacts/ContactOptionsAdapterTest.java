package app.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.contact.ContactAction;
import app.contact.ContactAction.ContactType;

/**
 * The options dialog of an SOS contact: each row acts on the value it carries (call, e-mail,
 * directions) or closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactOptionsAdapterTest {

    private FragmentActivity activity;
    private Dialog dialog;
    private ContactOptionsAdapter adapter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog = new Dialog(activity);
        dialog.show();
        adapter = new ContactOptionsAdapter(activity, dialog, List.of(
                new ContactAction("04.00.00.00.17", "04.00.00.00.17", ContactType.CALL),
                new ContactAction("Envoyer un e-mail", "accueil@hopital.example.org", ContactType.MAIL),
                new ContactAction("S'y rendre", "4 avenue de la Gare 06000 Ville", ContactType.LOCATION),
                new ContactAction("Annuler", null, ContactType.CANCEL)));
    }

    private ContactOptionsAdapter.ContactViewHolder row(int position) {
        ContactOptionsAdapter.ContactViewHolder holder =
                (ContactOptionsAdapter.ContactViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void theCallRowDialsTheContactsNumber() {
        ContactOptionsAdapter.ContactViewHolder call = row(0);
        assertEquals("04.00.00.00.17", call.getNameText().getText().toString());

        call.getClickButton().performClick();

        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:0400000017", dial.getDataString());
    }

    @Test
    public void theOtherRowsMailShowTheWayOrCloseTheDialog() {
        row(1).getClickButton().performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("accueil@hopital.example.org", mail.getData().getSchemeSpecificPart());

        row(2).getClickButton().performClick();
        Intent directions = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        assertEquals("4 avenue de la Gare 06000 Ville", directions.getData().getQueryParameter("destination"));

        // only the last row, the cancel one, goes without a separator under it
        assertEquals(View.VISIBLE, row(2).getSeparatorView().getVisibility());
        ContactOptionsAdapter.ContactViewHolder cancel = row(3);
        assertEquals(View.INVISIBLE, cancel.getSeparatorView().getVisibility());
        assertTrue(dialog.isShowing());
        cancel.getClickButton().performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
