/*
 * Renders a RecyclerView that always has exactly one row, a footer that shows a spinner, an error
 * with a retry button, or a fixed message with an image. showError and showMessage store state in
 * fields and call notifyDataSetChanged, and onBindViewHolder rebuilds the whole row from those
 * fields on every bind. A retry click clears the stored error, hands control to the RetryListener
 * and rebinds. The spinner then shows again until the listener's code reports a new error or
 * message.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import org.obnolor.easyandroid.Service.ServiceException;
import org.obnolor.metropolitain.R;

/**
 * Single-row footer shown while a list loads. It shows a spinner, an error with a retry button, or
 * a fixed message with an image set through showMessage.
 */
public class LoadingFooterAdapter extends RecyclerView.Adapter<LoadingFooterAdapter.LoadingViewHolder> {

    /**
     * Non-null means the row is in the error state. Only a retry click clears it, or a later
     * showError(null).
     */
    private Exception error;
    private RetryListener retryListener;
    private boolean showingMessage = false;
    /**
     * String and drawable resource ids, read only while showingMessage is set.
     */
    private int messageRes,imageRes;
    /**
     * Row height in pixels, applied to the item on every bind. The width always matches the
     * parent.
     */
    private int itemHeight;

    public LoadingFooterAdapter(int itemHeight, RetryListener listener) {
        this.itemHeight = itemHeight;
        this.retryListener = listener;
    }

    @Override
    public void onBindViewHolder(LoadingViewHolder loadingViewHolder, int i) {
        // Every visibility is reset to the spinner state before the branches below, because a
        // recycled holder may still show an earlier error or message.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,itemHeight);
        loadingViewHolder.itemView.setLayoutParams(params);
        loadingViewHolder.progressBar.setVisibility(View.VISIBLE);
        loadingViewHolder.retryButton.setVisibility(View.GONE);
        loadingViewHolder.message.setVisibility(View.GONE);
        loadingViewHolder.icon.setVisibility(View.GONE);

        if (error != null){
            loadingViewHolder.progressBar.setVisibility(View.GONE);
            loadingViewHolder.retryButton.setVisibility(View.VISIBLE);
            loadingViewHolder.message.setVisibility(View.VISIBLE);
            loadingViewHolder.icon.setVisibility(View.VISIBLE);
            loadingViewHolder.message.setText(error.getMessage());
            // The icon is loaded only for a ServiceException that carries an icon resource. For
            // any other exception the icon is made visible but keeps whatever drawable it already
            // had.
            if(error instanceof ServiceException  && ((ServiceException) error).getIconRes() != null && loadingViewHolder.itemView.getContext() != null) {
                Picasso.with(loadingViewHolder.itemView.getContext())
                        .load(((ServiceException)error).getIconRes().intValue())
                        .placeholder(R.drawable.error_warning)
                        .into(loadingViewHolder.icon);
            }
            loadingViewHolder.retryButton.setOnClickListener((v -> onRetryClicked(v)));
        }

        // This check runs after the error branch, so when both flags are set the message wins.
        // showError never clears showingMessage, and the retry button is then INVISIBLE rather than
        // GONE, so it keeps its space.
        if (showingMessage) {
            loadingViewHolder.progressBar.setVisibility(View.GONE);
            loadingViewHolder.message.setVisibility(View.VISIBLE);
            loadingViewHolder.icon.setVisibility(View.VISIBLE);
            loadingViewHolder.retryButton.setVisibility(View.INVISIBLE);
            Picasso.with(loadingViewHolder.itemView.getContext())
                    .load(imageRes)
                    .into(loadingViewHolder.icon);
            loadingViewHolder.message.setText(messageRes);
        }
    }

    @Override
    public LoadingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new LoadingViewHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.loading_viewholder, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the state, so the list is never empty while this adapter is
        // attached.
        return 1;
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView message;
        private Button retryButton;
        private ProgressBar progressBar;
        public LoadingViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.errorIcon);
            message = (TextView) itemView.findViewById(R.id.errorMessage);
            retryButton = (Button) itemView.findViewById(R.id.retry);
            progressBar = (ProgressBar) itemView.findViewById(R.id.loader);
        }
    }

    /**
     * error is cleared before onRetry runs, so an error the listener reports through showError
     * during that call is not wiped. The rebind then shows the spinner unless such an error or a
     * message is set.
     */
    private void onRetryClicked(View view) {
        error = null;
        retryListener.onRetry();
        notifyDataSetChanged();
    }

    public interface RetryListener {

        void onRetry();

    }

    /**
     * Shows a static message and image, for example an empty-list notice, not a spinner.
     */
    public void showMessage(int messageRes, int imageRes){
        this.showingMessage = true;
        this.messageRes = messageRes;
        this.imageRes = imageRes;
        notifyDataSetChanged();
    }

    /**
     * Stores the exception and rebinds, and its getMessage() becomes the row text. Passing null
     * returns the row to the spinner unless a message is showing.
     */
    public void showError(Exception error){
        this.error = error;
        notifyDataSetChanged();

    }

}
