/*
 * Shows one answer that arrives as a parcelable question in the fragment arguments: a label with
 * its id and a WebView that renders its HTML text. readArguments takes the question from the
 * bundle that answerArguments builds. initViews binds the views and loads the HTML, and
 * refreshContent sets the label and the WebView styling. loadData does nothing because all content
 * comes with the arguments, and most other overrides return null, false or 0.
 */
package app.sos;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;

import org.obnolor.metropolitain.R;

import app.contact.SnQuestion;
import app.ui2.LoadingFragment;

public class AnswerFragment extends LoadingFragment {

    /**
     * Key shared by answerArguments and readArguments; both must use the same string for the
     * answer to be found.
     */
    private static String ANSWER_KEY = "SnAnswer";

    private SnQuestion answer;
    private WebView webView;
    private TextView label;

    /**
     * The returned bundle is meant to become this fragment's arguments so that readArguments can
     * read it back.
     */
    public static Bundle answerArguments(SnQuestion answer) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ANSWER_KEY, answer);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sn_nice_details;
    }

    @Override
    public String getTitle() {
        // Requires readArguments to have found an answer; otherwise answer is null here.
        return answer.getTitle();
    }


    @Override
    public String getSubtitle() {
        return null;
    }

    public boolean showsBackButton() {
        return true;
    }

    @Override
    public ArrayList<Drawable> getDrawables() {
        return null;
    }

    @Override
    public ArrayList<Integer> getIconIds() {
        return null;
    }

    @Override
    public ArrayList<View.OnClickListener> getClickListeners() {
        return null;
    }

    @Override
    public ArrayList<String> getLabels () {
        return null;
    }

    public int getMenuIconRes() {
        return 0;
    }

    @Override
    public int getToolbarColor() {
        return R.color.toolBarLight;
    }

    @Override
    public Drawable getToolbarIcon() {
        return null;
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return null;
    }

    public boolean isRefreshable() {
        return false;
    }

    @Override
    public String getFooter() {
        return null;
    }

    @Override
    public void loadData() {}

    @Override
    public void refreshContent() {
        // Requires initViews to have bound label and webView before this runs.
        label.setText(answer.getId());
        webView.setBackgroundResource(R.drawable.grey_square_background);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setScrollbarFadingEnabled(true);
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        webView = (WebView)rootView.findViewById(R.id.webview);
        label = (TextView)rootView.findViewById(R.id.label);
        // Both branches load the same HTML and differ only in where UTF-8 is given. At API 19 and
        // below it goes inside the MIME type with a null encoding; above that it is passed as the
        // encoding argument.
        if (Build.VERSION.SDK_INT <= 19) {
            // The answer is loaded here in initViews, so readArguments must already have set it.
            webView.loadData(answer.getText(), "text/html; charset=UTF-8", null);
        } else {
            webView.loadData(answer.getText(), "text/html", "UTF-8");
        }
    }

    @Override
    public void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // When the key is missing, answer keeps its previous value, which is null on a first
            // read.
            if (args.containsKey(ANSWER_KEY)) {
                answer = args.getParcelable(ANSWER_KEY);
            }
        }
    }
}
