/*
 * A row view for one Article notification. The constructor inflates the layout into the view
 * itself. bind fills in the title, description, icon and date, and wires the delete button. Clicks
 * go to the OnDeleteListener that was set, and do nothing when none is set.
 */
package views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.databinding.NotificationItemBinding
import app.report.DateUtils2 as DateUtils
import app.ui.adapter.EmergencyAdapter
import article.Article
import com.squareup.picasso.Picasso
import org.apache.commons.lang3.StringUtils
import org.obnolor.metropolitain.R

class NotificationView : RelativeLayout {
    lateinit var mBinding: NotificationItemBinding
    private var deleteListener: EmergencyAdapter.OnDeleteListener? = null

    constructor(context: Context) : this(context, null, 0)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Because attachToRoot is true, the inflated views become children of this view.
        mBinding = NotificationItemBinding.inflate(layoutInflater, this, true)
    }

    fun setOnDeleteListener(listener: EmergencyAdapter.OnDeleteListener?) {
        deleteListener = listener
    }

    fun bind(notification: Article) {
        mBinding.titleView.text = notification.title
        mBinding.messageView.text = notification.description
        Picasso.with(context)
            .load(notification.icon)
            .placeholder(R.drawable.default_article)
            .into(mBinding.imageView)
        if (notification.date != null) {
            // Formats the date as weekday, day, full month, year and 24-hour time; capitalize then
            // upper-cases the first character.
            val dateText = StringUtils.capitalize(DateUtils.formatDate(notification.date, "EEE dd MMMM yyyy HH:mm"))
            if (!TextUtils.isEmpty(dateText)) {
                mBinding.dateView.text = dateText
            }
        }
        // The lambda captures this notification, so each bind replaces the click handler with one
        // for the current item.
        mBinding.deleteButton.setOnClickListener { view: View -> onDeleteClicked(notification, view) }
    }

    private fun onDeleteClicked(notification: Article?, view: View) {
        // The listener is read when the click happens, so a listener set after bind still receives
        // the notification.
        deleteListener?.onDelete(notification)
    }
}
