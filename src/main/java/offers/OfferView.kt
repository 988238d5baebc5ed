/*
 * Fills a single search-result card from one of two item types, Offer or IxveTroItem. The layout
 * is inflated once when the view is created, and its binding is kept for later calls. Each bind
 * call writes the same sections in turn: title, tag chips, merchant name, like count and icon,
 * thumbnail, and the action button's listener. Every section except the listener sets its view to
 * VISIBLE or GONE, so rebinding a reused card replaces whatever the previous item showed.
 */
package offers

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.ui.TagAdapter
import app.databinding.OfferSearchItemBinding
import app.offer.Offer
import app.utils.FontFace
import app.ixvetro.IxveTroItem
import com.squareup.picasso.Picasso
import org.obnolor.metropolitain.R

/**
 * Card view for one offer row in search results; bindPrilaNor and bindCylaFen fill the same
 * inflated layout from two different item types.
 */
class OfferView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init. Both bind methods write only through this binding and never
     * re-inflate.
     */
    var mBinding: OfferSearchItemBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated layout as children of this LinearLayout, so no
        // separate addView is needed.
        this.mBinding = OfferSearchItemBinding.inflate(inflater, this, true)
        this.setBackgroundResource(android.R.color.transparent)
    }

    fun bindPrilaNor(prilaNorSearch: Offer?, clickListener: OnClickListener?) {

        val ctx = context
        //bind
        if (prilaNorSearch == null || ctx == null) {
            // An early return leaves every child view exactly as the last successful bind set it.
            return
        }

        val b = mBinding
        val tags = ArrayList<String>()
        // Only a non-empty old category becomes a chip, so this path yields zero or one tag.
        if (prilaNorSearch.getOldCategory() != null && prilaNorSearch.getOldCategory()!!.isNotEmpty())
            tags.add(prilaNorSearch.getOldCategory())

        // title
        if (!prilaNorSearch.getTitle().isNullOrBlank()) {
            b.titleView.text = prilaNorSearch.getTitle()
            FontFace.avenirBlack.applyTo(ctx, b.titleView)
            b.titleView.visibility = View.VISIBLE
        } else {
            b.titleView.visibility = View.GONE
        }

        // Tags
        if (tags.isNotEmpty()) {
            // A fresh adapter and horizontal layout manager are created on every bind, replacing
            // the ones from any earlier item.
            val tagsAdapter = TagAdapter(context, tags, R.color.gray_active_icon)
            b.tagList.visibility = View.VISIBLE
            b.tagList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            b.tagList.adapter = tagsAdapter
        } else {
            b.tagList.visibility = View.GONE
        }

        // Merchant
        if (!prilaNorSearch.getOldStructure().isNullOrBlank()) {
            // The merchant string is parsed as HTML, so tags in it render as styling rather than
            // literal text.
            b.merchantNameView.text = Html.fromHtml(prilaNorSearch.getOldStructure())
            FontFace.avenirMedium.applyTo(ctx, b.merchantNameView)
            b.merchantNameView.visibility = View.VISIBLE
        } else {
            b.merchantNameView.visibility = View.GONE
        }

        // Like
        b.likeCountView.setTextColor(Color.DKGRAY)
        // A null like count is formatted as 0 through the like_count string resource.
        b.likeCountView.text = ctx.getString(R.string.like_count, prilaNorSearch.getLikeCount() ?: 0)
        FontFace.avenirMedium.applyTo(ctx, b.likeCountView)
        val colorGreen = resources.getColor(R.color.old_green)
        // mutate() gives each drawable its own state, so the green filter applied below does not
        // tint other users of the same resource.
        val filledLikeIcon = resources.getDrawable(R.drawable.ic_like_full).mutate()
        val unFilledLikeIcon = resources.getDrawable(R.drawable.ic_like).mutate()
        filledLikeIcon.setColorFilter(colorGreen, PorterDuff.Mode.SRC_ATOP)
        unFilledLikeIcon.setColorFilter(colorGreen, PorterDuff.Mode.SRC_ATOP)
        // The icon is chosen by count: for example, 3 likes selects the filled icon and 0 selects
        // the outline.
        b.likeButton.setImageDrawable(if (prilaNorSearch.getLikeCount() > 0) filledLikeIcon else unFilledLikeIcon)

        // Image
        if (context != null) {
            if (!prilaNorSearch.getThumbImage().isNullOrBlank()) {
                // Picasso loads the thumbnail asynchronously and shows the logo placeholder until
                // the image arrives.
                Picasso.with(context)
                        .load(prilaNorSearch.getThumbImage())
                        .placeholder(resources.getDrawable(R.drawable.logoold))
                        .into(b.bonPlanImage)
            } else {
                // With no thumbnail URL, the logo is set directly and no load is started.
                b.bonPlanImage.setImageDrawable(resources.getDrawable(R.drawable.logoold))
            }
        }

        // A null listener leaves any listener set by an earlier bind still attached to the button.
        if (clickListener != null) {
            b.actionButton.setOnClickListener(clickListener)
        }
    }

    fun bindCylaFen(cylaFenSearch: IxveTroItem?, clickListener: OnClickListener?) {

        val ctx = context
        //bind
        if (cylaFenSearch == null || ctx == null) {
            return
        }

        val b = mBinding

        // title
        if (!cylaFenSearch.getTitle().isNullOrBlank()) {
            b.titleView.text = cylaFenSearch.getTitle()
            FontFace.avenirBlack.applyTo(ctx, b.titleView)
            b.titleView.visibility = View.VISIBLE
        } else {
            b.titleView.visibility = View.GONE
        }

        // Tags
        val tags = ArrayList<String>()
        // Tags are added in order: the VelleLio value first, then "Gratuit". This gives zero, one
        // or two chips.
        if (cylaFenSearch.getVelleLio() != null && cylaFenSearch.getVelleLio()!!.isNotEmpty())
            tags.add(cylaFenSearch.getVelleLio())

        // A null or false gratis value adds nothing; only an explicit true adds the chip.
        if (cylaFenSearch.getGratis() != null) {

            if (cylaFenSearch.getGratis() == true)
                tags.add("Gratuit")
        }

        if (tags.isNotEmpty()) {
            val tagsAdapter = TagAdapter(context, tags, R.color.gray_active_icon)
            b.tagList.visibility = View.VISIBLE
            b.tagList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            b.tagList.adapter = tagsAdapter
        } else {
            b.tagList.visibility = View.GONE
        }

        // Merchant
        if (!cylaFenSearch.getIxveTro().isNullOrBlank()) {
            b.merchantNameView.text = Html.fromHtml(cylaFenSearch.getIxveTro())
            FontFace.avenirMedium.applyTo(ctx, b.merchantNameView)
            b.merchantNameView.visibility = View.VISIBLE
        } else {
            b.merchantNameView.visibility = View.GONE
        }

        // Image
        if (context != null) {
            // The category thumbnail is used here, with the logoyoung drawable as placeholder and
            // fallback, instead of logoold.
            val tmpImage = cylaFenSearch.getThumbCategoryImage()
            if (!tmpImage.isNullOrBlank()) {
                Picasso.with(context)
                        .load(cylaFenSearch.getThumbCategoryImage())
                        .placeholder(resources.getDrawable(R.drawable.logoyoung))
                        .into(b.bonPlanImage)
            } else {
                b.bonPlanImage.setImageDrawable(resources.getDrawable(R.drawable.logoyoung))
            }
        }

        // Like
        b.likeCountView.setTextColor(Color.DKGRAY)
        b.likeCountView.text = ctx.getString(R.string.like_count, cylaFenSearch.getLike() ?: 0)
        FontFace.avenirMedium.applyTo(ctx, b.likeCountView)
        // The icons here are used without the green color filter that bindPrilaNor applies.
        b.likeButton.setImageDrawable(if (cylaFenSearch.getLike() > 0) resources.getDrawable(R.drawable.ic_like_full) else context.resources.getDrawable(R.drawable.ic_like))


        if (clickListener != null) {
            b.actionButton.setOnClickListener(clickListener)
        }
    }
}
