/*
 * Connects a NotificationItemView to its inflated layout. The constructor looks up the title,
 * message, image and date views by id and assigns them to the target's fields, and it routes
 * clicks on the delete action view to onDeletePressed. unbind reverses this once by clearing those
 * fields and the listener.
 */
package org.obnolor.metropolitain.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.obnolor.metropolitain.R;

public class NotificationItemView_ViewBinding implements Unbinder {
  private NotificationItemView target;

  private View deleteView;

  public NotificationItemView_ViewBinding(final NotificationItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message. A layout change therefore fails as soon as the row is built.
    target.notificationTitle = Utils.findRequiredViewAsType(source, R.id.notification_title, "field 'notificationTitle'", TextView.class);
    target.notificationMessage = Utils.findRequiredViewAsType(source, R.id.notification_message, "field 'notificationMessage'", TextView.class);
    target.notificationImage = Utils.findRequiredViewAsType(source, R.id.notification_image, "field 'notificationImage'", ImageView.class);
    target.notificationDate = Utils.findRequiredViewAsType(source, R.id.notification_date, "field 'notificationDate'", TextView.class);
    deleteView = Utils.findRequiredView(source, R.id.notification_delete_action, "method 'onDeletePressed'");
    // The debouncing listener lets one click through and ignores repeats that arrive before it
    // resets on the main thread's next pass.
    deleteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeletePressed();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationItemView target = this.target;
    // target is set to null by the first unbind, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationTitle = null;
    target.notificationMessage = null;
    target.notificationImage = null;
    target.notificationDate = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
