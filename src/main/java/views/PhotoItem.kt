package views

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.databinding.ItemReportingImageBinding

/**
 * A picked photo of a report form, shown while it is uploaded: the progress shows during the
 * upload, the retry button after a failure, and neither once the photo has its uuid.
 */
class PhotoItem : RelativeLayout {
    lateinit var mBinding: ItemReportingImageBinding
    /** The uuid the server gave the uploaded photo; setting it ends the upload's progress. */
    var uuid: String? = null
        set(value) {
            field = value
            if (value != null) hideOverlay()
        }
    /**
     * Null until initialize is called; every action callback does nothing before then.
     */
    private var actionListener: Listener? = null

    constructor(context: Context) : this(context, null, 0)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = ItemReportingImageBinding.inflate(layoutInflater, this, true)
        mBinding.reportingImageItemDelete.setOnClickListener { view: View -> onDeleteClicked(view) }
        mBinding.reportingImageItemRetryAction.setOnClickListener { view: View -> onRetryClicked(view) }
    }

    private fun onDeleteClicked(view: View) {
        actionListener?.onDelete()
    }

    /**
     * The progress overlay appears only when a listener received the retry.
     */
    private fun onRetryClicked(view: View) {
        actionListener?.let {
            it.onRetry()
            markUploading()
        }
    }

    fun initialize(bitmap: Bitmap?, actionListener: Listener?) {
        mBinding.reportingImageItemImage.setImageBitmap(bitmap)
        this.actionListener = actionListener
    }

    fun hideOverlay() {
        mBinding.reportingImageItemProgress.visibility = GONE
    }

    /**
     * Progress and retry are exclusive: showing progress hides the retry container.
     */
    fun markUploading() {
        mBinding.reportingImageItemProgress.visibility = VISIBLE
        mBinding.reportingImageItemRetryContainer.visibility = GONE
    }

    /**
     * Hides progress first, then reveals the retry container.
     */
    fun markFailed() {
        hideOverlay()
        mBinding.reportingImageItemRetryContainer.visibility = VISIBLE
    }

    /**
     * Callbacks for one photo's delete and retry actions.
     */
    interface Listener {
        fun onDelete()
        fun onRetry()
    }
}
