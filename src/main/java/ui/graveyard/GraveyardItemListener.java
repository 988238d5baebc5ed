/*
 * A callback for a tap on a grave row, handing over the item and that row's number and title
 * views.
 */
package ui.graveyard;

import android.widget.TextView;

public interface GraveyardItemListener {
    void onGraveClick(GraveyardItem graveyardItem, TextView numberTextView, TextView titleTextView);
}
