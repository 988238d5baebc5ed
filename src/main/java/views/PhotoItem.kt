package views

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.databinding.ItemReportingImageBinding

class PhotoItem : RelativeLayout {
    lateinit var mBinding: ItemReportingImageBinding
    var uuid: String? = null
    /**
     * Null until showImage is called; every action callback does nothing before then.
     */
    private var actionListener: ActionListener? = null

    constructor(context: Context) : this(context, null, 0)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = ItemReportingImageBinding.inflate(layoutInflater, this, true)
        mBinding.reportingImageItemDelete.setOnClickListener { view: View -> onCancelClicked(view) }
        mBinding.reportingImageItemDelete.setOnClickListener { view: View -> onRetryClicked(view) }
        mBinding.reportingImageItemRetryAction.setOnClickListener { view: View -> onConfirmClicked(view) }
    }

    private fun onCancelClicked(view: View) {
        actionListener?.onCancel()
    }

    private fun onRetryClicked(view: View) {
        actionListener?.onCancel()
    }

    /**
     * The progress overlay appears only when a listener received the confirm.
     */
    private fun onConfirmClicked(view: View) {
        actionListener?.let {
            it.onConfirm()
            showOverlay()
        }
    }

    fun showImage(bitmap: Bitmap?, actionListener: ActionListener?) {
        mBinding.reportingImageItemImage.setImageBitmap(bitmap)
        this.actionListener = actionListener
    }

    fun hideOverlay() {
        mBinding.reportingImageItemProgress.visibility = GONE
    }

    /**
     * Progress and retry are exclusive: showing progress hides the retry container.
     */
    fun showOverlay() {
        mBinding.reportingImageItemProgress.visibility = VISIBLE
        mBinding.reportingImageItemRetryContainer.visibility = GONE
    }

    /**
     * Hides progress first, then reveals the retry container.
     */
    fun showError() {
        hideOverlay()
        mBinding.reportingImageItemRetryContainer.visibility = VISIBLE
    }

    /**
     * Callbacks for one photo's confirm and cancel actions.
     */
    interface ActionListener {
        fun onConfirm()
        fun onCancel()
    }
}
