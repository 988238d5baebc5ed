/*
 * Watches page loads for a WebView showing one MediaItem. When a page finishes, it runs the item's
 * attachment script, or else injects its CSS, or else hides the loading view. Scripts report back
 * to a JavaScript object named AndroidHook, and link clicks that leave the page are handed to
 * MediaLauncher.
 */
package app.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import app.media.MediaItem;
import app.report.MediaLauncher;
import app.ui2.LoadingFragment;
import app.utils.Logger;

import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.Fragments.Media.WebLinkFragment;

public class CustomWebViewClient extends WebViewClient {
	/**
	 * Set only while MediaLauncher runs, so a navigation raised during that call does not launch a
	 * second time.
	 */
	boolean redirecting = false;
	LoadingFragment listener;
	private MediaItem contentItem;
	private Activity activity;
	String currentUrl;

	/**
	 * Separates the stage name from the error text in messages sent to AndroidHook.onRetry.
	 */
	public static String urlSeparator = "/-/";

	public CustomWebViewClient(Activity activity, MediaItem item, LoadingFragment listener) {
		this.activity = activity;
		this.contentItem = item;
		this.listener = listener;
	}

	public String getCurrentUrl() {
		return currentUrl;
	}

	/**
	 * The css text goes in as a quoted JS string, so its quotes and line breaks stay text.
	 */
	public void injectCss(WebView view, String css) {
		// Inject CSS
		StringBuilder importCss = new StringBuilder();
		// Disables the long-press callout, then appends a style element holding the CSS to the
		// html root, and runs this as the CSS_RULES stage.
		importCss.append("document.documentElement.style.webkitTouchCallout='none';\n")
				.append("var root = document.getElementsByTagName( 'html' )[0];\n")
				.append("var styleElement = document.createElement('style');\n")
				.append("root.appendChild(styleElement);\n")
				.append("styleElement.textContent = " + JSONObject.quote(css) + ";");

		runScript(view, importCss.toString(), WebLinkFragment.PlayStage.CSS_RULES);
	}

	public void runScript(WebView view, String js, WebLinkFragment.PlayStage stage) {
		// An empty script is not run; onRetry gets the stage and Invalid field instead. Otherwise
		// the script is wrapped as try { js } catch(err) { onRetry(stage + separator + err) } and
		// followed by androidEndPlayScript(stage), then loaded as a javascript: URL.
		if (js == null || js.isEmpty()) {
			StringBuilder onRetry = new StringBuilder();
			onRetry.append("\n AndroidHook.onRetry(\"" + stage + urlSeparator + "Invalid field\");");
			view.loadUrl("javascript:" + onRetry.toString());
			return;
		}

		// load script from field
		StringBuilder loadJs = new StringBuilder();
		loadJs.append(js);

		StringBuilder finishJs = new StringBuilder();
		finishJs.append("\n AndroidHook.androidEndPlayScript(\"" + stage.toString() + "\");");

		StringBuilder skipJs = new StringBuilder();
		skipJs.append("\ntry {\n");
		skipJs.append(loadJs);

		StringBuilder onRetry = new StringBuilder();
		onRetry.append("\n AndroidHook.onRetry(\"" + stage + urlSeparator + "\" + err);");

		StringBuilder errJs = new StringBuilder();
		errJs.append("\n} catch(err) {");
		errJs.append(onRetry).append("\n}");

		StringBuilder passJs = new StringBuilder();
		passJs.append(skipJs).append(errJs);
		passJs.append(finishJs);

		StringBuilder toLoad = new StringBuilder();
		toLoad.append("javascript:");
		toLoad.append(passJs);

		Logger.log(Logger.LogLevel.debug, "WebView JS", "WebView JsToload: " + stage + "\n" + toLoad.toString());
		view.loadUrl(toLoad.toString());
	}

	/**
	 * Launches the URL as media only when it differs from currentUrl, ignoring case, and the
	 * WebView's current URL equals its original URL. It then returns true so the WebView skips
	 * loading it; in every other case it returns false.
	 */
	private boolean handleUrl(WebView view, String url) {
		if (!url.equalsIgnoreCase(getCurrentUrl())) {
			if (view.getUrl() != null && view.getOriginalUrl() != null && view.getOriginalUrl().equalsIgnoreCase(view.getUrl())) {
				if (activity == null) {
					return false;
				}

				MediaItem item = new MediaItem(url);

				if (!redirecting) {
					redirecting = true;
					MediaLauncher.openMediaByType(activity, item, true);
					redirecting = false;
				}

				return true;
			}
		}

		return false;
	}

	@Override
	public void onLoadResource(WebView view, String url) {
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);

		if (listener != null) {
			listener.onRetry();

			// The page title becomes the activity title only for a ContentActivity whose item has
			// no attachment.
			if (listener instanceof WebLinkFragment && activity instanceof ContentActivity && contentItem != null && contentItem.getAttachment() == null) {
				if (view.getTitle() != null) {
					((ContentActivity) activity).setTitle(view.getTitle());
				}
			}
		}

		// A script wins over CSS. Loading is hidden here only when the item has neither.
		if (contentItem != null && contentItem.getAttachment() != null && contentItem.getAttachment().getScript() != null
				&& !contentItem.getAttachment().getScript().isEmpty()) {
			runScript(view, contentItem.getAttachment().getScript(), WebLinkFragment.PlayStage.AFTER);
		}
		else if (contentItem != null && contentItem.getAttachment() != null && contentItem.getAttachment().getCss() != null
				&& !contentItem.getAttachment().getCss().isEmpty()) {
			injectCss(view, contentItem.getAttachment().getCss());
		}
		else if (activity != null && listener != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					listener.hideLoading();
				}
			});
		}
	}

	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		super.onReceivedError(view, request, error);

		if (listener != null) {
			listener.onRetry();
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		Uri uri = Uri.parse(failingUrl);
	}

	@Override
	public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
		// Both overloads go through handleUrl, so old and new API levels behave alike.
		return handleUrl(view, request.getUrl().toString());
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return handleUrl(view, url);
	}
}
