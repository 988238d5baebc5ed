/*
 * Shows one article. readArguments takes the id and title, initViews finds the views, loadData
 * fetches, stores and maps the article, and refreshContent fills the views from it. getTitle gives
 * the title from the arguments until the article has loaded, and the article's title after that.
 */
package app.article;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.api.ServiceRepository;
import app.content.ArticleMapper;
import app.report.DateUtils2;
import app.ui2.LoadingFragment;
import news.ArticleDetail;
import user.User;

import org.obnolor.metropolitain.R;

/**
 * The article detail screen, opened by class from the news list and the news widget with the
 * article's id and title as arguments: it loads the article from the server, keeps it in the
 * local store, and shows its photo, title, date, cities and body.
 */
public class ArticleArgs extends LoadingFragment {

    public static final String ARG_ID = "ArticleArgs.id";
    public static final String ARG_TITLE = "ArticleArgs.title";

    /**
     * Stays 0 when there are no arguments or no ARG_ID, because Bundle.getInt defaults to 0.
     */
    private int articleId;
    private String title;
    private ArticleDetail article;

    private ImageView photoView;
    private TextView titleView;
    private TextView dateView;
    private TextView citiesView;
    private WebView bodyView;

    @Override
    public void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            articleId = args.getInt(ARG_ID);
            title = args.getString(ARG_TITLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article_detail;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        photoView = view.findViewById(R.id.articlePhoto);
        titleView = view.findViewById(R.id.articleTitle);
        dateView = view.findViewById(R.id.articleDate);
        citiesView = view.findViewById(R.id.articleCities);
        bodyView = view.findViewById(R.id.articleBody);
    }

    @Override
    public void loadData() throws IOException {
        ArticleMapper mapper = ArticleMapper.getInstance();
        // The fetched group is saved first, and the detail is mapped from what saveArticle
        // returns. An IOException from the fetch leaves article unchanged.
        article = mapper.toArticleDetail(mapper.saveArticle(ServiceRepository.getInstance().getGroup(articleId)));
    }

    @Override
    public void refreshContent() {
        // Needs article, which loadData sets, and the views from initViews.
        titleView.setText(article.getTitle());
        // pub_date is in seconds, as DateUtils2 reads it
        dateView.setText(article.getPubDate() != null ? DateUtils2.formatSingleDay(article.getPubDate(), getActivity()) : null);
        List<String> names = new ArrayList<>();
        // No cities give an empty list, which joins to an empty string; two cities give "A, B".
        if (article.getCities() != null) {
            for (User city : article.getCities()) {
                names.add(city.getName());
            }
        }
        citiesView.setText(TextUtils.join(", ", names));
        // Without a photo, the ImageView keeps whatever it showed before.
        if (!TextUtils.isEmpty(article.getPhoto())) {
            Picasso.with(getActivity()).load(article.getPhoto()).into(photoView);
        }
        // The MIME type sets the charset to UTF-8 for the HTML body.
        bodyView.loadData(article.getHtmlContent(), "text/html; charset=UTF-8", null);
    }

    @Override
    public String getTitle() {
        // Before loadData succeeds this is the title from the arguments, which may be null.
        return article != null ? article.getTitle() : title;
    }
}
