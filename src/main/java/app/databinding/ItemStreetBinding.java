/*
 * Declares the views of the item_street layout (a street name, a street date and a camera
 * RecyclerView) and the inflate entry points that produce its data binding. Both inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.item_street. The concrete subclass supplies
 * the views and the rebind state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.obnolor.metropolitain.R;

public abstract class ItemStreetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cameraList;

  @NonNull
  public final TextView streetDate;

  @NonNull
  public final TextView streetName;

  /**
   * Assigns each view once. The subclass passes them already cast from its bindings array.
   */
  protected ItemStreetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cameraList, TextView streetDate, TextView streetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraList = cameraList;
    this.streetDate = streetDate;
    this.streetName = streetName;
  }

  @NonNull
  public static ItemStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStreetBinding>inflateInternal(inflater, R.layout.item_street, root, attachToRoot, component);
  }
}
