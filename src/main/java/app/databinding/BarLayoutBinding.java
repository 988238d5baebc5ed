/*
 * Holds typed references to the views of the bar layout so callers can reach them without looking
 * them up by id. A subclass resolves the views once and passes them to the protected constructor,
 * which stores each in a final field. The title, custom and navigation bars arrive already wrapped
 * in their own bindings. The class adds no behaviour beyond the ViewDataBinding base, so each
 * field is only as valid as the view the subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.joanzapata.iconify.widget.IconButton;

/**
 * Binding for the bar layout; the title, custom and navigation bars are bound by their own
 * bindings.
 */
public abstract class BarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Built by BarLayoutBindingImpl from the view in slot 3, which passes null here when that view
   * was not found in the tree.
   */
  @NonNull
  public final ToolbarTitleBinding appBarContent;

  @NonNull
  public final ToolbarCustomViewBinding mapBar;

  @NonNull
  public final IconButton backButton;

  @NonNull
  public final View emptyBackView;

  @NonNull
  public final RootLinearBinding navContent;

  @NonNull
  public final ImageView barBackground;

  @NonNull
  public final FrameLayout mediaFrame;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarActions;

  protected BarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, AppBarLayout appBar, ToolbarTitleBinding appBarContent,
      ToolbarCustomViewBinding mapBar, IconButton backButton, View emptyBackView,
      FrameLayout frameLayout, RootLinearBinding navContent, ImageView barBackground,
      FrameLayout mediaFrame, Toolbar toolbar, LinearLayout toolbarActions) {
    // The base constructor runs first and records the root view and the number of observed local
    // fields, which is zero from the subclass shown.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.appBar = appBar;
    this.appBarContent = appBarContent;
    this.mapBar = mapBar;
    this.backButton = backButton;
    this.emptyBackView = emptyBackView;
    this.navContent = navContent;
    this.barBackground = barBackground;
    this.mediaFrame = mediaFrame;
    this.toolbar = toolbar;
    this.toolbarActions = toolbarActions;
  }
}
