/*
 * Binds the loading view and carries its single variable, the click listener, to the action
 * button. setOnClickListener, also reached through setVariable with id 2, marks flag 0 dirty and
 * requests a rebind. executeBindings then takes the flags and zeroes them under the lock, and sets
 * the listener on the button if either flag was set. Flag 1 is the full invalidation that
 * invalidateAll sets from the constructor, so the first pass attaches the current listener even
 * when it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sgiosviews.R;

public class ViewLoadingBindingImpl extends ViewLoadingBinding {

  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only slots 2 and 3 are listed by id; slots 0 and 1 are the container and the button, whose
    // tags the constructor clears. The array size 4 exceeds the highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(org.obnolor.metropolitain.R.id.map_search_anim, 3);
  }

  /**
   * -1 marks everything pending until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public ViewLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  @Override
  public void setOnClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // OR keeps any flag already pending, such as the full invalidation from the constructor.
      mDirtyFlags |= 0x1L;
    }
    // 2 is the id of the click listener variable
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;

    // Mask 0x3 covers both flags. For example, dirty 0x2 from invalidateAll gives 0x2 & 0x3 = 0x2,
    // so the listener is applied even if it is null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.actionButton.setOnClickListener(clickListener);
    }
  }

  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 2 is recognised. Any other id returns false and changes nothing, and an object for
    // id 2 that is not a View.OnClickListener throws ClassCastException.
    if (2 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  return false;
  }

  private ViewLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
    this.container.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
