/*
 * Binds a layout that has no views with IDs and no variables, passing its single mapped root to
 * RootLayoutBinding. The dirty flag only records whether the first executeBindings has happened,
 * and every access to it takes the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToolbarHomeBinding extends RootLayoutBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no view is found by ID; only the tagged root in slot 0 is mapped.
     */
    @Nullable private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ToolbarHomeBinding(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot is enough, because the root is the only mapped view.
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(
                        bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bound expressions, so a pass only marks the binding as clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ToolbarHomeBinding(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View view,
            @NonNull Object[] bindings) {
        // Slot 0 holds the layout root, which must be a RelativeLayout for this cast to pass.
        super(bindingComponent, view, 0, (RelativeLayout) bindings[0]);
        // The layout tag is only needed while mapBindings finds the view, so it is cleared after
        // mapping.
        this.root.setTag(null);
        setRootTag(view);
        // Sets the pending flag and requests a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
