/*
 * Binds the item_camera layout. The constructor maps the layout's tagged and ID'd views into a
 * five-slot array, hands three of them to the superclass, and keeps the root and a button. A
 * dirty-flag word records what must be rebound: setting the listener sets bit 0, invalidateAll
 * sets bit 1, and executeBindings takes and clears the flags under a lock, then applies the
 * listener to the button if either bit was set. Every flag read and write is synchronized, so
 * setters on other threads and the rebind on the UI thread see one consistent value.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class CameraItemBindingImpl extends CameraItemBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slots 0 and 1 hold the root and the
     * button, which are matched by layout tag rather than by ID.
     */
    @Nullable private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.obnolor.metropolitain.R.id.card_border, 2);
        sViewsWithIds.put(org.obnolor.metropolitain.R.id.card_view, 3);
        sViewsWithIds.put(org.obnolor.metropolitain.R.id.logo, 4);
    }

    @NonNull private final RelativeLayout rootLayout;

    @Nullable private final Button mboundView1;

    /**
     * Starts as -1 with every bit set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public CameraItemBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 is the size of the bindings array: slots 0 to 4, as used by the private constructor.
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(
                        bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // The flag is set before the rebind request, so the scheduled executeBindings is sure
            // to see it.
            mDirtyFlags |= 1;
        }
        // Notifies property observers of BR ID 1, the same ID that setVariable matches.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared in one locked step, so a change made during the
            // rebind stays pending for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // bit 0: listener changed, bit 1: full rebind
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setClickListener the flags are 1, and 1 & 3 is 1, so the listener is
            // applied; with flags 0 nothing is applied.
            this.mboundView1.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run at least once after the last change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than or-ing it in; any pending bit 0 is replaced, but bit 1 still
            // passes the 0x3 mask, so the listener is applied anyway.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ID 1 is known; for any other ID the method returns false so the caller can
        // tell that the variable was not set.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private CameraItemBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View view,
            @NonNull Object[] bindings) {
        // The array order decides what each field gets: slot 2 becomes cardView, slot 4 becomes
        // thumbnailView, and slot 3 is passed on as the second card.
        super(
                bindingComponent,
                view,
                0,
                (CardView) bindings[2],
                (CardView) bindings[3],
                (android.widget.ImageView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The layout tag is only needed while mapBindings finds the view, so it is cleared once
        // the view is captured.
        this.rootLayout.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(view);
        // Sets the full-rebind bit so the first executeBindings applies the current listener.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
