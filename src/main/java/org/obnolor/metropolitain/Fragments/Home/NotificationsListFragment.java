/*
 * Shows notifications as a paged list that can be refreshed by swiping, fed by a
 * NotificationsPresenter. initData creates the presenter, attaches this fragment as its view and
 * starts the first load; the presenter answers through showNotifications with items or through
 * onLoadError. A refresh can come from four places: the swipe gesture, a NotificationEvent posted
 * on EventBus while the fragment is started, onResume after a full-screen error, and the error
 * view's retry button. Scrolling near the end asks for the next page. Tapping an item navigates to
 * its target, and deleting asks for confirmation first.
 */
package org.obnolor.metropolitain.Fragments.Home;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.obnolor.easyandroid.Listeners.EndlessScrollListener;
import org.obnolor.easyandroid.Service.ServiceException;
import org.obnolor.easyandroid.Utils.ThemeUtils;
import org.obnolor.metropolitain.Adapters.Notifications.NotificationsAdapter;
import org.obnolor.metropolitain.Events.NotificationEvent;
import org.obnolor.metropolitain.Fragments.Base.BaseListFragment;
import org.obnolor.metropolitain.Models.VO.Notifications.NotificationVO;
import org.obnolor.metropolitain.Models.VO.Redirections.RedirectionVO;
import org.obnolor.metropolitain.Presenters.Notifications.NotificationsPresenter;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.Utils.DialogUtils;
import org.obnolor.metropolitain.Utils.NavigationHelper;

public class NotificationsListFragment extends BaseListFragment implements NotificationsPresenter.NotificationsView {

    /**
     * Filled by ButterKnife in initView; the list is also handed to the base class through
     * getSuperRecyclerView.
     */
    @BindView(R.id.notification_list)
    SuperRecyclerView notificationsList;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * layoutManager and adapter are created on the first result and reused afterwards, while
     * scrollListener is rebuilt on every result.
     */
    private LinearLayoutManager layoutManager;
    private EndlessScrollListener scrollListener;
    private NotificationsAdapter adapter;
    private NotificationsPresenter presenter;

    /**
     * The system recreates fragments through this public no-argument constructor; newInstance
     * passes no arguments.
     */
    public NotificationsListFragment() {

    }

    public static NotificationsListFragment newInstance() {
        NotificationsListFragment fragment = new NotificationsListFragment();
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        usesSwipeRefresh = true;
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The listener reads presenter only when a refresh happens, so it works as long as
                // initData has created the presenter before the first swipe.
                presenter.refresh();
            }
        });
    }
    /**
     * Runs on the main thread, and only while the fragment is registered between onStart and
     * onStop; any NotificationEvent reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NotificationEvent event) {
        presenter.refresh();
    }

    @Override
    public void initData() {
        presenter = new NotificationsPresenter(getActivity());
        presenter.attachView(this);
        presenter.loadNotifications();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries only after a full-screen load error, which is the case that sets hasError in
        // onLoadError; snackbar errors do not cause a retry here.
        if (hasError) {
            presenter.refresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop; EventBus throws if the same subscriber is
        // registered twice without unregistering in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.notifications_title);
    }

    @Override
    public void onContentReady() {

    }

    @Override
    public SuperRecyclerView getSuperRecyclerView() {
        return notificationsList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notifications;
    }

    @Override
    protected String getEmptyMessage() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity() != null ? getActivity().getResources().getString(R.string.notifications_placeholder) : null;
    }

    @Override
    protected Integer getEmptyIcon() {
        return R.drawable.outline_notification_important_black_36;
    }

    @Override
    public void showNotifications(List<NotificationVO> results) {
        // Stops a running swipe-refresh spinner before the result is shown.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }

        if (adapter == null) {
            // The click and delete listeners are created only with this first adapter and stay in
            // use for later results.
            adapter = new NotificationsAdapter(results, new NotificationsAdapter.NotificationClickListener() {
                @Override
                public void onNotificationClick(NotificationVO item) {
                    NavigationHelper.navigate(getActivity(), new RedirectionVO(item.getTarget()));
                }
            }, new NotificationsAdapter.NotificationDeleteListener() {
                @Override
                public void onDeleteClick(NotificationVO item) {

                    // A null item is ignored. Otherwise deletion runs only from the listener
                    // handed to the confirm dialog, and no action is attached to the other choice.
                    if (item != null) {
                        DialogUtils.showConfirmDialog(getContext(), null, null, getString(R.string.notifications_delete_title),
                                getString(R.string.notifications_delete_message), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        presenter.deleteNotification(item);
                                    }
                                }, null
                        );
                    }
                }
            });

            notificationsList.setAdapter(adapter);
        } else {
            // onLoadError may have swapped in a placeholder adapter, so the kept adapter is
            // attached again before the new items are set.
            if (notificationsList.getAdapter() != adapter)
                notificationsList.setAdapter(adapter);

            adapter.updateItems(results);
        }

        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            notificationsList.setLayoutManager(layoutManager);
        } else {
            // Creates a new manager if the inner RecyclerView has lost its own.
            if (notificationsList.getRecyclerView().getLayoutManager() == null) {
                layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                notificationsList.setLayoutManager(layoutManager);
            }
        }
        // A new listener replaces the old one on every result, so its paging state starts fresh
        // with each load. The page it reports is passed on plus one; for example, a reported page
        // 1 asks the presenter for page 2.
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (presenter != null) {
                    presenter.loadPage(page + 1);
                }
            }
        };

        notificationsList.setOnScrollListener(scrollListener);
    }

    @Override
    public void onLoadError(ServiceException e, boolean asSnackbar) {
        // A non-snackbar error replaces the list with the error view, while a snackbar error
        // leaves the current items visible.
        if (!asSnackbar) {
            hasError = true;
            serviceException = e;
            showErrorView();
            // An adapter with no items and no listeners takes the list's place until the next
            // showNotifications attaches the kept adapter again.
            NotificationsAdapter retryAdapter = new NotificationsAdapter(null, null, null);
            notificationsList.setAdapter(retryAdapter);
            if (retryButton != null)
                retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retrying shows the loading view and hides the error view while the
                        // presenter reloads.
                        presenter.refresh();
                        loadingView.setVisibility(View.VISIBLE);
                        errorView.setVisibility(View.GONE);
                    }
                });
        } else {
            showSnackbar(e.getLocalizedMessage());
        }
        // Both error paths stop the swipe spinner.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }


    /**
     * Used by onLoadError for errors that leave the list in place.
     */
    public void showSnackbar(String msg) {
        new com.a.a.a_2.a_3()
                .a(getView())
                .a(msg)
                .a(ThemeUtils.Colors.getThemeColor(getActivity()))
                .c(getResources().getColor(R.color.red))
                .a(Color.WHITE)
                .b(1000)
                .a()
                .a();
    }

    /**
     * Apart from the title, every toolbar hook in this fragment returns null, false or 0.
     */
    @Override
    public String getToolbarSubtitle() {
        return null;
    }

    @Override
    public boolean hasCustomToolbarView() {
        return false;
    }

    @Override
    public ArrayList<String> getActionTitles() {
        return null;
    }

    @Override
    public ArrayList<Drawable> getActionIcons() {
        return null;
    }

    @Override
    public ArrayList<Integer> getActionIds() {
        return null;
    }

    @Override
    public ArrayList<View.OnClickListener> getActionListeners() {
        return null;
    }

    @Override
    public int getToolbarColor() {
        return 0;
    }

    @Override
    public int getToolbarTextColor() {
        return 0;
    }

    @Override
    public Drawable getToolbarIcon() {
        return null;
    }

    @Override
    public Boolean isToolbarVisible() {
        return null;
    }

    @Override
    public String getToolbarIconName() {
        return null;
    }
}
