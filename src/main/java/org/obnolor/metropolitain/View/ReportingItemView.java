/*
 * Shows one reporting as a list row. The constructor inflates item_reporting into this view at
 * full width and binds its children, and bind fills them from a Reporting. The first thumbnail
 * becomes the image, shown with a photo count badge. The status text and expected date share the
 * status color, and the expected date row collapses when there is no date. The delete action sends
 * the last bound reporting to the listener given to setOnDeleteListener, or null if bind has not
 * run.
 */
package org.obnolor.metropolitain.View;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.joanzapata.iconify.widget.IconTextView;
import com.squareup.picasso.Picasso;

import org.apache.commons.lang3.StringUtils;
import org.obnolor.metropolitain.Models.VO.Reporting.Reporting;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.adapters.reporting.ReportingAdapter;
import org.obnolor.metropolitain.utils.DateFormatter;

public class ReportingItemView extends LinearLayoutCompat {

    /**
     * Held so the delete callback can report which item this row shows.
     */
    private Reporting reporting;
    private ReportingAdapter.OnReportingDeleteListener listener;

    @BindView(R.id.reporting_image)
    ImageView reportingImage;

    @BindView(R.id.reporting_date)
    TextView reportingDate;

    @BindView(R.id.reporting_title)
    TextView reportingTitle;

    @BindView(R.id.reporting_message)
    TextView reportingMessage;

    @BindView(R.id.reporting_status)
    TextView reportingStatus;

    @BindView(R.id.reporting_expected_date)
    TextView reportingExpectedDate;

    @BindView(R.id.reporting_media_count_container)
    RelativeLayout reportingMediaCountContainer;

    @BindView(R.id.reporting_media_count)
    IconTextView reportingMediaCount;

    public ReportingItemView(Context context) {
        super(context);
        this.init(context);
    }

    private void init(final Context context) {
        // With attachToRoot set to true, inflate returns this view, so the params below size this
        // row itself: full width, with height fitted to its content.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_reporting, this, true);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, view);
    }

    public void bind(Reporting reportingVO) {
        this.reporting = reportingVO;
        this.reportingTitle.setText(reportingVO.getCategoryTitle());
        this.reportingMessage.setText(reportingVO.getDescription());

        // A null list and an empty list both take the else branch, so get(0) runs only when there
        // is at least one URL.
        if (reportingVO.getThumbUrls() != null && !reportingVO.getThumbUrls().isEmpty()) {
            Picasso.with(getContext()).load(reportingVO.getThumbUrls().get(0))
                    .placeholder(R.drawable.default_article).into(reportingImage);
            reportingMediaCountContainer.setVisibility(View.VISIBLE);
            // The count is the number of thumbnail URLs followed by an icon token that the
            // IconTextView draws as a camera. With three URLs the text is "3 {fa-camera}".
            this.reportingMediaCount.setText(reportingVO.getThumbUrls().size() + " " + "{fa-camera}");
        } else {
            reportingImage.setImageResource(R.drawable.default_article);
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            reportingMediaCountContainer.setVisibility(View.INVISIBLE);
        }

        this.reportingStatus.setText(reportingVO.getStatusLocalised(getContext()));
        // The status and the expected date both take the status color, resolved from the color
        // resource id that the reporting returns.
        this.reportingStatus.setTextColor(getContext().getResources().getColor(reportingVO.getStatusColorResource()));
        this.reportingExpectedDate.setTextColor(getContext().getResources().getColor(reportingVO.getStatusColorResource()));
        // capitalize raises only the first character of the formatted creation date.
        this.reportingDate.setText(StringUtils.capitalize(DateFormatter.format(reportingVO.getCreatedAt(), "EEE dd MMMM yyyy HH:mm")));

        final String processDateLoc = reportingVO.getProcessingDateLocalized(getContext());
        // Each branch sets both the text and the visibility, so a reused row never keeps an
        // expected date from an earlier reporting.
        if (!TextUtils.isEmpty(processDateLoc)) {
            this.reportingExpectedDate.setText(processDateLoc);
            reportingExpectedDate.setVisibility(View.VISIBLE);
        } else {
            this.reportingExpectedDate.setText(null);
            reportingExpectedDate.setVisibility(View.GONE);
        }
    }

    public void setOnDeleteListener(ReportingAdapter.OnReportingDeleteListener listener) {
        this.listener = listener;
    }

    @OnClick
    public void onDeletePressed() {
        if (listener != null) {
            listener.onDelete(reporting);
        }
    }
}
