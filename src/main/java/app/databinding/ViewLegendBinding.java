/*
 * Declares the single RecyclerView of the view_legend layout and the inflate entry points for its
 * data binding. Both overloads reach ViewDataBinding.inflateInternal with R.layout.view_legend,
 * and the concrete subclass passes the RecyclerView into the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.obnolor.metropolitain.R;

public abstract class ViewLegendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ViewLegendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLegendBinding>inflateInternal(inflater, R.layout.view_legend, root, attachToRoot, component);
  }
}
