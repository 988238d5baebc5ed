/*
 * Base search screen built on LoadingFragment. setupViews binds the floating search bar, the list
 * and its empty view, a progress bar and the search button; most LoadingFragment hooks here return
 * null, 0 or do nothing. Behaviour splits on whether the host is MainActivity. There, the search
 * bar is disabled and the empty message is R.string.no_search. Elsewhere, the empty view's
 * controls start hidden and R.string.no_result is used. onPause and onStop both call j0(false) on
 * the search bar and hide the keyboard, so setupViews must already have run.
 */
package app.screens;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;

import app.ui2.LoadingFragment;

import org.obnolor.floatingsearchview.FloatingSearchView;
import org.obnolor.metropolitain.Activities.BaseActivities.MainActivity;
import org.obnolor.metropolitain.R;

public abstract class BaseSearchFragment extends LoadingFragment {

    /**
     * Milliseconds, used as both the total time and the tick interval of delayTimer, whose onTick
     * does nothing.
     */
    public static final int DELAY_TIMER = 450;

    protected SuperRecyclerView recyclerView;
    protected FloatingSearchView searchView;
    protected View divider;
    protected String searchQuery;
    protected RecyclerView.Adapter adapter;
    protected RecyclerView.LayoutManager layoutManager;
    protected Button searchButton;
    protected ProgressBar progressBar;
    protected Parcelable listState;
    /** The empty view's message, picture and retry panel with its button (outside MainActivity). */
    protected TextView emptyText;
    protected ImageButton emptyImage;
    protected RelativeLayout errorView;
    protected Button retryButton;
    /** The empty view's progress, shown while a search runs (the base makes no loading view when the list has an empty view). */
    protected ProgressBar loadingView;

    /**
     * When it finishes, it reads the bar's current text and trims it ("  bus " becomes "bus")
     * before passing it to onQueryChanged.
     */
    CountDownTimer delayTimer = new CountDownTimer(DELAY_TIMER, DELAY_TIMER) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            String newQuery = searchView.getQuery().toString().trim();
            onQueryChanged(newQuery);
        }
    };

    /**
     * Touching the list hides the keyboard. Returning false leaves the event unconsumed, so the
     * list still scrolls and handles clicks.
     */
    private boolean onSearchTouch(View view, MotionEvent event) {
        hideKeyboard(searchView);
        return false;
    }

    public void onSearchCleared() {

    }

    /**
     * A null view is ignored. getActivity() must be non-null here or this throws. Below API 11,
     * the keyboard is hidden through the given view's window token with flags 0. Otherwise it is
     * hidden through whatever view holds focus, using HIDE_NOT_ALWAYS, and this is skipped when
     * nothing is focused. The view is then made focusable again, in touch mode too, even if no
     * InputMethodManager was found.
     */
    public void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                if (Build.VERSION.SDK_INT < 11) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                } else {
                    if (getActivity().getCurrentFocus() != null) {
                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    view.clearFocus();
                }
                view.clearFocus();
            }
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
        }
    }

    public String getHint() {
        return null;
    }

    public int getMenuId() {
        return 0;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public String getScreenName() {
        return "Search";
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
    public ArrayList<String> getLabels() {
        return null;
    }

    @Override
    public ArrayList<View.OnClickListener> getClickListeners() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    /**
     * Returns null while the fragment is not attached to an activity.
     */
    @Override
    protected String getEmptyMessage() {
        if (getActivity() != null) {
            if (getActivity() instanceof MainActivity) {
                return getActivity().getResources().getString(R.string.no_search);
            } else {
                return getActivity().getResources().getString(R.string.no_result);
            }
        }
        return null;
    }

    @Override
    protected Integer getEmptyIconRes() {
        return R.drawable.search_logo_empty;
    }

    @Override
    public Drawable getAppBarIcon() {
        return null;
    }

    public int getEmptyTitleRes() {
        return 0;
    }

    /**
     * Null when setupViews has not bound the list yet or the list has no empty view.
     */
    @Override
    protected View getEmptyView() {
        if (recyclerView != null && recyclerView.getEmptyView() != null) {
            return recyclerView.getEmptyView();
        }
        return null;
    }

    public boolean isSearchEnabled() {
        return false;
    }

    @Override
    public void onReloadRequested() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onPause() {
        super.onPause();

        // searchView is dereferenced without a check, so setupViews must have bound it before the
        // fragment pauses.
        searchView.j0(false);

        hideKeyboard(searchView);
    }


    @Override
    public void onStop() {
        super.onStop();

        // Repeats the onPause steps, so both run when the fragment pauses and then stops.
        searchView.j0(false);

        hideKeyboard(searchView);
    }

    public boolean isRefreshing() {
        return false;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {

        searchView = (FloatingSearchView) view.findViewById(R.id.floating_search_view);
        searchView.getmQuerySection().setCardElevation(0f);
        divider = view.findViewById(R.id.divider_search);
        recyclerView = (SuperRecyclerView) view.findViewById(R.id.recycler_view);
        progressBar = (ProgressBar) view.findViewById(R.id.searchProgress);
        recyclerView.setAdapter(null);

        // Any touch on the list, including a scroll, goes through onSearchTouch and hides the
        // keyboard.
        recyclerView.setOnTouchListener((v, event) -> onSearchTouch(v, event));

        // Outside MainActivity the empty view starts blank and without retry controls
        if (recyclerView.getEmptyView() != null && !(getActivity() instanceof MainActivity)) {
            // The findViewById results are cast and used without null checks. The empty view
            // layout must contain all five ids, or setupViews throws here.
            emptyText = (TextView) recyclerView.getEmptyView().findViewById(R.id.empty_message_view);
            emptyText.setText(null);
            emptyImage = (ImageButton) recyclerView.getEmptyView().findViewById(R.id.empty_image_view);
            emptyImage.setVisibility(View.GONE);
            errorView = (RelativeLayout) recyclerView.getEmptyView().findViewById(R.id.rlvBtnRetry);
            retryButton = (Button) recyclerView.getEmptyView().findViewById(R.id.btnRetry);
            errorView.setVisibility(View.GONE);
            loadingView = (ProgressBar) recyclerView.getEmptyView().findViewById(R.id.progressBar);
            loadingView.setVisibility(View.GONE);
        }
        // In MainActivity the search bar is disabled, and the empty view keeps its layout defaults
        // because the block above is skipped.
        if (getActivity() instanceof MainActivity) {
            searchView.setEnabled(false);
        }
        // findViewById returns null if the layout lacks btnSearch, so searchButton can be null in
        // subclasses.
        searchButton = (Button) view.findViewById(R.id.btnSearch);
    }

    private void onQueryChanged(String query) {

    }




}
