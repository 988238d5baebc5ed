/*
 * Binds the views of a ContentActivity layout to the activity's fields and later clears them. The
 * constructor looks up each id inside the given source view and stores the result straight into
 * the target's fields. unbind drops the stored target and sets the same fields to null. The
 * lookups use ButterKnife's required-view helpers, which throw when an id is absent or the view
 * has a different type, so the layout must contain every one of these ids.
 */
package org.obnolor.metropolitain.Activities.BaseActivities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.joanzapata.iconify.widget.IconButton;

import org.obnolor.metropolitain.R;

public class ContentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; once it is null, this binding is spent.
   */
  private ContentActivity target;

  @UiThread
  public ContentActivity_ViewBinding(ContentActivity target, View source) {
    this.target = target;

    target.toolbarActions = Utils.findRequiredViewAsType(source, R.id.toolbarActions, "field 'toolbarActions'", LinearLayout.class);
    // Stored as a plain View, so a view of any type with this id is accepted.
    target.emptyBackView = Utils.findRequiredView(source, R.id.empty_backView, "field 'emptyBackView'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.toolbarCustomViewContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_custom_view_container, "field 'toolbarCustomViewContainer'", LinearLayout.class);
    target.toolbarCustomTitleContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_custom_title_container, "field 'toolbarCustomTitleContainer'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", IconButton.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mediaFrame = Utils.findRequiredViewAsType(source, R.id.mediaFrame, "field 'mediaFrame'", FrameLayout.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentActivity target = this.target;
    // Calling unbind a second time throws, because the first call has already set the target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarActions = null;
    target.emptyBackView = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.toolbarCustomViewContainer = null;
    target.toolbarCustomTitleContainer = null;
    target.toolbar = null;
    target.close = null;
    target.appBarLayout = null;
    target.mediaFrame = null;
    target.activityMain = null;
  }
}
