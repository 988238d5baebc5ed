/*
 * Declares the data-binding holder for the item_camera layout, with a card view, a thumbnail and a
 * click-listener variable. Both inflate overloads go through ViewDataBinding.inflateInternal,
 * which inflates the layout and returns the binding class registered for it. The listener is kept
 * in a protected field, and the subclass's setter pushes it onto the bound view on the next
 * rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CameraItemBinding extends ViewDataBinding {

    @NonNull public final CardView cardView;

    @NonNull public final ImageView thumbnailView;

    protected CameraItemBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            @NonNull CardView cardView,
            @Nullable CardView cvThreatCard,
            @NonNull ImageView thumbnailView) {
        super(bindingComponent, view, localFieldCount);
        this.cardView = cardView;
        this.thumbnailView = thumbnailView;
    }

    /**
     * Kept here so that executeBindings in the subclass reads the latest value when it rebinds.
     */
    @Nullable protected View.OnClickListener clickListener;

    /**
     * The subclass must store the value, mark it dirty and request a rebind, so the change reaches
     * the view.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static CameraItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Falls back to the app-wide default DataBindingComponent; if none was set, null is passed
        // through.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CameraItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object component) {
        // inflateInternal returns the binding created for this layout ID, so the cast depends on
        // item_camera being a data-binding layout.
        return ViewDataBinding
                .<CameraItemBinding>inflateInternal(
                        inflater,
                        org.obnolor.metropolitain.R.layout.item_camera,
                        parent,
                        attachToParent,
                        component);
    }
}
