/*
 * Builds a BarLayoutBinding from an inflated view tree. The public constructor asks mapBindings to
 * collect 14 views into an array indexed by the slot numbers below. The private constructor then
 * casts each slot and hands it to the base class, and the bind methods of the included layouts
 * wrap slots 3, 4 and 5. No variables are bound, so the dirty flag only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.obnolor.metropolitain.R;

public class BarLayoutBindingImpl extends BarLayoutBinding {

  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; the size 14 passed to mapBindings must
    // exceed the highest slot, 13, or that lookup would fall outside the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barTitle, 3);
    sViewsWithIds.put(R.id.barView, 4);
    sViewsWithIds.put(R.id.fullNavView, 5);
    sViewsWithIds.put(R.id.appbarlayout, 6);
    sViewsWithIds.put(R.id.ivBarBackground, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.toolbarActions, 9);
    sViewsWithIds.put(R.id.empty_backView, 10);
    sViewsWithIds.put(R.id.close, 11);
    sViewsWithIds.put(R.id.frame_layout, 12);
    sViewsWithIds.put(R.id.mediaFrame, 13);
  }

  @NonNull
  private final android.widget.RelativeLayout barContainer;
  @NonNull
  private final android.widget.RelativeLayout navContainer;

  /**
   * Starts at -1 so every bit is set and hasPendingBindings reports true until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public BarLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /* flag mapping
      flag 0 (0x1L): null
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
            // Sets flag 0, the only flag, then schedules a rebind whose executeBindings resets it
            // to zero.
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every id as set without storing anything, because no field here holds a variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  return false;
  }

  private BarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order; for slots 3, 4 and 5 the null
    // check keeps bind from being called on a missing view, and the base field then holds null.
    super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , bindings[3] != null ? ToolbarTitleBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? ToolbarCustomViewBinding.bind((android.view.View) bindings[4]) : null
            , (com.joanzapata.iconify.widget.IconButton) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , bindings[5] != null ? RootLinearBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
    // Resets the tags on the root and the two containers in slots 1 and 2. setRootTag then ties
    // the root view to this binding, and invalidateAll queues the first rebind.
    this.root.setTag(null);
    this.barContainer = (android.widget.RelativeLayout) bindings[1];
    this.barContainer.setTag(null);
    this.navContainer = (android.widget.RelativeLayout) bindings[2];
    this.navContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
