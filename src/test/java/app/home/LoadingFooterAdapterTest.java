/*
 * Checks LoadingFooterAdapter's single cell through a holder it creates. The cell starts with a
 * spinner, shows an error with a retry button after showError, and shows a fixed message without
 * retry after showMessage, which wins over an earlier error. Its retry click calls the callback
 * and returns the cell to the spinner.
 */
package app.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The cell that the agenda and news widgets show until their list has items: a spinner, an error
 * with its retry button, or a fixed message.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingFooterAdapterTest {

    private int retries;
    private LoadingFooterAdapter adapter;
    private LoadingFooterAdapter.LoadingViewHolder holder;

    @Before
    public void setUp() {
        // 300 is the cell height, checked after the first bind; the callback counts retry clicks.
        adapter = new LoadingFooterAdapter(300, () -> retries++);
        holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
    }

    private int visibility(int id) {
        return holder.itemView.findViewById(id).getVisibility();
    }

    @Test
    public void anErrorShowsItsMessageAndRetryGoesBackToTheSpinner() {
        adapter.onBindViewHolder(holder, 0);
        assertEquals(300, holder.itemView.getLayoutParams().height);
        assertEquals(View.VISIBLE, visibility(R.id.loader));
        assertEquals(View.GONE, visibility(R.id.retry));

        adapter.showError(new IOException("Pas de connexion"));
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, visibility(R.id.loader));
        assertEquals(View.VISIBLE, visibility(R.id.retry));
        assertEquals("Pas de connexion", ((TextView) holder.itemView.findViewById(R.id.errorMessage)).getText().toString());

        // One click calls the callback once and resets the adapter, so the next bind shows the
        // spinner and hides the error text.
        holder.itemView.findViewById(R.id.retry).performClick();
        assertEquals(1, retries);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, visibility(R.id.loader));
        assertEquals(View.GONE, visibility(R.id.retry));
        assertEquals(View.GONE, visibility(R.id.errorMessage));
    }

    @Test
    public void anEmptyListShowsTheFixedMessageWithoutRetry() {
        adapter.showError(new IOException("Pas de connexion"));
        adapter.showMessage(R.string.no_events, R.drawable.event);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, visibility(R.id.loader));
        // INVISIBLE rather than GONE: the retry button keeps its space while hidden.
        assertEquals(View.INVISIBLE, visibility(R.id.retry));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_events),
                ((TextView) holder.itemView.findViewById(R.id.errorMessage)).getText().toString());
    }
}
