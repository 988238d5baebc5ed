/*
 * Gives typed access to the child views of the cell_bon_plan layout, so callers skip repeated
 * lookups. inflate builds the layout, adds it to the parent only when asked, and then calls bind.
 * bind looks up seven required children in a fixed order and builds the holder only when every one
 * is found. The first missing view stops the search, and its resource name goes into a
 * NullPointerException so the failing ID is shown.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import org.obnolor.metropolitain.R;

public final class BonPlanCellBinding {

    @NonNull public final TextView titleView;

    @NonNull public final Button actionButton;

    @NonNull public final TextView merchantNameView;

    @NonNull public final ImageView bonPlanImage;

    @NonNull public final ImageButton likeButton;

    @NonNull public final RecyclerView tagList;

    @NonNull public final TextView likeCountView;

    private BonPlanCellBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView titleView,
            @NonNull Button actionButton,
            @NonNull TextView merchantNameView,
            @NonNull ImageView bonPlanImage,
            @NonNull ImageButton likeButton,
            @NonNull RecyclerView tagList,
            @NonNull TextView likeCountView) {
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.merchantNameView = merchantNameView;
        this.bonPlanImage = bonPlanImage;
        this.likeButton = likeButton;
        this.tagList = tagList;
        this.likeCountView = likeCountView;
    }

    @NonNull
    public static BonPlanCellBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach false still lets the parent supply layout params for the
        // root, while the add step is left to the next lines.
        View root = inflater.inflate(R.layout.cell_bon_plan, parent, false);
        // When this is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BonPlanCellBinding bind(@NonNull View rootView) {
        // id always holds the last ID tried, so when the labelled block is left early it names the
        // view that was not found.
        int id;
        // Any failed null check falls through the nesting and out of this block to the error code
        // below; only the innermost branch returns.
        missingId:
        {
            id = R.id.bonPlanTitle;
            // findChildViewById searches the views under rootView and returns null when no view
            // has this ID.
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = R.id.btnBackground;
                Button actionButton = ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    id = R.id.commercantName;
                    TextView merchantNameView = ViewBindings.findChildViewById(rootView, id);
                    if (merchantNameView != null) {
                        id = R.id.ivBonPlan;
                        ImageView bonPlanImage = ViewBindings.findChildViewById(rootView, id);
                        if (bonPlanImage != null) {
                            id = R.id.ivLike;
                            ImageButton likeButton = ViewBindings.findChildViewById(rootView, id);
                            if (likeButton != null) {
                                id = R.id.rvTags;
                                RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
                                if (tagList != null) {
                                    id = R.id.tvCounterLike;
                                    TextView likeCountView = ViewBindings.findChildViewById(rootView, id);
                                    if (likeCountView != null) {
                                        // The cast requires the layout root to be a
                                        // RelativeLayout; any other root type throws
                                        // ClassCastException here.
                                        return new BonPlanCellBinding(
                                                (RelativeLayout) rootView,
                                                titleView,
                                                actionButton,
                                                merchantNameView,
                                                bonPlanImage,
                                                likeButton,
                                                tagList,
                                                likeCountView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, for example
        // org.obnolor.metropolitain:id/bonPlanTitle when the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
