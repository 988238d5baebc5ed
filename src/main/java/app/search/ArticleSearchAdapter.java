/*
 * Binds search results to RecyclerView rows that show a title, an HTML highlight and a thumbnail,
 * and turns a row tap into an in-app URI opened through MediaLauncher. The adapter holds the
 * dataset and the hosting activity. onCreateViewHolder inflates the single row layout.
 * onBindViewHolder fills that row and installs a click listener that builds the URI from the
 * result's type and id.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialIcons;
import com.squareup.picasso.Picasso;

import app.media.MediaItem;
import app.report.MediaLauncher;
import app.utils.FontFace;
import search.SearchResult;

import java.util.List;

import org.obnolor.metropolitain.R;

public class ArticleSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SearchResult> items;

    private Activity activity;
    /**
     * Set when a tap starts being handled and cleared when that handling ends, so a nested tap
     * during it is ignored.
     */
    private boolean clickInProgress;

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView title;
        private TextView highlight;
        private View separator;
        private Button button;

        public ResultViewHolder(View v) {
            super(v);
            image = (ImageView) v.findViewById(R.id.ImageView);
            title = (TextView) v.findViewById(R.id.Name);
            highlight = (TextView) v.findViewById(R.id.Highlight);
            separator = v.findViewById(R.id.separatorView);
            button = (Button) v.findViewById(R.id.btnBackground);
        }
    }

    public ArticleSearchAdapter(List<SearchResult> myDataset, Activity activity) {
        this.activity = activity;
        this.items = myDataset;
        new IconDrawable(activity, MaterialIcons.md_favorite).sizeRes(R.dimen.heart_width).colorRes(R.color.nca_white);
        new IconDrawable(activity, MaterialIcons.md_favorite_border).sizeRes(R.dimen.heart_width).colorRes(R.color.nca_white);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView shows no rows instead of failing.
        return (items == null ? 0 : items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one view type, so onCreateViewHolder always builds a ResultViewHolder.
        return 0;
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // For a null entry the block below is skipped, and a recycled row keeps what it showed
        // before.
        final SearchResult item = items.get(position);

        final Context context = holder.itemView.getContext();

        if (item != null) {
            ResultViewHolder resultHolder = (ResultViewHolder) holder;

            TextView title = resultHolder.title;
            // A missing or empty name hides the title with GONE, so it takes no space in the row.
            if (item.getName() != null && !item.getName().isEmpty()) {
                title.setText(item.getName());
                FontFace.ubuntuBold.applyTo(context, title);
                title.setVisibility(View.VISIBLE);
            } else {
                title.setVisibility(View.GONE);
            }

            TextView subtitle = resultHolder.highlight;
            if (item.getHighlight() != null && !item.getHighlight().isEmpty()) {
                // The highlight is parsed as HTML, so markup in it renders as styling rather than
                // raw tags.
                subtitle.setText(Html.fromHtml(item.getHighlight()));
                FontFace.ubuntuLight.applyTo(context, subtitle);
                subtitle.setVisibility(View.VISIBLE);
            } else {
                subtitle.setVisibility(View.GONE);
            }

            ImageView imageView = resultHolder.image;

            // Without an activity the image is left untouched, keeping any picture a recycled row
            // had.
            if (getActivity() != null) {
                if (item.getThumbnail() != null && !item.getThumbnail().isEmpty()) {
                    // Picasso loads the thumbnail asynchronously and shows the default article
                    // image until it arrives.
                    Picasso.with(getActivity()).load(item.getThumbnail()).placeholder(getActivity().getResources().getDrawable(R.drawable.default_article)).into(imageView);
                } else {
                    imageView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.default_article));
                }
            }

            Button button = resultHolder.button;
            // The listener is replaced on every bind and captures this position's item, so a
            // recycled row opens its current result.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!clickInProgress) {
                        clickInProgress = true;
                        // The row's context is expected to be an Activity, since the resource
                        // lookups below use it.
                        Activity activity = (context instanceof Activity ? (Activity) context : null);

                        String uri = null;
                        // Each result type maps to a path under the app's own scheme, with the
                        // result id appended; an article with id 42 becomes
                        // <scheme>://articles/42. A type without a case leaves uri null and
                        // nothing opens.
                        switch (item.getResultEnum()) {
                            case Event:
                                uri = activity.getResources().getString(R.string.scheme_name) + "://events/" + item.getResultId();
                                break;
                            case Article:
                                uri = activity.getResources().getString(R.string.scheme_name) + "://articles/" + item.getResultId();
                                break;
                            case Service:
                                uri = activity.getResources().getString(R.string.scheme_name) + "://services/" + item.getResultId();
                                break;
                            case CylaFen:
                                uri = activity.getResources().getString(R.string.scheme_name) + "://youngoffers/" + item.getResultId();
                                break;
                        }
                        if (uri != null) {
                            MediaItem mediaItem = new MediaItem(uri);
                            MediaLauncher.openMedia(activity, mediaItem);
                        }
                        // Cleared once openMedia returns, so the next tap is accepted.
                        clickInProgress = false;
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself while the parent still
        // supplies layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false);
        return new ResultViewHolder(v);
    }
}
