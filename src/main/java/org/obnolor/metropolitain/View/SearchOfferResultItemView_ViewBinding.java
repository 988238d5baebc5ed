/*
 * Connects a SearchOfferResultItemView to its inflated layout by assigning the seven child views
 * found by id to the target's fields. It installs no click listeners, because the card's click
 * handling is set by bind. unbind may run only once and nulls every field it set.
 */
package org.obnolor.metropolitain.View;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.obnolor.metropolitain.R;

public class SearchOfferResultItemView_ViewBinding implements Unbinder {
  private SearchOfferResultItemView target;

  public SearchOfferResultItemView_ViewBinding(SearchOfferResultItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and names the
    // field. A layout mismatch therefore shows up as soon as the card is created.
    target.title = Utils.findRequiredViewAsType(source, R.id.bonPlanTitle, "field 'title'", TextView.class);
    target.rvTags = Utils.findRequiredViewAsType(source, R.id.rvTags, "field 'rvTags'", RecyclerView.class);
    target.commercantName = Utils.findRequiredViewAsType(source, R.id.commercantName, "field 'commercantName'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.ivBonPlan, "field 'imageView'", ImageView.class);
    target.likeCounter = Utils.findRequiredViewAsType(source, R.id.tvCounterLike, "field 'likeCounter'", TextView.class);
    // The button is bound only as a field; its listener comes from the bind overloads.
    target.cellBtn = Utils.findRequiredViewAsType(source, R.id.btnBackground, "field 'cellBtn'", Button.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchOfferResultItemView target = this.target;
    // target was cleared by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvTags = null;
    target.commercantName = null;
    target.imageView = null;
    target.likeCounter = null;
    target.cellBtn = null;
    target.ivLike = null;
  }
}
