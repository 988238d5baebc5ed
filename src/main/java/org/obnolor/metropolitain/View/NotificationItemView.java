/*
 * Shows one notification as a list row. The constructor inflates item_notification into this
 * layout at full width and binds its child views. bind copies a NotificationVO's title, message,
 * image and formatted date into those views. The delete control then hands the last bound
 * notification to the listener set by setOnDeleteListener, so bind must run before a delete press
 * for the listener to receive a notification rather than null.
 */
package org.obnolor.metropolitain.View;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import org.apache.commons.lang3.StringUtils;
import org.obnolor.metropolitain.Models.VO.Notification.NotificationVO;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.adapters.notification.NotificationAdapter.NotificationDeleteListener;
import org.obnolor.metropolitain.utils.DateFormatter;

public class NotificationItemView extends LinearLayoutCompat {

    /**
     * The item last passed to bind. onDeletePressed reports it, so it stays null until bind runs.
     */
    private NotificationVO notification;
    private NotificationDeleteListener deleteListener;

    @BindView(R.id.notification_title)
    TextView notificationTitle;

    @BindView(R.id.notification_image)
    ImageView notificationImage;

    @BindView(R.id.notification_date)
    TextView notificationDate;

    @BindView(R.id.notification_message)
    TextView notificationMessage;

    public NotificationItemView(Context context) {
        super(context);
        this.init(context);
    }

    private void init(Context context) {
        // With attachToRoot set to true, inflate returns this view itself. The next line therefore
        // sizes this row to full width and content height, and the binding searches this view's
        // own tree.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_notification, this, true);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, view);
    }

    public void bind(NotificationVO notificationVO) {
        this.notification = notificationVO;
        this.notificationTitle.setText(notificationVO.getTitle());
        this.notificationMessage.setText(notificationVO.getMessage());
        // Picasso loads the image asynchronously and shows the default article drawable until the
        // image arrives.
        Picasso.with(getContext()).load(notificationVO.getImageUrl())
                .placeholder(R.drawable.default_article).into(notificationImage);
        if (notificationVO.getDate() != null) {
            // capitalize upper-cases only the first character and passes null through, which the
            // empty check below catches. When the date is null or formats to empty text, the date
            // view keeps whatever text it already had.
            String dateCapitalised = StringUtils.capitalize(DateFormatter.format(notificationVO.getDate(), "EEE dd MMMM yyyy HH:mm"));
            if (!TextUtils.isEmpty(dateCapitalised)) {
                this.notificationDate.setText(dateCapitalised);
            }
        }
    }

    public void setOnDeleteListener(NotificationDeleteListener listener) {
        this.deleteListener = listener;
    }

    @OnClick
    public void onDeletePressed() {
        // With no listener registered, a delete press does nothing.
        if (deleteListener != null) {
            deleteListener.onDelete(notification);
        }
    }
}
