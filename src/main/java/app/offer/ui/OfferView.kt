/*
 * Shows one offer as a list cell. The layout is inflated into this view once, and setOffer fills
 * it again on every call. setOffer shows or hides the title, merchant and tags, tints the like
 * icons and picks a fallback logo by offer type, and loads the remote image with Picasso. It then
 * shows the like count from the mapper for that type and makes the action button open
 * OfferDetailsFragment in a content activity.
 */
package app.offer.ui

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.ui.TagAdapter
import app.databinding.BonPlanCellBinding
import domain.Offer
import domain.Offer.OfferType
import app.offer.OfferMapper
import app.offers.details.OfferDetailsFragment
import app.report.ContentActivityLauncher
import app.report.StringUtils2
import app.utils.FontFace
import app.ixvetro.IxveTroMapper
import com.squareup.picasso.Picasso
import org.apache.commons.lang3.StringUtils
import org.obnolor.metropolitain.R

class OfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init before any other method runs, so the other methods can use it without null
     * checks.
     */
    lateinit var mBinding: BonPlanCellBinding

    private fun bindViews(context: Context) {
        val binding = mBinding

        FontFace.avenirBlack.applyTo(context, binding.titleView)

        val avenirMedium = FontFace.avenirMedium
        avenirMedium.applyTo(context, binding.merchantNameView)
        avenirMedium.applyTo(context, binding.likeCountView)
    }

    init {
        // Passing true as attachToRoot adds the inflated layout as a child of this view.
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = BonPlanCellBinding.inflate(layoutInflater, this, true)

        bindViews(context)

    }

    /**
     * The offer's id and type name become the fragment arguments. The view's context must be an
     * Activity, or the cast throws ClassCastException.
     */
    private fun openOfferDetail(
        offer: Offer,
        offerView: OfferView,
        view: View
    ) {
        val arguments = OfferDetailsFragment.createArguments(offer.id, offer.type.toString())
        ContentActivityLauncher
            .startContentActivity(OfferDetailsFragment::class.java, arguments, offerView.context as Activity, false)
    }

    /**
     * Title, merchant and tag list visibility is set both ways, so a recycled view does not keep
     * it from the previous offer.
     */
    fun setOffer(offer: Offer) {
        val binding = mBinding

        val title = offer.title
        if (title == null || StringUtils.isBlank(title)) {
            binding.titleView.visibility = View.GONE
        } else {
            binding.titleView.visibility = View.VISIBLE
            binding.titleView.text = offer.title
        }

        val merchantName = offer.merchantName
        if (merchantName == null || StringUtils.isBlank(merchantName)) {
            binding.merchantNameView.visibility = View.GONE
        } else {
            binding.merchantNameView.visibility = View.VISIBLE
            binding.merchantNameView.text = offer.merchantName
        }

        val context = context

        val tags = ArrayList<String>()
        val bonPlanType = offer.tag
        // Tags keep a fixed order: the offer's own tag comes first and the localized free label
        // second. A free offer tagged X gets [X, free].
        if (bonPlanType != null && bonPlanType.isNotEmpty()) {
            tags.add(bonPlanType)
        }
        if (offer.isFree) {
            tags.add(context.resources.getString(R.string.free))
        }

        // A new adapter and layout manager are set on every call, replacing whatever the previous
        // offer left behind.
        if (tags.size > 0) {
            val adapter = TagAdapter(context, tags, R.color.gray_active_icon)
            binding.tagList.visibility = View.VISIBLE
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.tagList.layoutManager = layoutManager
            binding.tagList.adapter = adapter
        } else {
            binding.tagList.visibility = View.GONE
        }

        // mutate gives these drawables their own state, so the color filters below do not tint
        // other users of the same resources.
        val likeFill = context.resources.getDrawable(R.drawable.ic_like_full).mutate()
        val likeEmpty = context.resources.getDrawable(R.drawable.ic_like).mutate()

        // For any type other than young or old, the icons stay untinted and defaultImage stays 0.
        var defaultImage = 0
        when (offer.type) {
            OfferType.young -> {
                val color = context.resources.getColor(R.color.young_blue)
                likeFill.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                likeEmpty.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                defaultImage = R.drawable.logoyoung
            }
            OfferType.old -> {
                val color = context.resources.getColor(R.color.old_green)
                likeFill.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                likeEmpty.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                defaultImage = R.drawable.logoold
            }
        }

        val imageUrl = offer.imageUrl
        // isEmpty counts both null and "" as empty, so only a non-empty URL goes to Picasso, with
        // the type's logo as the placeholder.
        if (!StringUtils.isEmpty(imageUrl)) {
            try {
                Picasso.with(context)
                    .load(imageUrl)
                    .placeholder(this.resources.getDrawable(defaultImage))
                    .into(binding.bonPlanImage)
            } catch (e: Exception) {
                // An exception thrown while building the request is printed, and the image view
                // keeps whatever it showed before.
                e.printStackTrace()
            }
        } else {
            binding.bonPlanImage.setImageDrawable(this.resources.getDrawable(defaultImage))
        }

        val likeInfo = offer.likeInfo
        // likeInfo only decides whether a count is shown; the number itself comes from the mapper
        // for the offer's type, and any other type counts 0. For example, a young offer whose
        // mapper returns 3 shows the filled icon and "3 J'aime". A null result shows the empty
        // icon and "0 J'aime".
        if (likeInfo != null) {
            var like: Int? = 0
            if (offer.type === OfferType.young) {
                like = IxveTroMapper.getInstance().getLike(offer.id)
            } else if (offer.type === OfferType.old) {
                like = OfferMapper.getInstance().getLike(offer.id)
            }

            if (like == null) {
                like = 0
            }
            val likeCount = like.toString()

            binding.likeButton.setImageDrawable(if (like > 0) likeFill else likeEmpty)
            binding.likeCountView.text = "$likeCount J'aime"
        } else {
            // Here the count text is left unchanged.
            binding.likeButton.setImageDrawable(likeEmpty)
        }

        // Open details on click
        binding.actionButton.setOnClickListener { view ->
            openOfferDetail(
                offer,
                this@OfferView,
                view
            )
        }
    }
}
