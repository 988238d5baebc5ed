/*
 * Handles browser-side events for a WebView inside an activity: JavaScript alert and confirm
 * dialogs, console logging, fullscreen video and file uploads. A file upload stores the WebView's
 * callback and params, then either opens the chooser or asks for storage permissions with request
 * code 244. The activity must pass its result to onPermissionResult, which opens the chooser or
 * finishes the activity. Fullscreen video swaps the visibility of webView, fullscreenContainer and
 * the action bar.
 */
package app.webview;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.activity.BaseActivity;
import app.filechooser.FileChooserHelper;
import app.utils.Logger;

import java.net.URL;

import org.obnolor.metropolitain.R;

public class CustomChromeClient extends BaseChromeClient {
    private Activity activity;
    private WebView webView;
    private FrameLayout fullscreenContainer;
    /**
     * The fullscreen view now shown, or null; the show and hide handlers use it to tell whether
     * one is active.
     */
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private View loadingProgressView;

    private FileChooserHelper fileChooserHelper;
    /**
     * Set by onShowFileChooser and kept across the permission request so onPermissionResult can
     * still open the chooser.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private WebChromeClient.FileChooserParams fileChooserParams;

    public Activity getActivity() {
        return this.activity;
    }

    /**
     * The activity is later cast to AppCompatActivity for the action bar, so it must be one.
     */
    public CustomChromeClient(Activity activity, WebView webView, FrameLayout fullscreenContainer,
                              View nonVideoLayout, ViewGroup videoLayout) {
        super(nonVideoLayout, videoLayout);
        this.activity = activity;
        this.webView = webView;
        this.fullscreenContainer = fullscreenContainer;
    }

    private String toDisplayUrl(String url) {
        try {
            URL u = new URL(url);
            String host = u.getHost();

            if (host != null && !host.isEmpty()) {
                return u.getProtocol() + "://" + host;
            }

            if (url.startsWith("file:")) {
                String file = u.getFile();

                if (file != null && !file.isEmpty()) {
                    return file;
                }
            }

            return url;
        }
        catch (Exception e) {
            // DO NOTHING
        }

        // Reached only when new URL throws on a malformed string; the raw input is shown instead.
        return url;
    }

    private void openFileChooser() {
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        String mimeType = "";

        for (int i = 0; i < acceptTypes.length; i++) {
            if (acceptTypes[i] == null || acceptTypes[i].length() == 0) {
                continue;
            }

            mimeType += acceptTypes[i] + ";";
        }

        if (mimeType.length() == 0) {
            mimeType = "image/*";
        }

        final ValueCallback<Uri[]> callback = this.filePathCallback;
        startFileChooser(new ValueCallback<Uri>() {
            @Override
            public void onReceiveValue(Uri fileUri) {
                Uri[] fileArray = fileUri != null ? new Uri[] { fileUri } : null;

                callback.onReceiveValue(fileArray);
            }
        }, mimeType, "filesystem");
    }

    /**
     * Only request code 244, the one used in onShowFileChooser, is handled, and only the first
     * grant result is checked. A grant opens the pending chooser. A denial, or an empty result
     * array, finishes the activity.
     */
    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 244) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && filePathCallback != null && fileChooserParams != null) {
                    openFileChooser();
                }
            }
            else {
                getActivity().finish();
            }
        }
    }

    /**
     * Builds a fresh FileChooserHelper on each call. When the activity is a BaseActivity, the
     * helper is registered as its result handler so the picked file reaches it.
     */
    public void startFileChooser(ValueCallback<Uri> fileCallback, String mimeType, String scheme) {
        this.fileChooserHelper = new FileChooserHelper(this.activity);

        Activity activity = this.activity;

        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setResultHandler(this.fileChooserHelper);
        }

        this.fileChooserHelper.showFileChooser(fileCallback, mimeType, scheme);
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (loadingProgressView == null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            loadingProgressView = inflater.inflate(R.layout.video_progress, null);
        }
        return loadingProgressView;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Logs each console message at debug level with its line and source, then lets the base
        // class decide the return value.
        Logger.log(Logger.LogLevel.debug, "WebView Console", consoleMessage.message() + " -- From line "
                + consoleMessage.lineNumber() + " of "
                + consoleMessage.sourceId());
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();

        // Nothing to undo when no custom view was stored, for example after a second show request
        // was refused.
        if (customView == null) {
            return;
        }

        webView.setVisibility(View.VISIBLE);
        fullscreenContainer.setVisibility(View.GONE);
        customView.setVisibility(View.GONE);
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();

        // Remove the custom view from its container.
        fullscreenContainer.removeView(customView);
        // The WebView is told the view is hidden only after removal. customView is cleared last so
        // that a later show is accepted.
        customViewCallback.onCustomViewHidden();
        customView = null;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Returning true tells the WebView the app shows the dialog itself. The page waits until
        // OK calls result.confirm, and the dialog cannot be dismissed any other way.
        String displayUrl = toDisplayUrl(url);

        new AlertDialog.Builder(activity)
                .setTitle(displayUrl)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok,
                        new AlertDialog.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        })
                .setCancelable(false)
                .create()
                .show();

        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        // Like onJsAlert, but Cancel calls result.cancel, so the page's confirm returns false.
        String displayUrl = toDisplayUrl(url);

        new AlertDialog.Builder(activity)
                .setTitle(displayUrl)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok,
                        new AlertDialog.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        })
                .setNegativeButton(android.R.string.cancel,
                        new AlertDialog.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        })
                .setCancelable(false)
                .create()
                .show();

        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        if (progress == 100) {
            Logger.log(Logger.LogLevel.debug, "LoadingWebView", "Progress 100%");
        }
    }

    @Override
    public void onShowCustomView(View view, int arg0, WebChromeClient.CustomViewCallback callback) {
        // The requested orientation is ignored; this uses the two-argument handling.
        onShowCustomView(view, callback);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams) {

        // Opens the chooser at once unless both storage permissions are missing. If a rationale
        // for read access is due, a dialog offers Allow, which requests both, or Close, which
        // finishes the activity; otherwise both are requested directly. Returning true promises
        // the WebView a later filePathCallback call.
        this.filePathCallback = filePathCallback;
        this.fileChooserParams = fileChooserParams;

        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme)
                        .setTitle(R.string.request_permission_title)
                        .setMessage(R.string.request_permission_message)
                        .setPositiveButton(R.string.allow, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                ActivityCompat.requestPermissions(getActivity(), new String[] {
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE }, 244);
                            }
                        })
                        .setNegativeButton(R.string.close_service, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                getActivity().finish();
                            }
                        })
                        .show();
            }
            else {
                ActivityCompat.requestPermissions(getActivity(), new String[] {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE }, 244);
            }
        }
        else {
            openFileChooser();
        }

        return true;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);

        // A second view while one is shown is refused by answering its callback at once.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        // A view that already has a parent is not added, since a view can have only one parent.
        if (view.getParent() == null) {
            customView = view;
            webView.setVisibility(View.GONE);
            // Hide the content view.
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
            fullscreenContainer.setVisibility(View.VISIBLE);
            // Finally show the custom view container.
            fullscreenContainer.addView(view);
            customViewCallback = callback;
        }
    }
}
