/*
 * Binds an app bar layout, including the included title, custom-view and full-navigation layouts.
 * The constructor maps the views into an eleven-slot array and passes them to AppBarBinding. Each
 * included layout that is present is wrapped in its own view-binding holder. There are no
 * variables, so the dirty flag only records whether a first pass is still pending, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ServicesAppBarBinding extends AppBarBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slots 0 to 2 hold the root and two
     * inner RelativeLayouts, which are matched by tag, not by ID.
     */
    @Nullable private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.obnolor.metropolitain.R.id.barTitle, 3);
        sViewsWithIds.put(org.obnolor.metropolitain.R.id.barView, 4);
        sViewsWithIds.put(org.obnolor.metropolitain.R.id.fullNavView, 5);
        sViewsWithIds.put(org.obnolor.metropolitain.R.id.appbarlayout, 6);
        sViewsWithIds.put(org.obnolor.metropolitain.R.id.ivBarBackground, 7);
        sViewsWithIds.put(org.obnolor.metropolitain.R.id.toolbar, 8);
        sViewsWithIds.put(org.obnolor.metropolitain.R.id.toolbarActions, 9);
        sViewsWithIds.put(org.obnolor.metropolitain.R.id.empty_backView, 10);
    }

    @NonNull private final android.widget.RelativeLayout mboundView1;
    @NonNull private final RelativeLayout mboundView2;
    /**
     * Starts with every bit set, so the binding counts as pending until it first executes.
     */
    private long mDirtyFlags = -1;

    public ServicesAppBarBinding(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 11 is the array size, covering slots 0 through 10.
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(
                        bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound expressions, a rebind only has to mark the binding as clean.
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
            // Sets the one flag there is, so hasPendingBindings reports true until the next
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ServicesAppBarBinding(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View view,
            @NonNull Object[] bindings) {
        // Each included layout slot is wrapped only when it holds a view; an absent slot gives
        // null, and the ToolbarTitleBinding or ToolbarCustomViewBinding bind call would throw if
        // its required child were missing.
        super(
                bindingComponent,
                view,
                0,
                (RelativeLayout) bindings[0],
                (com.google.android.material.appbar.AppBarLayout) bindings[6],
                (bindings[3] != null)
                        ? app.databinding.ToolbarTitleBinding.bind((View) bindings[3])
                        : null,
                (bindings[4] != null)
                        ? app.databinding.ToolbarCustomViewBinding.bind((View) bindings[4])
                        : null,
                (View) bindings[10],
                (bindings[5] != null)
                        ? app.databinding.RootLinearBinding.bind((View) bindings[5])
                        : null,
                (ImageView) bindings[7],
                (androidx.appcompat.widget.Toolbar) bindings[8],
                (LinearLayout) bindings[9]);
        // rootLayout was set by the superclass from slot 0; like the two inner views, its layout
        // tag is cleared once it is mapped.
        this.rootLayout.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links this binding to its root so it can be recovered from the view later.
        setRootTag(view);
        // Marks the binding as pending so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
