/*
 * Shows a list of articles in a RecyclerView, turning each Article into either a content row or a
 * loading footer based on its progress value. getItemViewType reports that value,
 * onCreateViewHolder picks the matching holder, and onBindViewHolder fills content rows with a
 * title, an HTML description, a thumbnail, a relative date and a nested horizontal list of city
 * tags built with TagAdapter. Tapping a row opens a content screen for that article, identified by
 * id and title. The activity is held weakly and checked again before each use that needs it.
 */
package app.article.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crystal.crystalpreloaders.widgets.CrystalPreloader;
import com.squareup.picasso.Picasso;

import app.report.ContentActivityLauncher;
import app.report.DateUtils2;
import app.report.DisplayUtils;

import app.utils.FontFace;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.article.ArticleArgs;

import news.Article;

import user.User;

import org.obnolor.metropolitain.R;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held weakly so the adapter does not keep a finished activity alive; every use must expect
     * getActivity() to return null.
     */
    private WeakReference<FragmentActivity> activityRef;
    /**
     * Backing list read by every adapter callback; a null list is treated as empty by
     * getItemCount.
     */
    private List<Article> articles;

    private FragmentActivity getActivity() {
        return activityRef == null ? null :  activityRef.get();
    }

    public ArticleAdapter(FragmentActivity activity, List<Article> articles) {
        activityRef = new WeakReference<>(activity);
        this.articles = articles;
    }

    /**
     * Packs the article id and title into a Bundle so the opened content screen can identify and
     * label the article.
     */
    private void openArticle(Article article, View view) {
        int id = article.getId();
        Bundle bundle = new Bundle();
        bundle.putInt(ArticleArgs.ARG_ID, id);
        bundle.putString(ArticleArgs.ARG_TITLE, article.getTitle());
        ContentActivityLauncher.startContentActivity(ArticleArgs.class, bundle, getActivity(), true);
    }

    @Override
    public int getItemCount() {
        return articles == null ? 0 : articles.size();
    }

    /**
     * The article's progress value is used directly as the view type, so a row whose progress is 1
     * becomes the footer, and any other value or a null entry gets an article row.
     */
    @Override
    public int getItemViewType(int position) {
        Article article = articles == null ? null : articles.get(position);
        return article == null ? 0 : article.getProgress();
    }

    /**
     * Swaps only the list reference; no change notification is sent here, so the RecyclerView
     * keeps its old rows until it is notified.
     */
    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Article article = articles.get(position);

        // view type 1 is the loading footer
        if(article.getProgress() != 1){
            // The cast holds because onCreateViewHolder builds an ArticleViewHolder for every view
            // type other than 1, which matches this branch.
            ArticleViewHolder articleViewHolder = (ArticleViewHolder)holder;

            // Each city's name becomes one tag; for example, two cities named A and B give the tag
            // list [A, B].
            if(article.getCities() != null && !article.getCities().isEmpty()){
                ArrayList<String> tags = new ArrayList<>();
                for(User city : article.getCities()){
                    tags.add(city.getName());
                }
                if(getActivity() != null) {
                    // A fresh TagAdapter and LinearLayoutManager are set on every bind, replacing
                    // whatever the recycled row held before.
                    TagAdapter tagAdapter = new TagAdapter(getActivity(), tags, R.color.gray_active_icon);
                    articleViewHolder.tagsView.setVisibility(View.VISIBLE);
                    articleViewHolder.tagsView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                    articleViewHolder.tagsView.setAdapter(tagAdapter);
                }
                else{
                    // Rows are recycled, so the tag list is hidden explicitly here and below;
                    // without this, a row could keep the tags of an article it showed earlier.
                    articleViewHolder.tagsView.setVisibility(View.GONE);
                }
            }
            else{
                articleViewHolder.tagsView.setVisibility(View.GONE);
            }

            FontFace.ubuntuBold.applyTo(getActivity(), articleViewHolder.titleView);
            FontFace.ubuntuRegular.applyTo(getActivity(), articleViewHolder.subtitleView);
            FontFace.ubuntuMedium.applyTo(getActivity(), articleViewHolder.dateView);
            articleViewHolder.titleView.setText(article.getTitle());
            // The description is parsed as HTML so that markup in it is rendered rather than shown
            // literally.
            if(article.getDescription() != null) articleViewHolder.subtitleView.setText(Html.fromHtml(article.getDescription()));
            if(getActivity() != null){
                try {
                    // Loads the thumbnail, showing the splash logo until it arrives, then scales
                    // it to 100 by 125 dp and center-crops it to fill; any exception thrown while
                    // building the request is printed and binding continues.
                    Picasso.with(getActivity()).load(article.getPhotoThumbnail()).placeholder(getActivity().getResources().getDrawable(R.drawable.logo_splash)).resize((int) DisplayUtils.dpToPx(100, getActivity()), (int) DisplayUtils.dpToPx(125, getActivity())).centerCrop().into(articleViewHolder.thumbnail);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if(article.getPubDate() != null){
                // pubDate is multiplied by 1000 before formatting, so a stored 90 is passed as
                // 90000.
                String articleDate = DateUtils2.formatRelativeTime(article.getPubDate() * 1000, getActivity());
                articleViewHolder.dateView.setText(articleDate);
            }
            // The lambda captures this row's article, so each bind points a recycled view at its
            // new article.
            articleViewHolder.itemView.setOnClickListener(v -> openArticle(article, v));



        }else{
            FooterViewHolder footerViewHolder = (FooterViewHolder)holder;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 inflates the footer layout; every other value inflates the article row.
        if(viewType != 1)return new ArticleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article, parent, false));
        else return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_footer, parent, false));
    }

    /**
     * Looks up the row's child views once at creation so that binding avoids repeated lookups.
     */
    public class ArticleViewHolder extends  RecyclerView.ViewHolder{

        private ImageView thumbnail;

        private TextView titleView;

        private TextView subtitleView;

        private TextView dateView;

        private RecyclerView tagsView;



        public ArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.ivArticle);
            titleView = itemView.findViewById(R.id.tvTitle);
            dateView = itemView.findViewById(R.id.tvPubDate);
            subtitleView = itemView.findViewById(R.id.tvSubtitle);
            tagsView = itemView.findViewById(R.id.rvTags);


            RelativeLayout rlText = itemView.findViewById(R.id.rlText);

        }
    }

    /**
     * Holder for the loading footer row; binding sets nothing on it.
     */
    public static class FooterViewHolder extends  RecyclerView.ViewHolder{
        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            CrystalPreloader progressBar = (CrystalPreloader) itemView.findViewById(R.id.progress);
        }
    }

}
