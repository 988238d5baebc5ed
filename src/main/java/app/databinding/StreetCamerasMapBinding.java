/*
 * Declares the data-binding holder for the fragment_street_cameras_map layout, exposing a loading
 * view, a card and a street item view. Both inflate overloads go through
 * ViewDataBinding.inflateInternal, which returns the binding class registered for the layout. The
 * map container is passed to the constructor, but only three views are stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obnolor.metropolitain.Fragments.Services.Service.Embedded.NiceTraffic.views.LoadingView;
import org.obnolor.metropolitain.Fragments.Services.Service.Embedded.NiceTraffic.views.StreetItemView;

public abstract class StreetCamerasMapBinding extends ViewDataBinding {

    @NonNull public final LoadingView loadingView;

    @NonNull public final CardView cardView;

    @NonNull public final StreetItemView streetView;

    protected StreetCamerasMapBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            @NonNull LoadingView loadingView,
            @NonNull RelativeLayout mapLayout,
            @NonNull CardView cardView,
            @NonNull StreetItemView streetView) {
        // The superclass has to be set up before the view fields are assigned.
        super(bindingComponent, view, localFieldCount);
        this.loadingView = loadingView;
        this.cardView = cardView;
        this.streetView = streetView;
    }

    @NonNull
    public static StreetCamerasMapBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default DataBindingComponent; if none was registered, null is passed
        // to the overload below.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StreetCamerasMapBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object component) {
        // The generic cast holds only because this layout ID is registered with this binding type.
        return ViewDataBinding
                .<StreetCamerasMapBinding>inflateInternal(
                        inflater,
                        org.obnolor.metropolitain.R.layout.fragment_street_cameras_map,
                        parent,
                        attachToParent,
                        component);
    }
}
