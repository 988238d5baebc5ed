/*
 * Connects a ReportingImageItemView to its inflated layout. It assigns the progress bar, image and
 * retry panel found by id to the target's fields, and wires the delete and retry action views to
 * onDeletePressed and onRetryPressed. unbind may run only once and drops every reference the
 * constructor set.
 */
package org.obnolor.metropolitain.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.obnolor.metropolitain.R;

public class ReportingImageItemView_ViewBinding implements Unbinder {
  private ReportingImageItemView target;

  private View retryView;
  private View deleteView;

  public ReportingImageItemView_ViewBinding(final ReportingImageItemView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class raises an exception here, at construction rather
    // than at first use.
    target.reportingImageItemProgress = Utils.findRequiredViewAsType(source, R.id.reporting_image_item_progress, "field 'reportingImageItemProgress'", ProgressBar.class);
    target.reportingImageItemImage = Utils.findRequiredViewAsType(source, R.id.reporting_image_item_image, "field 'reportingImageItemImage'", ImageView.class);
    target.reportingImageItemRetryContainer = Utils.findRequiredViewAsType(source, R.id.reporting_image_item_retry_container, "field 'reportingImageItemRetryContainer'", LinearLayout.class);
    deleteView = Utils.findRequiredView(source, R.id.reporting_image_item_delete, "method 'onDeletePressed'");
    deleteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeletePressed();
      }
    });
    // Retry clicks pass through the same debouncing listener type as delete, so a fast double tap
    // starts only one retry.
    retryView = Utils.findRequiredView(source, R.id.reporting_image_item_retry_action, "method 'onRetryPressed'");
    retryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryPressed();
      }
    });
  }

  @Override
  public void unbind() {
    ReportingImageItemView target = this.target;
    // target is cleared first, so any later unbind call fails fast instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportingImageItemProgress = null;
    target.reportingImageItemImage = null;
    target.reportingImageItemRetryContainer = null;

    // Detaching the listeners lets the anonymous listeners, which hold the target, be released
    // along with the views.
    deleteView.setOnClickListener(null);
    deleteView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
