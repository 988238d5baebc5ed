/*
 * Connects the detail fragment's seven view fields to the views in its layout, and disconnects
 * them. The constructor looks up each id in the source view and casts it to the field's type; the
 * quoted field name identifies the field in the error raised when a view is missing or has the
 * wrong type. unbind sets each field back to null.
 */
package org.obnolor.metropolitain.Fragments.Reportings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.joanzapata.iconify.widget.IconTextView;
import com.smarteist.autoimageslider.SliderView;

import org.obnolor.metropolitain.R;

public class ReportingDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it, so this binding can be unbound once only.
   */
  private ReportingDetailsFragment target;

  public ReportingDetailsFragment_ViewBinding(ReportingDetailsFragment target, View source) {
    this.target = target;

    target.reportingDetailImage = Utils.findRequiredViewAsType(source, R.id.reporting_detail_image, "field 'reportingDetailImage'", ImageView.class);
    target.reportingDetailDate = Utils.findRequiredViewAsType(source, R.id.reporting_detail_date, "field 'reportingDetailDate'", TextView.class);
    target.reportingDetailType = Utils.findRequiredViewAsType(source, R.id.reporting_detail_type, "field 'reportingDetailType'", TextView.class);
    target.reportingDetailStatus = Utils.findRequiredViewAsType(source, R.id.reporting_detail_status, "field 'reportingDetailStatus'", IconTextView.class);
    target.reportingDetailPlannedDate = Utils.findRequiredViewAsType(source, R.id.reporting_detail_planned_date, "field 'reportingDetailPlannedDate'", TextView.class);
    target.reportingDetailAddress = Utils.findRequiredViewAsType(source, R.id.reporting_detail_address, "field 'reportingDetailAddress'", TextView.class);
    target.reportingDetailImageSlider = Utils.findRequiredViewAsType(source, R.id.reporting_detail_image_slider, "field 'reportingDetailImageSlider'", SliderView.class);
  }

  @Override
  public void unbind() {
    ReportingDetailsFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the views of its layout.
    target.reportingDetailImage = null;
    target.reportingDetailDate = null;
    target.reportingDetailType = null;
    target.reportingDetailStatus = null;
    target.reportingDetailPlannedDate = null;
    target.reportingDetailAddress = null;
    target.reportingDetailImageSlider = null;
  }
}
