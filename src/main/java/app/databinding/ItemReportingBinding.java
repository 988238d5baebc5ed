/*
 * Wraps an inflated item_reporting layout and keeps direct references to its child views, so
 * callers read fields instead of calling findViewById each time. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. A binding is built only after all ten
 * lookups succeed, which is why every public field is final and non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.joanzapata.iconify.widget.IconTextView;

import org.obnolor.metropolitain.R;

public final class ItemReportingBinding {
  @NonNull
  public final TextView reportingDate;

  @NonNull
  public final ImageButton reportingDeleteAction;

  @NonNull
  public final TextView reportingExpectedDate;

  @NonNull
  public final ImageView reportingImage;

  @NonNull
  public final IconTextView reportingMediaCount;

  @NonNull
  public final RelativeLayout reportingMediaCountContainer;

  @NonNull
  public final TextView reportingMessage;

  @NonNull
  public final IconTextView reportingStatus;

  @NonNull
  public final TextView reportingTitle;

  /**
   * The constructor is private and called only from bind, after every lookup has returned a view,
   * so each argument is non-null.
   */
  private ItemReportingBinding(@NonNull RelativeLayout rootView, @NonNull TextView reportingDate,
      @NonNull ImageButton reportingDeleteAction, @NonNull TextView reportingExpectedDate,
      @NonNull ImageView reportingImage, @NonNull LinearLayoutCompat reportingMainContainer,
      @NonNull IconTextView reportingMediaCount,
      @NonNull RelativeLayout reportingMediaCountContainer, @NonNull TextView reportingMessage,
      @NonNull IconTextView reportingStatus, @NonNull TextView reportingTitle) {
    this.reportingDate = reportingDate;
    this.reportingDeleteAction = reportingDeleteAction;
    this.reportingExpectedDate = reportingExpectedDate;
    this.reportingImage = reportingImage;
    this.reportingMediaCount = reportingMediaCount;
    this.reportingMediaCountContainer = reportingMediaCountContainer;
    this.reportingMessage = reportingMessage;
    this.reportingStatus = reportingStatus;
    this.reportingTitle = reportingTitle;
  }

  /**
   * Inflates item_reporting and binds it. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ItemReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // and still return the layout's own root. Attaching here would return parent instead, which
    // bind could not use as the root.
    View root = inflater.inflate(R.layout.item_reporting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a root that is already inflated. rootView must be a RelativeLayout and must contain
   * every ID looked up below.
   */
  @NonNull
  public static ItemReportingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Each failed lookup breaks out of this block to the error path below, and reaching the end of
    // the block means every view exists. The lookup order decides which ID is reported when
    // several are missing: with both reporting_date and reporting_title absent, only
    // reporting_date is named.
    missingId: {
      id = R.id.reporting_date;
      TextView reportingDate = ViewBindings.findChildViewById(rootView, id);
      if (reportingDate == null) {
        break missingId;
      }

      id = R.id.reporting_delete_action;
      ImageButton reportingDeleteAction = ViewBindings.findChildViewById(rootView, id);
      if (reportingDeleteAction == null) {
        break missingId;
      }

      id = R.id.reporting_expected_date;
      TextView reportingExpectedDate = ViewBindings.findChildViewById(rootView, id);
      if (reportingExpectedDate == null) {
        break missingId;
      }

      id = R.id.reporting_image;
      ImageView reportingImage = ViewBindings.findChildViewById(rootView, id);
      if (reportingImage == null) {
        break missingId;
      }

      id = R.id.reporting_main_container;
      LinearLayoutCompat reportingMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportingMainContainer == null) {
        break missingId;
      }

      id = R.id.reporting_media_count;
      IconTextView reportingMediaCount = ViewBindings.findChildViewById(rootView, id);
      if (reportingMediaCount == null) {
        break missingId;
      }

      id = R.id.reporting_media_count_container;
      RelativeLayout reportingMediaCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportingMediaCountContainer == null) {
        break missingId;
      }

      id = R.id.reporting_message;
      TextView reportingMessage = ViewBindings.findChildViewById(rootView, id);
      if (reportingMessage == null) {
        break missingId;
      }

      id = R.id.reporting_status;
      IconTextView reportingStatus = ViewBindings.findChildViewById(rootView, id);
      if (reportingStatus == null) {
        break missingId;
      }

      id = R.id.reporting_title;
      TextView reportingTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportingTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when every child was
      // found.
      return new ItemReportingBinding((RelativeLayout) rootView, reportingDate,
          reportingDeleteAction, reportingExpectedDate, reportingImage, reportingMainContainer,
          reportingMediaCount, reportingMediaCountContainer, reportingMessage, reportingStatus,
          reportingTitle);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/reporting_title, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
