/*
 * Shows one offer category as a row with a title and a switch. setOfferCategory fills the binding,
 * sets the switch with no listener attached, tints it by category type and then attaches a
 * listener. Each toggle retints the switch, starts an ArticleFlagUpdater with the category id, new
 * state and type, and stores the state on the item.
 */
package app.offer.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import callback.TaskCallback
import app.databinding.SettingsOfferCellBinding
import loader.ArticleFlagUpdater
import domain.CategoryItem
import domain.Offer
import org.obnolor.metropolitain.Application.NCAApp
import org.obnolor.metropolitain.R

/**
 * Handles offer category selection
 * Sub-views:
 *  - Title
 *  - Toggle selection
 */
class OfferCategoryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                          defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated in init and attached to this layout, so the binding's views exist before
     * setOfferCategory runs.
     */
    var mBinding: SettingsOfferCellBinding

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
         mBinding = SettingsOfferCellBinding.inflate(layoutInflater as LayoutInflater, this, true)
    }

    fun setOfferCategory(offerCategory: CategoryItem) {
        val type = offerCategory.type
        // Categories of type old get old_green; any other type gets young_blue.
        val colorId = if (type == Offer.OfferType.old) R.color.old_green else R.color.young_blue
        mBinding.titleView.text = offerCategory.title
        val toggle = mBinding.toggleSwitch
        // The listener is cleared first, so setting isChecked here does not fire a listener
        // attached by an earlier call.
        toggle.setOnCheckedChangeListener(null)
        toggle.isChecked = offerCategory.isSelected
        // set color
        tintSwitch(offerCategory.isSelected, colorId)

        toggle.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            onCategoryToggled(this, colorId, offerCategory, buttonView, isChecked)
        }
    }

    /**
     * Tints the switch with the category color when checked, light gray otherwise
     */
    private fun tintSwitch(isChecked: Boolean, colorId: Int) {
        val color = NCAApp.appContext!!.resources.getColor(colorId)
        // mutate gives this switch its own drawable state, so the MULTIPLY tint does not spread to
        // other views sharing the drawable.
        mBinding.toggleSwitch.thumbDrawable.mutate().setColorFilter(if (isChecked) { color }
                    else { Color.LTGRAY }, PorterDuff.Mode.MULTIPLY)
        mBinding.toggleSwitch.trackDrawable.mutate().setColorFilter(if (isChecked) { color }
        else  { Color.LTGRAY }, PorterDuff.Mode.MULTIPLY)
    }

    companion object {
        /**
         * Tints the switch, sends the new selection and stores it on the category
         */
       private fun onCategoryToggled(view: OfferCategoryView, colorId: Int, offerCategory: CategoryItem, buttonView: CompoundButton, isChecked: Boolean) {
            view.tintSwitch(isChecked, colorId)
            // Both task callbacks are empty. isSelected is set right after execute, without
            // waiting for the task's result.
            ArticleFlagUpdater(offerCategory.id, isChecked, offerCategory.type).execute(object : TaskCallback<Void?>() {
                override fun onSuccess(result: Void?) {}
                override fun onError(e: Exception) {}
            })
            offerCategory.isSelected = isChecked
        }
    }
}
