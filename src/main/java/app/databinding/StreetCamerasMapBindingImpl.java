/*
 * Binds the street cameras map layout. The constructor maps five views into an array, passes four
 * of them to the superclass, and keeps the root. There are no variables, so the dirty flag only
 * marks whether the first executeBindings has run. Setting and reading the flag is done under a
 * lock on this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class StreetCamerasMapBindingImpl extends StreetCamerasMapBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to array slots 1 to 4; slot 0 is the root, which is matched by tag.
     */
    @Nullable private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.obnolor.metropolitain.R.id.rl_map, 1);
        sViewsWithIds.put(org.obnolor.metropolitain.R.id.loading_view, 2);
        sViewsWithIds.put(org.obnolor.metropolitain.R.id.street_card_view, 3);
        sViewsWithIds.put(org.obnolor.metropolitain.R.id.street_view, 4);
    }

    @NonNull private final RelativeLayout mboundView0;
    /**
     * All bits set at creation, so a new binding reports pending bindings until it first executes.
     */
    private long mDirtyFlags = -1;

    public StreetCamerasMapBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 is the size of the array filled by mapBindings, covering slots 0 to 4.
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(
                        bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so executing only clears the pending flag.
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
            // A single flag bit is enough because there is only one kind of work, a full pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private StreetCamerasMapBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View view,
            @NonNull Object[] bindings) {
        // The order must match the superclass parameters: slot 2 is the loading view, slot 1 the
        // map container, slot 3 the card and slot 4 the street view.
        super(
                bindingComponent,
                view,
                0,
                (org.obnolor.metropolitain.Fragments.Services.Service.Embedded.NiceTraffic
                                .views.LoadingView)
                        bindings[2],
                (RelativeLayout) bindings[1],
                (CardView) bindings[3],
                (org.obnolor.metropolitain.Fragments.Services.Service.Embedded.NiceTraffic
                                .views.StreetItemView)
                        bindings[4]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag is no longer needed once it is mapped, so it is cleared.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so a field change never needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
