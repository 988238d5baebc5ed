/*
 * Shows one offer as a search result card, built from either of two data types, each with its own
 * bind overload. Both overloads set a gradient background and then fill the title, a horizontal
 * tag list, the merchant name, the image, the like count and the like icon. They finish by
 * attaching the click listener to the full-card button. They differ only in background and in the
 * search type adding a "Gratuit" tag for free offers. The constructor inflates item_young_search
 * into this layout and binds the child views before any bind call.
 */
package org.obnolor.metropolitain.View;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.obnolor.easyandroid.style.TextStyles;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.adapters.tags.TagAdapter;
import org.obnolor.metropolitain.Fragments.Offers.data.model.young.search.BonPlanSearchVO;
import org.obnolor.metropolitain.Fragments.Offers.data.model.bonplan.item.BonPlanVO;

public class SearchOfferResultItemView extends LinearLayout {

    @BindView(R.id.ivBonPlan)
    ImageView imageView;
    @BindView(R.id.commercantName)
    TextView commercantName;
    @BindView(R.id.tvCounterLike)
    TextView likeCounter;
    /**
     * The click listener passed to bind is set on this button, not on the card view itself.
     */
    @BindView(R.id.btnBackground)
    Button cellBtn;
    @BindView(R.id.bonPlanTitle)
    TextView title;
    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.rvTags)
    RecyclerView rvTags;

    public SearchOfferResultItemView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_young_search, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * The blue background is applied before the null checks, so a null item still changes the
     * card's background.
     */
    public void bind(BonPlanSearchVO data, View.OnClickListener clickListener) {

        Context context = getContext();

        setBackgroundResource(R.drawable.gradient_blue_jeune);

        // When data or the context is null, the method returns before touching any child view, and
        // the card keeps the content it already had.
        if (data == null || context == null)
            return;

        if (data.getTitle() != null && !data.getTitle().isEmpty()) {
            title.setText(data.getTitle());
            TextStyles.TitleStyle.apply(context, title);
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }

        // The list holds at most two tags: the item's own tag when it is non-empty, then "Gratuit"
        // when isFree is true. A free item with a tag gives [tag, "Gratuit"].
        ArrayList<String> tagsList = new ArrayList<>();
        if (data.getTag() != null && data.getTag().length() > 0) {
            tagsList.add(data.getTag());
        }

        // isFree returns a Boolean; checking for null first keeps the unboxing from throwing.
        if (data.isFree() != null && data.isFree()) {
            tagsList.add("Gratuit");
        }

        // With no tags the list is hidden, so a reused cell does not show its earlier tags.
        rvTags.setVisibility(View.GONE);
        if (tagsList.size() > 0) {
            // A new adapter and layout manager are built on each bind, so the list reflects this
            // item only. The color argument is passed as a resource id.
            TagAdapter adapter = new TagAdapter(getContext(), tagsList, R.color.gray_active_icon);

            rvTags.setVisibility(View.VISIBLE);
            rvTags.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            rvTags.setAdapter(adapter);
        }


        if (!TextUtils.isEmpty(data.getCommercantName())) {
            // Html.fromHtml renders markup and entities in the name, so "A &amp; B" shows as "A &
            // B".
            commercantName.setText(Html.fromHtml(data.getCommercantName()));
            TextStyles.BodyStyle.apply(context, commercantName);
            commercantName.setVisibility(View.VISIBLE);
        } else {
            commercantName.setVisibility(View.GONE);
        }
        if (getContext() != null) {
            if (data.getImageUrl() != null && !data.getImageUrl().isEmpty()) {
                // Empty URLs go to the else branch because Picasso rejects an empty path with an
                // exception. The logo also serves as the placeholder while a real URL loads.
                Picasso.with(getContext()).load(data.getImageUrl()).placeholder(getContext().getResources().getDrawable(R.mipmap.logojeune)).into(imageView);
            } else {
                imageView.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.logojeune));
            }
        }
        likeCounter.setTextColor(Color.DKGRAY);
        // A null like count is shown as 0 inside the like_count string resource.
        likeCounter.setText(context.getString(R.string.like_count, data.getLikeCount() == null ? 0 : data.getLikeCount()));
        TextStyles.BodyStyle.apply(context, likeCounter);
        // The filled heart appears only when the count is at least 1; a null count or 0 gives the
        // empty icon.
        ivLike.setImageDrawable(data.getLikeCount() != null && data.getLikeCount().intValue() > 0 ? getContext().getResources().getDrawable(R.drawable.ic_like_full) : getContext().getResources().getDrawable(R.drawable.ic_like));


        // A null listener leaves the button with whatever listener it already had.
        if (clickListener != null) {
            cellBtn.setOnClickListener(clickListener);
        }


    }

    /**
     * Follows the same steps as the search overload, but with a violet background and no
     * free-offer tag: only the item's own tag feeds the list.
     */
    public void bind(BonPlanVO data, View.OnClickListener clickListener) {

        Context context = getContext();

        setBackgroundResource(R.drawable.gradient_violet);

        if (data == null || context == null)
            return;

        if (data.getTitle() != null && !data.getTitle().isEmpty()) {
            title.setText(data.getTitle());
            TextStyles.TitleStyle.apply(context, title);
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }

        ArrayList<String> tagsList = new ArrayList<>();
        if (data.getTag() != null && data.getTag().length() > 0) {
            tagsList.add(data.getTag());
        }

        rvTags.setVisibility(View.GONE);
        if (tagsList.size() > 0) {
            TagAdapter adapter = new TagAdapter(getContext(), tagsList, R.color.gray_active_icon);

            rvTags.setVisibility(View.VISIBLE);
            rvTags.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            rvTags.setAdapter(adapter);
        }


        if (data.getCommercantName() != null && !data.getCommercantName().isEmpty()) {
            commercantName.setText(Html.fromHtml(data.getCommercantName()));
            TextStyles.BodyStyle.apply(context, commercantName);
            commercantName.setVisibility(View.VISIBLE);
        } else {
            commercantName.setVisibility(View.GONE);
        }
        if (getContext() != null) {
            if (data.getImageUrl() != null && !data.getImageUrl().isEmpty()) {
                Picasso.with(getContext()).load(data.getImageUrl()).placeholder(getContext().getResources().getDrawable(R.mipmap.logojeune)).into(imageView);
            } else {
                imageView.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.logojeune));
            }
        }
        likeCounter.setTextColor(Color.DKGRAY);
        // As in the other overload, a missing like count is shown as 0 and gives the empty heart
        // below.
        likeCounter.setText(context.getString(R.string.like_count, data.getLikeCount() == null ? 0 : data.getLikeCount()));
        TextStyles.BodyStyle.apply(context, likeCounter);
        ivLike.setImageDrawable(data.getLikeCount() != null && data.getLikeCount().intValue() > 0 ? getContext().getResources().getDrawable(R.drawable.ic_like_full) : getContext().getResources().getDrawable(R.drawable.ic_like));


        if (clickListener != null) {
            cellBtn.setOnClickListener(clickListener);
        }


    }
}
