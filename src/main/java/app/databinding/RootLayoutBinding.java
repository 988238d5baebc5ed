/*
 * Exposes the single RelativeLayout at the root of a layout as a typed field, stored once by the
 * protected constructor after the ViewDataBinding base is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  protected RootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
