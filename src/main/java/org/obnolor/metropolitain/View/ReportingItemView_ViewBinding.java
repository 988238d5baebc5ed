/*
 * Connects a ReportingItemView to its inflated layout. The constructor assigns the eight child
 * views found by id to the target's fields and routes clicks on the delete action to
 * onDeletePressed. unbind may be called only once; it nulls those fields, detaches the click
 * listener and drops its own references.
 */
package org.obnolor.metropolitain.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.joanzapata.iconify.widget.IconTextView;

import org.obnolor.metropolitain.R;

public class ReportingItemView_ViewBinding implements Unbinder {
  private ReportingItemView target;

  private View deleteView;

  public ReportingItemView_ViewBinding(final ReportingItemView target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and casts the view to the expected class. Otherwise it
    // throws with the field name in the message, so a layout change that renames or retypes a view
    // fails as soon as the row is built.
    target.reportingImage = Utils.findRequiredViewAsType(source, R.id.reporting_image, "field 'reportingImage'", ImageView.class);
    target.reportingDate = Utils.findRequiredViewAsType(source, R.id.reporting_date, "field 'reportingDate'", TextView.class);
    target.reportingTitle = Utils.findRequiredViewAsType(source, R.id.reporting_title, "field 'reportingTitle'", TextView.class);
    target.reportingMessage = Utils.findRequiredViewAsType(source, R.id.reporting_message, "field 'reportingMessage'", TextView.class);
    target.reportingStatus = Utils.findRequiredViewAsType(source, R.id.reporting_status, "field 'reportingStatus'", TextView.class);
    target.reportingExpectedDate = Utils.findRequiredViewAsType(source, R.id.reporting_expected_date, "field 'reportingExpectedDate'", TextView.class);
    target.reportingMediaCountContainer = Utils.findRequiredViewAsType(source, R.id.reporting_media_count_container, "field 'reportingMediaCountContainer'", RelativeLayout.class);
    // The media count is looked up as an IconTextView, which is what draws the icon token in the
    // row's count text.
    target.reportingMediaCount = Utils.findRequiredViewAsType(source, R.id.reporting_media_count, "field 'reportingMediaCount'", IconTextView.class);
    deleteView = Utils.findRequiredView(source, R.id.reporting_delete_action, "method 'onDeletePressed'");
    // The debouncing listener passes one click and ignores repeats until it resets on the next
    // main-thread pass, so a double tap asks for only one delete.
    deleteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeletePressed();
      }
    });
  }

  @Override
  public void unbind() {
    ReportingItemView target = this.target;
    // target also serves as the bound flag: it becomes null only after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportingImage = null;
    target.reportingDate = null;
    target.reportingTitle = null;
    target.reportingMessage = null;
    target.reportingStatus = null;
    target.reportingExpectedDate = null;
    target.reportingMediaCountContainer = null;
    target.reportingMediaCount = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
