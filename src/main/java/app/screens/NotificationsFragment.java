/*
 * Shows the notification list as a screen driven by a FavoritesPresenter. initViews binds the list
 * and pull-to-refresh views and creates the presenter with this fragment as its view; the
 * presenter then calls showItems with articles or onError with a ServiceException. showItems keeps
 * one EmergencyAdapter and one LinearLayoutManager across calls and installs a new paging scroll
 * listener each time, which asks the presenter for the next page. Refreshes come from four
 * sources: the swipe gesture, the error view's action button, a NotificationsRefreshEvent while
 * the screen is started, and onResume after an error.
 */
package app.screens;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import app.favorites.list.FavoritesPresenter;
import app.media.MediaItem;
import app.pagination.LinearScrollListener;
import app.report.DialogHelper;
import app.report.MediaLauncher;
import app.ui.adapter.EmergencyAdapter;
import app.ui2.LoadingFragment;
import app.utils.FontFace;
import article.Article;
import events.NotificationsRefreshEvent;
import snackbar.Snackbar2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.obnolor.easyandroid.Service.ServiceException;
import org.obnolor.metropolitain.R;

public class NotificationsFragment extends LoadingFragment implements FavoritesPresenter.FavoritesView {

    /**
     * Bound in initViews; onError and showItems use it without a null check, so presenter
     * callbacks must not arrive before initViews has run.
     */
    SuperRecyclerView recyclerView;

    SwipeRefreshLayout refreshLayout;

    private LinearLayoutManager layoutManager;

    /**
     * Created on the first showItems call and reused afterwards; onError can leave a different
     * adapter in the recycler view until the next showItems.
     */
    private EmergencyAdapter adapter;

    /**
     * Replaced on every showItems call and handed to the recycler view, so the newest listener is
     * the one set on the list.
     */
    private LinearScrollListener scrollListener;

    private FavoritesPresenter presenter;

    public static NotificationsFragment newInstance() {
        return new NotificationsFragment();
    }


    /**
     * Shows the text as a red snackbar over this fragment's view; onError uses it when cached data
     * is still on screen, so the list stays visible under the message.
     */
    public void showError(String text) {
        new Snackbar2.SnackbarBuilder()
                .setView(getView())
                .setText(text)
                .setTypeface(FontFace.ubuntuRegular.getTypeface(getActivity()))
                .setTextColor(getResources().getColor(R.color.red))
                .setMaxLines(-1)
                .setDuration(1000)
                .build().show();
    }

    @Override
    protected String getEmptyText() {

        // Returns null when the fragment is detached, since getActivity is then null.
        return getActivity() != null ? getActivity().getResources().getString(R.string.notifications_placeholder) : null;

    }

    @Override
    protected Integer getEmptyIconRes() {
        return R.drawable.outline_notification_important_black_36;
    }

    @Override
    public void onError(ServiceException e, boolean showingCachedData) {
        // With no cached data there is nothing to show, so the full error state replaces the list;
        // with cached data only a snackbar appears.
        if (!showingCachedData) {
            // errorShown makes onResume request a refresh the next time the screen resumes.
            errorShown = true;
            error = e;
            showErrorState();

            // An adapter built from null items, listeners and delete handler clears the rows
            // behind the error view. The kept adapter is left as is, and showItems puts it back
            // later when the recycler view holds a different adapter.
            EmergencyAdapter emptyAdapter = new EmergencyAdapter(null, null, null);

            recyclerView.setAdapter(emptyAdapter);

            // The action button asks the presenter again and swaps the error layout for the
            // loading view at once, without waiting for the presenter's answer.
            if (actionButton != null)
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.refresh();
                        loadingView.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                    }
                });
        } else {
            showError(e.getLocalizedMessage());
        }

        // Runs for both branches, so a swipe refresh that fails still stops its spinner.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_notifications;
    }

    @Override
    public void showItems(List<Article> items) {

        // Any finished load ends the refresh indicator, including one not started by a swipe.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        // The first call builds the adapter with tap and delete handlers; later calls reuse it and
        // only replace its items.
        if (adapter == null) {
            adapter = new EmergencyAdapter(items, new EmergencyAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Article item) {
                    MediaLauncher.openMedia(getActivity(), new MediaItem(item.getUrl()));
                }
            }, new EmergencyAdapter.OnDeleteListener() {
                @Override
                public void onDelete(final Article item) {
                    // Deleting asks for confirmation first; only the dialog's positive action
                    // passes the item to presenter.removeItem.
                    if (item != null) {
                        DialogHelper.showConfirmDialog(getContext(), null, null, getString(R.string.notifications_delete_title), getString(R.string.notifications_delete_message), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                presenter.removeItem(item);
                            }
                        }, null);
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            // Puts the kept adapter back when onError left its empty adapter in the recycler view.
            if (recyclerView.getAdapter() != adapter) {
                recyclerView.setAdapter(adapter);
            }
            adapter.setItems(items);
        }


        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            // If the inner RecyclerView has lost its layout manager, a new manager is created
            // instead of reattaching the old instance.
            if (recyclerView.getRecyclerView().getLayoutManager() == null) {
                layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
            }
        }

        // Built on the current layoutManager, so it must follow the block above; onLoadMore passes
        // page + 1, so page 1 requests page 2 from the presenter.
        scrollListener = new LinearScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {

                if (presenter != null) {
                    presenter.advancePage(page + 1);
                }
            }
        };
        recyclerView.setOnScrollListener(scrollListener);
    }

    @Override
    public String getTitle() {
        return getString(R.string.notifications_title);
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public void releaseResources() {

    }

    /**
     * The header is hidden, and the header getters below return null or 0.
     */
    @Override
    public boolean isHeaderVisible() {
        return false;
    }

    @Override
    public String getScreenName() {
        return null;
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
    public ArrayList<String> getLabels() {
        return null;
    }

    @Override
    public int getSpanCount() {
        return 0;
    }

    @Override
    public Drawable getBackgroundDrawable() {
        return null;
    }

    @Override
    public int getPadding() {
        return 0;
    }

    /** The presenter loads the notifications: the screen itself has nothing to load. */
    @Override
    public void loadData() {
    }

    @Override
    public void refreshContent() {

    }

    @Override
    public boolean isPullToRefreshEnabled() {
        return false;
    }

    /**
     * Runs on the main thread, and only between onStart and onStop, while this fragment is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NotificationsRefreshEvent event) {

        presenter.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A screen whose last load failed loads again when it comes back into view.
        if (errorShown)
            presenter.refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop so registrations never stack; EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {

        recyclerView = (SuperRecyclerView) view.findViewById(R.id.notification_list);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);

        // Swipe refresh goes straight to the presenter; showItems or onError later stops the
        // spinner.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }
        });

        // The presenter gets this fragment as its view, which is how showItems and onError are
        // reached.
        presenter = new FavoritesPresenter(getActivity());
        presenter.setItem(this);
        presenter.release();
    }


}
