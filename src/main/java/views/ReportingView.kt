/*
 * A list row for one Reporting. bind fills in the category, description, first thumbnail with a
 * media count, the status and its colour, the creation date and an optional expected date, then
 * wires the delete button. Delete clicks go to the ReportDeleteListener that was set, and do
 * nothing when none is set.
 */
package views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.databinding.ItemReportingBinding
import app.report.DateUtils2 as DateUtils
import app.reporting.ReportListAdapter
import com.squareup.picasso.Picasso
import org.apache.commons.lang3.StringUtils
import org.obnolor.metropolitain.Models.VO.Reporting.Reporting
import org.obnolor.metropolitain.R

class ReportingView : LinearLayoutCompat {
    lateinit var mBinding: ItemReportingBinding
    private var deleteListener: ReportListAdapter.ReportDeleteListener? = null

    constructor(context: Context) : this(context, null, 0)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Because attachToRoot is true, the inflated layout becomes the children of this view.
        mBinding = ItemReportingBinding.inflate(layoutInflater, this, true)
    }

    fun setOnDeleteListener(listener: ReportListAdapter.ReportDeleteListener?) {
        deleteListener = listener
    }

    fun bind(reporting: Reporting) {
        mBinding.reportingTitle.text = reporting.categoryTitle
        mBinding.reportingMessage.text = reporting.description
        // Only the first thumbnail is loaded; the counter shows how many there are, so three URLs
        // give "3 {fa-camera}".
        if (reporting.thumbUrls != null && !reporting.thumbUrls.isEmpty()) {
            Picasso.with(context)
                .load(reporting.thumbUrls[0])
                .placeholder(R.drawable.default_article)
                .into(mBinding.reportingImage)
            mBinding.reportingMediaCountContainer.visibility = VISIBLE
            mBinding.reportingMediaCount.text = reporting.thumbUrls.size.toString() + " {fa-camera}"
        } else {
            mBinding.reportingImage.setImageResource(R.drawable.default_article)
            // INVISIBLE hides the counter but still keeps its space in the layout.
            mBinding.reportingMediaCountContainer.visibility = INVISIBLE
        }
        mBinding.reportingStatus.text = reporting.getStatusLocalised(context)
        // The status text and the expected date are drawn in the same colour resource, which comes
        // from the status.
        mBinding.reportingStatus.setTextColor(context.resources.getColor(reporting.statusColorResource))
        mBinding.reportingExpectedDate.setTextColor(context.resources.getColor(reporting.statusColorResource))
        mBinding.reportingDate.text = StringUtils.capitalize(DateUtils.formatDate(reporting.createdAt, "EEE dd MMMM yyyy HH:mm"))
        val expectedDate = reporting.getProcessingDateLocalized(context)
        if (!TextUtils.isEmpty(expectedDate)) {
            mBinding.reportingExpectedDate.text = expectedDate
            mBinding.reportingExpectedDate.visibility = View.VISIBLE
        } else {
            // This branch clears the text and hides the view, so a row that showed an expected
            // date earlier is reset.
            mBinding.reportingExpectedDate.text = null
            mBinding.reportingExpectedDate.visibility = View.GONE
        }
        // The lambda captures this reporting, so each bind replaces the handler with one for the
        // current item.
        mBinding.reportingDeleteAction.setOnClickListener { view: View -> onDeleteClicked(reporting, view) }
    }

    private fun onDeleteClicked(reporting: Reporting?, view: View) {
        // The listener is read at click time, and the click is ignored when none is set.
        deleteListener?.onDelete(reporting)
    }
}
