/*
 * Gives typed access to the child views of the item_offer_search layout. It uses the same seven
 * view IDs and the same field set as the bon plan cell, so the same fields work for both layouts.
 * inflate builds the layout without attaching it, adds it to the parent only if requested, and
 * calls bind. bind checks each ID in turn and returns the holder only when all seven exist;
 * otherwise it throws a NullPointerException that names the first missing ID.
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

public final class OfferSearchItemBinding {

    @NonNull public final TextView titleView;

    @NonNull public final Button actionButton;

    @NonNull public final TextView merchantNameView;

    @NonNull public final ImageView bonPlanImage;

    @NonNull public final ImageButton likeButton;

    @NonNull public final RecyclerView tagList;

    @NonNull public final TextView likeCountView;

    private OfferSearchItemBinding(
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
    public static OfferSearchItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params at this point; attaching waits for the check
        // below.
        View root = inflater.inflate(R.layout.item_offer_search, parent, false);
        // Requires a non-null parent whenever this is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfferSearchItemBinding bind(@NonNull View rootView) {
        // Holds the most recent lookup ID, which the error path turns into a readable name.
        int id;
        // Every failed null check drops out of this block, so control reaches the throw only when
        // some view is missing.
        missingId:
        {
            id = R.id.bonPlanTitle;
            // Searches the views under rootView by ID; a null result means this layout has no such
            // view.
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
                                    // The last of the seven lookups; reaching it means the six
                                    // before it all succeeded.
                                    id = R.id.tvCounterLike;
                                    TextView likeCountView = ViewBindings.findChildViewById(rootView, id);
                                    if (likeCountView != null) {
                                        // The layout's root has to be a RelativeLayout for this
                                        // cast to pass.
                                        return new OfferSearchItemBinding(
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
        // getResourceName gives a package:type/entry string such as
        // org.obnolor.metropolitain:id/rvTags.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
