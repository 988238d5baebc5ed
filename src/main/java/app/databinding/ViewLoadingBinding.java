/*
 * Describes the loading view: an animation, a container, an action button and a message text, plus
 * a click listener variable that subclasses apply to the button. Instances are normally created
 * through inflate, which inflates the view_loading layout with the default binding component. A
 * subclass fills the view fields and implements setOnClickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.obnolor.metropolitain.R;

public abstract class ViewLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final TextView messageView;

  /**
   * Holds the last listener given to setOnClickListener; it is protected so the subclass can read
   * it when bindings execute.
   */
  protected View.OnClickListener mClickListener;

  protected ViewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LinearLayout container, ImageButton actionButton,
      TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.container = container;
    this.actionButton = actionButton;
    this.messageView = messageView;
  }

  /**
   * ViewLoadingBindingImpl stores the listener and schedules a rebind, so the button only receives
   * it when bindings next execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless the app has set one through
    // DataBindingUtil.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Inflates the view_loading layout with the given binding component.
  @Deprecated
  @NonNull
  public static ViewLoadingBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingBinding>inflateInternal(inflater, R.layout.view_loading, root, attachToRoot, component);
  }
}
