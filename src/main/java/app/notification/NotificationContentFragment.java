/*
 * Shows one notification's article in a screen with a toolbar. readArguments takes the content id
 * from the fragment arguments. setupViews binds and configures the web view, image and date views.
 * loadData fetches the article and records a tracking event, and refreshContent then fills the
 * views from it. A load error hides the scroll container, and the list, label and icon hooks
 * return null.
 */
package app.notification;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.squareup.picasso.Picasso;

import article.ArticleContent;
import app.launcher.ContentLoader;
import app.report.DateUtils2;
import app.report.DeepLinks;
import app.report.MediaLauncher;
import app.analytics.Tracker;
import app.ui2.LoadingFragment;
import app.webview.CustomWebViewClient;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.obnolor.metropolitain.Application.NCAApp;
import org.obnolor.metropolitain.R;

public class NotificationContentFragment extends LoadingFragment
{
  /**
   * Bundle key under which readArguments expects the integer content id.
   */
  public static String NOTIFICATION_CONTENT_ID_KEY = "notificationContentId";

  private ArticleContent content;
  private ImageView image;
  private TextView dateText;
  private WebView webView;
  /**
   * Boxed, so it stays null when the fragment was given no arguments bundle.
   */
  private Integer contentId;
  private ScrollView scrollView;

  @Override
  public ArrayList<String> getLabels()
  {
    return null;
  }

  @Override
  public int getToolbarColor()
  {
    return R.color.toolBarDark;
  }

  @Override
  public Drawable getToolbarIcon()
  {
    return null;
  }

  @Override
  public ArrayList<Drawable> getDrawables()
  {
    return null;
  }

  @Override
  public ArrayList<Integer> getIconIds()
  {
    return null;
  }

  @Override
  public ArrayList<View.OnClickListener> getClickListeners()
  {
    return null;
  }

  /**
   * Opens a single-item gallery for the current content and passes its title.
   */
  private void openImage(View v)
  {
    MediaLauncher.showSingleItemGallery(getActivity(), content.getTitle(), null);
  }

  /**
   * Touch filter for the web view. Returning true for ACTION_MOVE consumes drags, so the WebView's
   * own touch handling never sees them, while taps and other actions still reach it.
   */
  private static boolean isMoveEvent(View v, MotionEvent event)
  {
    return event.getAction() == MotionEvent.ACTION_MOVE;
  }

  @Override
  protected int getProgressColor()
  {
    return getResources().getColor(R.color.nca_blue);
  }

  @Override
  public String getTitle()
  {
    return getResources().getString(R.string.alerte);
  }

  @Override
  public void refreshContent()
  {
    // JavaScript is switched on again here as well as in setupViews. This method relies on
    // setupViews having bound webView, scrollView, image and dateText.
    webView.getSettings().setJavaScriptEnabled(true);
    // Undoes the INVISIBLE set by onLoadError before any content is applied.
    scrollView.setVisibility(View.VISIBLE);
    if(content != null) {
      if(content.toHtml() != null) {
        webView.loadData(content.toHtml(), "text/html; charset=UTF-8", null);
      }

      if(content.getDate() != null) {
        // Formats with the full weekday and month names, and StringUtils.capitalize uppercases
        // only the first character. An empty result leaves the earlier date text in place.
        String date = StringUtils.capitalize(DateUtils2.formatDate(content.getDate(), "EEEE dd MMMM yyyy HH:mm"));
        if(!TextUtils.isEmpty(date)) {
          dateText.setText(date);
        }
      }

      // The title string is handed to Picasso as the image source, with the default article
      // drawable as placeholder while it loads. With no title, that drawable is loaded directly.
      if (content.getTitle() != null) {
        Picasso.with(getActivity())
            .load(content.getTitle())
            .placeholder(getContext().getResources().getDrawable(R.drawable.default_article_detail))
            .into(image);
      } else {
        Picasso.with(getActivity())
            .load(R.drawable.default_article_detail)
            .into(image);
      }

      // Clicks open the gallery only for a non-empty title. Otherwise the listener is cleared, so
      // a handler from an earlier refresh does not remain.
      if(!StringUtils.isEmpty(content.getTitle())) {
        image.setOnClickListener(v -> {
          openImage(v);
        });
      } else {
        image.setOnClickListener(null);
      }
    }
  }

  @Override
  protected void onLoadError(Exception e) {
    super.onLoadError(e);
    // INVISIBLE rather than GONE hides the container but keeps its layout space.
    scrollView.setVisibility(View.INVISIBLE);
  }

  @Override
  public void loadData() throws IOException
  {
    // Casts the loader result to ArticleContent. The tracking event then uses the article's HTML
    // and a string made of the event web prefix followed by the article id.
    content = (ArticleContent) ContentLoader.load(contentId, true).getResult();
    Tracker.getInstance(NCAApp.getCurrentInstance().getTracker())
           .track(Tracker.TrackCategory.notificationcontent, content.toHtml(), DeepLinks.eventWebPrefix() + content.getId());
  }

  @Override
  protected int getLayoutId()
  {
    return R.layout.fragment_notification_content;
  }

  @Override
  public boolean isRefreshEnabled() {
    return false;
  }

  @Override
  public String getSubtitle() {
    return null;
  }

  @Override
  public String getEmptyMessage() {
    return null;
  }

  @Override
  public SuperRecyclerView getRecyclerView() {
    return null;
  }

  @Override
  public int getToolbarTextColor() {
    return R.color.nca_white;
  }

  @Override
  public boolean hasToolbar() {
    return true;
  }

  @Override
  public void setupViews(View rootView, Bundle savedInstanceState)
  {
    scrollView = rootView.findViewById(com.sgiosviews.R.id.scrollView);

    webView = rootView.findViewById(R.id.webView);
    webView.setHorizontalScrollBarEnabled(false);
    WebSettings settings = webView.getSettings();
    // SINGLE_COLUMN lays the page content out in a column as wide as the view.
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

    image = rootView.findViewById(R.id.ivNotificationContent);
    dateText = rootView.findViewById(R.id.tvDateNotificationContent);

    webView.setOnTouchListener((webView1, event) -> NotificationContentFragment.isMoveEvent(webView1, event));

    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setAllowFileAccess(true);
    webSettings.setDomStorageEnabled(true);
    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

    webView.setWebViewClient(new CustomWebViewClient(getActivity(), null, this));
  }

  @Override
  public void readArguments() {
    Bundle args = getArguments();
    if (args != null) {
      // Bundle.getInt returns 0 when the key is missing, so such a bundle yields id 0 rather than
      // null.
      contentId = args.getInt(NOTIFICATION_CONTENT_ID_KEY);
    }
  }
}
