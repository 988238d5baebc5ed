/*
 * Shows a home-screen section with a horizontal list of articles. setupList first installs a
 * one-row LoadingFooterAdapter. loadArticles then takes a list from AppState, or runs a task that
 * reads ArticleMapper when that list is empty, and fetchTopArticles follows with a network request
 * through ArticleApi unless that cache task fails. Each result replaces the shared articles field,
 * and bindAdapter either swaps the loading row for ArticleAdapter once articles exist or just
 * rebinds the current adapter. Errors and an empty final list reach the LoadingFooterAdapter only
 * while it is still attached, and its retry button calls reloadArticles.
 */
package app.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconButton;
import com.squareup.picasso.Picasso;

import app.article.ArticleArgs;
import app.article.ui.TagAdapter;
import app.base.CountedTask;
import app.content.AppState;
import app.content.ArticleMapper;
import app.launcher.ArticleApi;
import app.report.ContentActivityLauncher;
import app.report.DisplayUtils;
import app.analytics.Tracker;
import app.update.ContentItem;
import app.utils.FontFace;
import callback.TaskCallback;
import user.User;
import news.Article;
import news.ArticleListResponse;

import java.util.ArrayList;
import java.util.List;

import org.obnolor.metropolitain.Activities.BaseActivities.MainActivity;
import org.obnolor.metropolitain.Application.NCAApp;
import org.obnolor.metropolitain.R;

public class NewsWidgetView extends HomeSection {

    /**
     * Shared by both fetch paths and read by ArticleAdapter at bind time, so replacing this
     * reference changes what is shown after the next notify or setAdapter.
     */
    private List<Article> articles = new ArrayList<>();
    /**
     * Created on the first bind that has articles and reused after that.
     */
    private ArticleAdapter adapter;


    NewsWidgetView(Activity activity, ContentItem item) {
        super(activity, item);
    }

    /**
     * Used as the retry callback. It skips the cached read and only refetches from the network.
     */
    private void reloadArticles(RecyclerView rv) {
        fetchTopArticles(rv);
    }

    private static List getCachedArticles() {
        return ArticleMapper.getInstance().getAllOffers();
    }

    /**
     * Example: if AppState returns three items, the adapter is bound at once and the network fetch
     * runs after. If it returns an empty list, the cache task runs first, and the fetch starts
     * from its success callback whether or not the cache had data. If that task fails, the error
     * goes to the loading row and no fetch starts.
     */
    private void loadArticles(RecyclerView rv) {
        articles = AppState.getInstance().getTags();

        if (articles.isEmpty()) {

            new CountedTask<List<Article>>(-2).execute(new TaskCallback<List<Article>>() {
                @Override
                public void onSuccess(List<Article> result) {
                    // A null or empty cache result leaves articles unchanged and the loading row
                    // in place.
                    if (result != null && !result.isEmpty()) {
                        articles = result;
                        bindAdapter(rv);
                    }
                    fetchTopArticles(rv);
                }

                @Override
                public void onError(Exception e) {
                    if (rv.getAdapter() instanceof LoadingFooterAdapter) {
                        ((LoadingFooterAdapter) rv.getAdapter()).showError(e);
                    }
                }

            }, NewsWidgetView::getCachedArticles);
        }else {
            bindAdapter(rv);
            fetchTopArticles(rv);
        }

    }

    private void fetchTopArticles(RecyclerView rv) {
        new CountedTask<ArticleListResponse>(10).execute(new TaskCallback<ArticleListResponse>() {
            @Override
            public void onSuccess(ArticleListResponse result) {
                // This is a reference comparison. The adapter is rebound whenever the response
                // hands back a different non-null list instance, even one with the same contents.
                if (result.getArticles() != null && articles != result.getArticles()){
                    articles = result.getArticles();
                    bindAdapter(rv);
                }
                // Shows the empty notice only while the loading row is still the adapter, that is,
                // when no earlier step has bound ArticleAdapter.
                if ((articles == null || articles.isEmpty()) && rv.getAdapter() instanceof LoadingFooterAdapter) {
                    ((LoadingFooterAdapter) rv.getAdapter()).showMessage(R.string.no_article, R.drawable.actualites_logo_empty);
                }
            }

            @Override
            public void onError(Exception e) {
                if (rv.getAdapter() instanceof LoadingFooterAdapter) {
                    ((LoadingFooterAdapter) rv.getAdapter()).showError(e);
                }
            }
        }, ArticleApi.fetchArticles(null));
    }

    private void bindAdapter(RecyclerView rv) {
        // This reads as null || (isLoadingFooter && non-empty), since && binds tighter than ||. An
        // empty list while the loading row is attached falls to the else branch and only rebinds
        // that row. An ArticleAdapter that is already attached is notified in place rather than
        // set again.
        if (rv.getAdapter() == null || (rv.getAdapter() instanceof LoadingFooterAdapter) && articles.size() > 0){
            if (adapter == null){
                adapter = new ArticleAdapter();
            }
            rv.setAdapter(adapter);
        }else{
            rv.getAdapter().notifyDataSetChanged();
        }
        // A layout manager is added only if none exists, because setupList normally sets one
        // first.
        if(rv.getLayoutManager() == null) {
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            llm.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv.setLayoutManager(llm);
        }
    }

    @Override
    public void openDetails() {
        // Records the widget tap under the section label before switching tabs.
        Tracker.getInstance(NCAApp.getCurrentInstance().getTracker()).track(Tracker.TrackCategory.widget, info.getLabel(), "none");
        // The tab switch happens only when the host is MainActivity. Otherwise only the tracking
        // event is sent.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).selectTab(2);
        }
    }

    @Override
    public void setupList(RecyclerView rv) {
        // The loading row and layout manager are installed only on a RecyclerView with no adapter.
        // A reused one keeps its current adapter, and loadArticles runs in either case.
        if (rv.getAdapter() == null) {
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            llm.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv.setLayoutManager(llm);
            // The loading row height is 180 dp converted to pixels for this activity.
            rv.setAdapter(new LoadingFooterAdapter((int) DisplayUtils.dpToPx(180, getActivity()), () -> reloadArticles(rv)));
        }
        loadArticles(rv);
    }

    @Override
    public int getBackgroundColorRes() {
        return android.R.color.transparent;
    }

    @Override
    public int getViewType() {
        return 2;
    }

    @Override
    public boolean showsMoreButton() {
        return true;
    }

    class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // One extra row is added for the more footer. For example, 3 articles give 4 rows:
            // positions 0 to 2 are articles and 3 is the footer.
            return articles.size() + 1;
        }

        // The last position holds the "more" footer
        @Override
        public int getItemViewType(int position) {
            return position == articles.size() ? 1 : 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder.getItemViewType() == 1) {
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                footerViewHolder.clickHandler.setOnClickListener((View v) -> onMoreClicked(v));
                footerViewHolder.clickHandler.setTextColor(getActivity().getResources().getColor(R.color.dark_gray));

                FontFace.ubuntuRegular.applyTo(getActivity(), footerViewHolder.clickHandler);

            } else {
                ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;

                Article article = articles.get(position);

                Picasso.with(getActivity())
                        .load(article.getPhotoThumbnail())
                        .placeholder(R.drawable.default_article_detail)
                        .into(articleViewHolder.thumbnail);
                articleViewHolder.title.setText(article.getTitle());
                // The article's city names become tags. The title gets 4 lines when there are none
                // and 3 when tags exist.
                ArrayList<String> tags = new ArrayList<>();
                for (User city : article.getCities()) {
                    tags.add(city.getName());
                }
                if (tags.isEmpty()) {
                    articleViewHolder.title.setMaxLines(4);
                } else {
                    articleViewHolder.title.setMaxLines(3);
                }
                // A new TagAdapter and layout manager are created on every bind of the row.
                articleViewHolder.tagList.setAdapter(new TagAdapter(getActivity(), tags, R.color.dark_gray));
                LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                llm.setOrientation(LinearLayoutManager.HORIZONTAL);
                articleViewHolder.tagList.setLayoutManager(llm);
                // The lambda captures this bind's article, so a recycled holder opens the article
                // it was last bound to.
                articleViewHolder.clickArea.setOnClickListener(v -> openArticle(article, v));

                FontFace.ubuntuBold.applyTo(getActivity(), articleViewHolder.title);
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 0 inflates an article card and any other type the footer, matching
            // getItemViewType.
            return viewType == 0 ? new ArticleViewHolder(
                    LayoutInflater.from(getActivity()).inflate(R.layout.news_home_item, parent, false))
                    : new FooterViewHolder(
                    LayoutInflater.from(getActivity()).inflate(R.layout.news_widget_footer, parent, false));
        }

        public class ArticleViewHolder extends RecyclerView.ViewHolder {
            private TextView title;
            private ImageView thumbnail;
            private RecyclerView tagList;
            private View clickArea;

            public ArticleViewHolder(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(com.sgiosviews.R.id.title);
                thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
                tagList = (RecyclerView) itemView.findViewById(R.id.rvTags);
                clickArea = itemView.findViewById(R.id.clickHandler);
            }
        }

        public class FooterViewHolder extends RecyclerView.ViewHolder {
            private IconButton clickHandler;
            public FooterViewHolder(View itemView) {
                super(itemView);
                clickHandler = (IconButton) itemView.findViewById(R.id.clickHandler);
            }
        }

        private void onMoreClicked(View v) {
            openDetails();
        }

        private void openArticle(Article article, View v) {
            // Passes the article's id and title as arguments to the content screen launcher.
            int id = article.getId();
            Bundle args = new Bundle();
            args.putInt(ArticleArgs.ARG_ID, id);
            args.putString(ArticleArgs.ARG_TITLE, article.getTitle());
            ContentActivityLauncher.startContentActivity(ArticleArgs.class, args, getActivity(), true);
        }

    }

}
