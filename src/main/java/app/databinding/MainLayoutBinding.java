/*
 * Gives typed access to the main screen's views, from the toolbar with its title and action
 * buttons to the bottom navigation and the view pager. A subclass resolves the views and passes
 * them to the protected constructor, which keeps each one in a final field for callers to wire up
 * listeners and adapters. The class adds no behaviour beyond its ViewDataBinding base.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageButton filterButton;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final AHBottomNavigation bottomNavigation;

  @NonNull
  public final ImageButton nfcButton;

  @NonNull
  public final ImageButton qrCodeButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager viewPager;

  protected MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, AppBarLayout appBarLayout, ImageButton filterButton,
      ImageButton infoButton, ImageButton settingsButton, FrameLayout frameLayout,
      AHBottomNavigation bottomNavigation, ImageButton nfcButton, ImageButton qrCodeButton,
      Toolbar toolbar, TextView titleView, ViewPager viewPager) {
    // The base constructor runs first so the root view and the local field count are recorded
    // before the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.filterButton = filterButton;
    this.infoButton = infoButton;
    this.settingsButton = settingsButton;
    this.bottomNavigation = bottomNavigation;
    this.nfcButton = nfcButton;
    this.qrCodeButton = qrCodeButton;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }
}
