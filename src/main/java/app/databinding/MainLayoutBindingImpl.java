/*
 * Builds a MainLayoutBinding from an inflated view tree. mapBindings gathers 12 views into an
 * array indexed by the slot numbers below, and the private constructor casts each slot into the
 * base constructor's parameter order. There are no bound variables, so a rebind only clears the
 * single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.obnolor.metropolitain.R;

public class MainLayoutBindingImpl extends MainLayoutBinding {

  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers index the bindings array; the size 12 passed to mapBindings must exceed the
    // highest slot, 11. Slot 0 is the root, which is cast separately.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbarlayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.btnFilter, 3);
    sViewsWithIds.put(R.id.nfc, 4);
    sViewsWithIds.put(R.id.qrcode, 5);
    sViewsWithIds.put(R.id.btnSettings, 6);
    sViewsWithIds.put(R.id.btnInfo, 7);
    sViewsWithIds.put(R.id.tvToolbar, 8);
    sViewsWithIds.put(R.id.navigation, 9);
    sViewsWithIds.put(R.id.viewpager, 10);
    sViewsWithIds.put(R.id.mediaFrame, 11);
  }

  /**
   * -1 sets every bit, so hasPendingBindings returns true until executeBindings first runs.
   */
  private long mDirtyFlags = -1;

  public MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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
            // Flag 0 is the only flag; requestRebind later leads to executeBindings resetting it.
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value, since the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  return false;
  }

  private MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (com.aurelhubert.ahbottomnavigation.AHBottomNavigation) bindings[9]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
    // Clears the root's tag, links the root view to this binding, then queues the first rebind.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
