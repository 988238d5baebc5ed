/*
 * Shows a media page in a WebView. initViews turns on JavaScript and DOM storage, registers
 * AndroidHook under the name the page's script calls, and gives the client the activity, the media
 * and this fragment. loadContent shows the spinner and loads getPageUrl(), which subclasses
 * override to change the address; the spinner goes away only when the page's script calls back
 * through AndroidHook. The back key walks the web view's history before it leaves the screen.
 */
package org.obnolor.metropolitain.Fragments.Media;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.media.MediaItem;
import app.webview.CustomWebViewClient;
import org.obnolor.metropolitain.R;

/**
 * The in-app web page viewer: shows the media's page in a web view whose client runs the media's
 * script or CSS once the page is loaded and sends the links that leave the page back to
 * MediaLauncher. The script tells its end through the AndroidHook JavaScript object.
 */
public class WebLinkFragment extends AbstractMediaFragment {

    /** The steps of a page's script, as the page reports them to AndroidHook. */
    public enum PlayStage {
        CSS_RULES,
        AFTER
    }

    protected WebView webView;

    public static WebLinkFragment newInstance(MediaItem item) {
        WebLinkFragment fragment = new WebLinkFragment();
        fragment.setArguments(AbstractMediaFragment.createArguments(item));
        return fragment;
    }

    /** The address the web view opens. */
    protected String getPageUrl() {
        // Needs media set by readArguments; with none, this throws a NullPointerException.
        return media.getUrl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_link;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initViews(View v, Bundle savedInstanceState) {
        webView = v.findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The name given here is the global object the page's JavaScript sees, so the script
        // reaches the hook only under this exact name.
        webView.addJavascriptInterface(new AndroidHook(), "AndroidHook");
        webView.setWebViewClient(new CustomWebViewClient(getActivity(), media, this));
    }

    @Override
    public void loadData() {
    }

    @Override
    public void loadContent() {
        showLoading();
        webView.loadUrl(getPageUrl());
    }

    @Override
    public boolean handleBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** What the page's script calls when it is done, or failed: the page is shown either way. */
    private class AndroidHook {

        @JavascriptInterface
        public void androidEndPlayScript(String stage) {
            showPage();
        }

        @JavascriptInterface
        public void onRetry(String stageAndError) {
            showPage();
        }

        private void showPage() {
            // JavaScript interface methods run on a WebView background thread, so the spinner is
            // hidden on the UI thread; getActivity() is null once the fragment is detached, and
            // then nothing is done.
            if (getActivity() != null) {
                getActivity().runOnUiThread(WebLinkFragment.this::hideLoading);
            }
        }
    }
}
