/*
 * Assigns the notifications fragment's list and swipe-refresh views from the given source view by
 * id, and unbind sets both fields to null again. Both lookups are required, so construction throws
 * if the layout lacks either id or holds a different view type there. A second unbind throws
 * because the target has already been cleared.
 */
package org.obnolor.metropolitain.Fragments.Home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.obnolor.metropolitain.R;

public class NotificationsListFragment_ViewBinding implements Unbinder {
  private NotificationsListFragment target;

  @UiThread
  public NotificationsListFragment_ViewBinding(NotificationsListFragment target, View source) {
    this.target = target;

    target.notificationsList = Utils.findRequiredViewAsType(source, R.id.notification_list, "field 'notificationsList'", SuperRecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationsList = null;
    target.refresh = null;
  }
}
