/*
 * Simpler hooks for subclasses in front of BaseFragment: the overrides at the bottom forward
 * BaseFragment's members to the hooks declared above, such as getLayoutId, initViews, getTitle and
 * the toolbar getters. Both BaseFragment's loadData(Bundle) and refreshData call loadContent. It
 * shows the loading view, runs loadData on an ApiClient task, and then either shows the content or
 * goes through onLoadError to the error state. errorShown and loadFailed record the outcome, and
 * the error itself is kept in the inherited error field.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.io.IOException;
import java.util.ArrayList;

import app.ui3.BaseFragment;
import callback.TaskCallback;
import task.ApiClient;

/**
 * Base of the screens that load their data off the UI thread: the loading view shows while
 * {@link #loadData()} runs, then {@link #refreshContent()} shows the data, or the error state
 * shows what went wrong. The screen is loaded when its activity is created and again on
 * {@link #refreshData()}.
 */
public abstract class LoadingFragment extends BaseFragment {

    /** The panel that shows the empty and error states, and its message. */
    protected View backgroundView;
    /**
     * Filled from getMessageView in onViewsReady, and null until then.
     */
    protected TextView textView;

    /** Whether the error state is shown, and whether the last load failed. */
    protected boolean errorShown;
    /**
     * A successful load sets both false; a failed one sets loadFailed before onLoadError, and
     * showErrorState sets errorShown.
     */
    protected boolean loadFailed;

    /** Loads the data of the screen. Runs off the UI thread. */
    public void loadData() throws IOException {
    }

    /** Shows the data loaded last. Runs on the UI thread. */
    public abstract void refreshContent();

    /** The layout of the screen. */
    protected int getLayoutId() {
        // getLayoutResId hands this to BaseFragment unchanged, so a subclass's layout comes only
        // from here.
        return 0;
    }

    /** Finds the screen's views in the inflated layout. */
    public void initViews(View view, Bundle savedInstanceState) {
    }

    /** Reads the screen's arguments, once it is created. */
    public void readArguments() {
    }

    /** Lets go of what the views hold, when they are destroyed. */
    public void onClearListeners() {
    }

    /**
     * Called in onDestroyView right after onClearListeners and before BaseFragment's own teardown.
     */
    public void releaseResources() {
    }

    /** Called with what made loadData fail; shows the error state. */
    protected void onLoadError(Exception e) {
        // Kept in the inherited field, so a later call of showErrorState shows the same error
        // again.
        error = e;
        showErrorState();
    }

    /** Shows the error state with the error kept last, and its retry button. */
    protected void showErrorState() {
        errorShown = true;
        // Gets whatever error was kept last; before any failure that is the field's initial value.
        setError(error);
        // The content panel may not exist yet, before the views are ready.
        if (getContentView() != null) {
            getContentView().setVisibility(View.VISIBLE);
        }
    }

    /** Loads the screen again, as its retry button asks. */
    public void onReloadRequested() {
        // The same path as refreshData, so a retry shows the loading view again.
        loadContent();
    }

    /** Told that the page of the screen's web view finished loading, or failed to. */
    public void onRetry() {
    }

    /** Tells the user message, in a snackbar over the screen. */
    protected void displayMessage(String message) {
        // The snackbar comes from BaseFragment's showSnackbar.
        showSnackbar(message);
    }

    // Toolbar of the ContentActivity that shows the screen.

    public String getTitle() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    public String getFooter() {
        return null;
    }

    public Drawable getToolbarIcon() {
        return null;
    }

    /** Colour resource of the toolbar, 0 for the default. */
    public int getToolbarColor() {
        // getAppBarColorRes returns this unchanged.
        return 0;
    }

    /** Colour resource of the toolbar's icon, 0 to leave it as it is. */
    public int getToolbarTextColor() {
        return 0;
    }

    /** False hides the toolbar. */
    public boolean hasToolbar() {
        // hasAppBar returns this unchanged.
        return true;
    }

    public boolean hasActionButtons() {
        // false makes getDrawableList null, so getActionCount is 0 whatever getDrawables returns.
        return true;
    }

    /** The toolbar's action buttons: their icons, view ids, labels and click listeners, or null for none. */
    public ArrayList<Drawable> getDrawables() {
        // Only getDrawables decides getActionCount; the other lists are not checked against its
        // size here.
        return null;
    }

    public ArrayList<Integer> getIconIds() {
        return null;
    }

    @Override
    public ArrayList<String> getLabels() {
        return null;
    }

    @Override
    public ArrayList<View.OnClickListener> getClickListeners() {
        return null;
    }

    // Look of the screen.

    /** Drawable shown behind the screen, null for the layout's own. */
    public Drawable getBackgroundDrawable() {
        return null;
    }

    /** Padding of the screen in pixels, 0 for the layout's own. */
    public int getPadding() {
        return 0;
    }

    public int getSpanCount() {
        return 0;
    }

    public boolean isHeaderVisible() {
        // isHeaderEnabled returns this unchanged.
        return false;
    }

    public boolean isPullToRefreshEnabled() {
        return false;
    }

    public boolean isRefreshEnabled() {
        return false;
    }

    /** Icon (drawable resource) and message of the empty state. */
    protected Integer getEmptyIconRes() {
        // An Integer, so null can mean no icon; getErrorImageResId forwards it.
        return null;
    }

    protected String getEmptyText() {
        return null;
    }

    /** A button of the empty state, shown when it has a label. */
    protected String getEmptyActionLabel() {
        // The label and getEmptyAction are applied once, in onViewsReady, so changing them later
        // does not update the button.
        return null;
    }

    protected View.OnClickListener getEmptyAction() {
        return null;
    }

    /**
     * Runs loadData off the UI thread with the loading view shown, then refreshContent, or
     * onLoadError when it failed. Nothing is shown once the screen has left its activity.
     */
    public void loadContent() {
        // The loading view is shown before the task is queued, so it appears even when loadData
        // returns at once.
        showLoading();
        new ApiClient<Void>().execute(new TaskCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                // The task can finish after the fragment has left its activity or lost its view;
                // then the result is dropped, no view is touched and the flags stay as they were.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                // A success resets all three error flags, so a screen that failed before shows its
                // content normally.
                setHasError(false);
                errorShown = false;
                loadFailed = false;
                hideLoading();
                refreshContent();
            }

            @Override
            public void onError(Exception e) {
                if (getActivity() == null || getView() == null) {
                    return;
                }
                // Set before onLoadError, so an override of onLoadError can read it.
                loadFailed = true;
                hideLoading();
                onLoadError(e);
            }
        }, () -> {
            // Loads started while another runs (at creation and on resume) run one after the other.
            synchronized (this) {
                // Inside the lambda, this is the fragment, so the lock is per screen: two loads of
                // one screen run loadData one at a time, while different screens do not block each
                // other.
                loadData();
            }
            // The Void result is always null; loadData must keep what it loads for refreshContent
            // to show.
            return null;
        });
    }

    // The members of BaseStateFragment, from the ones above.

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per creation, after BaseFragment's onCreate and before any view exists.
        readArguments();
    }

    @Override
    protected int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    public void initViews() {
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // Forwards BaseFragment's view setup to the two-argument initViews; the no-argument one
        // above does nothing.
        initViews(view, savedInstanceState);
    }

    @Override
    protected void onViewsReady() {
        // The panel fields are filled here and no earlier, so they are null until BaseFragment
        // calls this.
        backgroundView = getContentView();
        textView = getMessageView();
        // The action button is set up only when both the button and a label exist.
        if (getSecondaryButton() != null && getEmptyActionLabel() != null) {
            getSecondaryButton().setText(getEmptyActionLabel());
            getSecondaryButton().setOnClickListener(getEmptyAction());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applied after BaseFragment's onViewCreated, so these take precedence over whatever it
        // set on the view. A padding of 0 or less keeps the layout's own; a positive one goes to
        // all four sides.
        if (getBackgroundDrawable() != null) {
            view.setBackground(getBackgroundDrawable());
        }
        if (getPadding() > 0) {
            view.setPadding(getPadding(), getPadding(), getPadding(), getPadding());
        }
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        // The saved state is not passed on; every load goes through loadContent.
        loadContent();
    }

    @Override
    public void refreshData() {
        // refreshData and the retry button share loadContent, so every refresh shows the loading
        // view.
        loadContent();
    }

    @Override
    protected View.OnClickListener getRetryListener() {
        // Makes a new listener on each call, which goes through onReloadRequested so that
        // subclasses can override the retry.
        return v -> onReloadRequested();
    }

    @Override
    protected String getEmptyMessage() {
        return getEmptyText();
    }

    @Override
    protected Integer getErrorImageResId() {
        return getEmptyIconRes();
    }

    @Override
    protected boolean isHeaderEnabled() {
        return isHeaderVisible();
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        // No list by default; screens with a list override this.
        return null;
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public boolean hasAppBar() {
        return hasToolbar();
    }

    @Override
    public String getScreenName() {
        // The screen name and the event key both come from getTitle, so a null title makes both
        // null.
        return getTitle();
    }

    @Override
    public String getEventKey() {
        return getScreenName();
    }

    @Override
    public String getAppBarIconUrl() {
        // No icon address; only the drawable from getToolbarIcon is offered.
        return null;
    }

    @Override
    public Drawable getAppBarIcon() {
        return getToolbarIcon();
    }

    @Override
    public int getAppBarIconTintRes() {
        return getToolbarTextColor();
    }

    @Override
    public int getAppBarColorRes() {
        return getToolbarColor();
    }

    @Override
    public ArrayList<Drawable> getDrawableList() {
        return hasActionButtons() ? getDrawables() : null;
    }

    @Override
    public ArrayList<Integer> getAppBarActionIds() {
        return getIconIds();
    }

    @Override
    public int getActionCount() {
        // The size of getDrawableList, and 0 when it is null.
        return getDrawableList() != null ? getDrawableList().size() : 0;
    }

    @Override
    public boolean shouldRegisterEvents() {
        return true;
    }

    @Override
    public void onErrorShown() {
    }

    @Override
    public void onDestroyView() {
        // Listeners are cleared and resources released before super, while the views still exist.
        onClearListeners();
        releaseResources();
        super.onDestroyView();
    }
}
