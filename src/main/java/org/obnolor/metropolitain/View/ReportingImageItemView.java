/*
 * Shows one picked image in a reporting form along with its upload state. setImage puts the bitmap
 * on screen and stores the listener. The progress and retry methods switch between a spinner and a
 * retry panel, and the delete and retry buttons call back to that listener. uuid is a value held
 * for the caller; the view itself never reads it.
 */
package org.obnolor.metropolitain.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.obnolor.metropolitain.R;

public class ReportingImageItemView extends LinearLayout {

    /**
     * The callbacks carry no arguments. A caller that needs to know which item fired keeps its own
     * reference or reads getUuid.
     */
    public interface ImageItemListener {
        void onRetry();
        void onDelete();
    }

    private ImageItemListener listener;

    @BindView(R.id.reporting_image_item_image)
    ImageView reportingImageItemImage;

    @BindView(R.id.reporting_image_item_progress)
    ProgressBar reportingImageItemProgress;

    @BindView(R.id.reporting_image_item_retry_container)
    LinearLayout reportingImageItemRetryContainer;

    private String uuid;

    public ReportingImageItemView(Context context) {
        super(context);
        this.init(context);
    }

    private void init(final Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_reporting_image, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * The listener stored here receives both button callbacks. It replaces any listener from an
     * earlier call.
     */
    public void setImage(Bitmap bitmap, ImageItemListener listener) {
        this.reportingImageItemImage.setImageBitmap(bitmap);
        this.listener = listener;
    }

    public void hideProgress() {
        this.reportingImageItemProgress.setVisibility(GONE);
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return this.uuid;
    }

    /**
     * Shows the spinner and hides the retry panel, so only the spinner is visible after this call.
     */
    public void showProgress() {
        this.reportingImageItemProgress.setVisibility(VISIBLE);
        this.reportingImageItemRetryContainer.setVisibility(GONE);
    }

    /**
     * Goes through hideProgress so the spinner is gone before the retry panel appears.
     */
    public void showRetry() {
        this.hideProgress();
        this.reportingImageItemRetryContainer.setVisibility(VISIBLE);
    }

    @OnClick
    public void onDeletePressed() {
        if (this.listener != null) {
            this.listener.onDelete();
        }
    }

    @OnClick
    public void onRetryPressed() {
        // Without a listener nothing happens and the retry panel stays up. With a listener, the
        // view switches back to progress right after asking for the retry.
        if (this.listener != null) {
            this.listener.onRetry();
            this.showProgress();
        }
    }
}
