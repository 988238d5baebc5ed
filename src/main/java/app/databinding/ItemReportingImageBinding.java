/*
 * Declares the fields and inflate entry points for the item_reporting_image layout under Android
 * data binding, and leaves the rebinding logic to ItemReportingImageBindingImpl. The five fields
 * are the layout's delete button, image, progress bar, retry button and retry container, each
 * assigned once in the constructor. Both inflate overloads end in ViewDataBinding.inflateInternal,
 * which inflates the layout and returns the binding instance created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obnolor.metropolitain.R;

public abstract class ItemReportingImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton reportingImageItemDelete;

  @NonNull
  public final ImageView reportingImageItemImage;

  @NonNull
  public final ProgressBar reportingImageItemProgress;

  @NonNull
  public final Button reportingImageItemRetryAction;

  @NonNull
  public final LinearLayout reportingImageItemRetryContainer;

  /**
   * Called by the concrete subclass with views already found in the inflated tree.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ItemReportingImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton reportingImageItemDelete, ImageView reportingImageItemImage,
      ProgressBar reportingImageItemProgress, Button reportingImageItemRetryAction,
      LinearLayout reportingImageItemRetryContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportingImageItemDelete = reportingImageItemDelete;
    this.reportingImageItemImage = reportingImageItemImage;
    this.reportingImageItemProgress = reportingImageItemProgress;
    this.reportingImageItemRetryAction = reportingImageItemRetryAction;
    this.reportingImageItemRetryContainer = reportingImageItemRetryContainer;
  }

  /**
   * Uses the process-wide default binding component held by DataBindingUtil, which may be null.
   */
  @NonNull
  public static ItemReportingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportingImageBinding>inflateInternal(inflater, R.layout.item_reporting_image, root, attachToRoot, component);
  }
}
