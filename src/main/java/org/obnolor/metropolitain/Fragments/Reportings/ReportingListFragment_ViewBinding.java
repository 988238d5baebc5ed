/*
 * Connects the list fragment's recycler view and refresh layout to views in its layout, and sends
 * clicks on the add button to onAddReportingPressed. unbind sets the two fields back to null and
 * takes the listener off the button.
 */
package org.obnolor.metropolitain.Fragments.Reportings;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.obnolor.metropolitain.R;

public class ReportingListFragment_ViewBinding implements Unbinder {
  private ReportingListFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View reportingListAddAction;

  public ReportingListFragment_ViewBinding(final ReportingListFragment target, View source) {
    this.target = target;

    View view;
    target.reportingsList = Utils.findRequiredViewAsType(source, R.id.reportings_list, "field 'reportingsList'", SuperRecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.reporting_list_add_action, "method 'onAddReportingPressed'");
    reportingListAddAction = view;
    // ButterKnife's debouncing listener drops a click that comes straight after another one, so a
    // double tap navigates only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddReportingPressed();
      }
    });
  }

  @Override
  public void unbind() {
    ReportingListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportingsList = null;
    target.refresh = null;

    // Removing the listener stops the button from calling the fragment after unbind.
    reportingListAddAction.setOnClickListener(null);
    reportingListAddAction = null;
  }
}
