/*
 * Holds an app bar's views in final fields for a data-binding subclass. The subclass finds the
 * views itself and passes them to the protected constructor. The constructor first hands the
 * binding component, root view and local field count to ViewDataBinding, then stores six of the
 * views, so each field stays fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {

    /**
     * The only nullable field; every other field below is required to be non-null.
     */
    @Nullable public final RelativeLayout rootLayout;

    @NonNull public final AppBarLayout appBarLayout;

    @NonNull public final ToolbarTitleBinding barTitle;

    @NonNull public final View emptyBackView;

    @NonNull public final ImageView backgroundImage;

    @NonNull public final Toolbar toolbar;

    protected AppBarBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            @Nullable RelativeLayout rootLayout,
            @NonNull AppBarLayout appBarLayout,
            @NonNull ToolbarTitleBinding titleBar,
            @Nullable ToolbarCustomViewBinding barView,
            @NonNull View emptyBackView,
            @Nullable RootLinearBinding fullNavView,
            @NonNull ImageView backgroundImage,
            @NonNull Toolbar toolbar,
            @Nullable LinearLayout toolbarActions) {
        // ViewDataBinding must be set up before any field is assigned. localFieldCount is the
        // number of observable fields the binding tracks, and the subclass shown passes 0.
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.barTitle = titleBar;
        this.emptyBackView = emptyBackView;
        this.backgroundImage = backgroundImage;
        this.toolbar = toolbar;
    }
}
