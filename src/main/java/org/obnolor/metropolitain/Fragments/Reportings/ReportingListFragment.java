/*
 * Shows the user's reportings in a paged list that can be refreshed by swiping. A tap on a row
 * opens the reporting's details, a delete asks for confirmation first, and a button opens the
 * screen for a new reporting. The presenter is obtained from the host fragment. It delivers pages
 * to showReportings, which on the first delivery creates the adapter, layout manager and
 * endless-scroll listener and afterwards reuses them; the listener asks the presenter for further
 * pages. showError treats a failed first load, which replaces the list with an error state,
 * differently from a failed further page, which only shows a snackbar.
 */
package org.obnolor.metropolitain.Fragments.Reportings;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.obnolor.easyandroid.Service.ServiceException;
import org.obnolor.easyandroid.Listeners.EndlessScrollListener;
import org.obnolor.metropolitain.Fragments.Base.BaseListFragment;
import org.obnolor.metropolitain.Models.VO.Reporting.Reporting;
import org.obnolor.metropolitain.R;
import app.navigation.ReportingListDirections;
import app.report.DialogHelper;
import app.reporting.ReportListAdapter;
import reporting.ReportingListPresenter;

public class ReportingListFragment extends BaseListFragment implements ReportingListPresenter.ReportingListView {
    @BindView(R.id.reportings_list)
    SuperRecyclerView reportingsList;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Null until the first showReportings, then kept across refreshes and later pages.
     */
    private ReportListAdapter adapter;
    private ReportingListPresenter presenter;
    private LinearLayoutManager layoutManager;
    /**
     * Belongs to the current layoutManager, and is set back to null whenever a new layout manager
     * is created so that a new listener is attached.
     */
    private EndlessScrollListener scrollListener;

    private NavController navController;

    @Override
    public String getTitle() {
        return getString(R.string.reportings_title);
    }

    @Override
    public Boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return reportingsList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reporting_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Uses the presenter set by loadPresenter, which runs only when the fragment has
                // an activity.
                presenter.refresh();
            }
        });

        if (getActivity() != null) {
            // loadPresenter reaches the host through getActivity(), so it is called only inside
            // this check.
            loadPresenter();

            navController = NavHostFragment.findNavController(this);
        }
    }

    @Override
    public String getCategory() {
        return getString(R.string.reportings_title);
    }

    @Override
    protected String getPlaceholderText() {
        // Returns null when the fragment has no activity.
        if (getActivity() != null) {
            return getActivity().getResources().getString(R.string.reportings_placeholder);
        }

        return null;
    }

    @Override
    protected Integer getPlaceholderImage() {
        return R.mipmap.report_empty;
    }

    @Override
    public void loadArguments() {

    }

    @Override
    public void showReportings(List<Reporting> reportings) {
        // The swipe-refresh spinner stops on every delivery, whether it came from a swipe or from
        // paging.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }

        // The adapter is built once and later pages reuse it. The list may have been given another
        // adapter by showError, so the original adapter is reattached.
        if (adapter == null) {
            adapter = new ReportListAdapter(reportings, new ReportListAdapter.ReportClickListener() {
                        @Override
                        public void onClick(Reporting reporting) {
                            if (getActivity() != null) {
                                if (navController == null) {
                                    navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
                                }

                                // The category title is the action's argument and the reporting id
                                // is set on it before navigating.
                                ReportingListDirections.ActionReportingListToDetails action = ReportingListDirections
                                        .create(reporting.getCategoryTitle())
                                        .setReportingId(reporting.getId());

                                navController.navigate(action);
                            }
                        }
                    },
                    new ReportListAdapter.ReportDeleteListener() {
                        @Override
                        public void onDelete(final Reporting reporting) {
                            // A confirmation dialog with null button texts and no cancel listener;
                            // only the confirm listener does anything.
                            DialogHelper.showConfirmDialog(
                                    getContext(),
                                    null,
                                    null,
                                    getString(R.string.reportings_delete_title),
                                    getString(R.string.reportings_delete_message),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Gets the presenter from the host fragment again,
                                            // then asks it to delete the reporting.
                                            loadPresenter();
                                            presenter.deleteReporting(reporting);
                                        }
                                    },
                                    null
                            );
                        }
                    });

            reportingsList.setAdapter(adapter);
        }
        else {
            // Puts the original adapter back if showError replaced it with an empty one.
            if (reportingsList.getAdapter() != adapter) {
                reportingsList.setAdapter(adapter);
            }

            adapter.setReports(reportings);
        }

        // A layout manager is created on the first delivery, and again if the recycler view has
        // lost its layout manager. In both cases scrollListener is set to null so that a new
        // listener is made for the new manager.
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            reportingsList.setLayoutManager(layoutManager);
            scrollListener = null;
        } else if (reportingsList.getRecyclerView().getLayoutManager() == null) {
            layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            reportingsList.setLayoutManager(layoutManager);
            scrollListener = null;
        }

        // A new listener comes with each new layout manager and counts the pages of every later
        // delivery. Its page counter is offset by one, so a listener page of 1 requests page 2.
        if (scrollListener != null) return;
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (presenter != null) {
                    // For example, a listener page of 3 asks the presenter for page 4.
                    presenter.loadPage(page + 1);
                }
            }
        };

        // The listener gets 10 as its visible threshold.
        scrollListener.setVisibleThreshold(10);

        reportingsList.setOnScrollListener(scrollListener);
    }

    @Override
    public void onEmptyRetry() {

    }

    @Override
    public void showError(ServiceException exception, boolean onNewPageRequested) {
        // When onNewPageRequested is false, the first load failed: the error is recorded, the
        // error state is shown and the list is emptied. When it is true, only a snackbar appears
        // and the rows already loaded stay.
        if (!onNewPageRequested) {
            hasLoadError = true;
            loadError = exception;

            showErrorState();

            // An adapter with no data replaces the list so old rows are not shown; the next
            // showReportings puts the original adapter back.
            ReportListAdapter adapter = new ReportListAdapter(null, null, null);
            reportingsList.setAdapter(adapter);

            if (emptyButton != null) {
                emptyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry asks the presenter to refresh and swaps the error view for the
                        // loading view until a new delivery arrives.
                        presenter.refresh();
                        loadingView.setVisibility(View.VISIBLE);
                        errorView.setVisibility(View.GONE);
                    }
                });
            }
        }
        else {
            showSnackbar(exception.getLocalizedMessage());
        }

        // The spinner also stops when the load fails.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    private void loadPresenter() {
        // Requires the first fragment in the activity's support fragment manager to be a
        // ReportingsHostFragment, because of the cast; that host builds the presenter with this
        // fragment as its view.
        presenter = ((ReportingsHostFragment) getActivity().getSupportFragmentManager().getFragments().get(0))
                .createListPresenter(this);

        presenter.release();
    }

    @OnClick(R.id.reporting_list_add_action)
    public void onAddReportingPressed() {
        // Uses the stored controller, or else finds one through the activity's nav host; with
        // neither, the click does nothing.
        if (navController != null) {
            navController.navigate(R.id.action_reportingListFragment_to_riskReportMainFragment);
        }
        else if (getActivity() != null) {
            navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);

            navController.navigate(R.id.action_reportingListFragment_to_riskReportMainFragment);
        }
    }

    @Override
    public Drawable getAppBarIcon() {
        return null;
    }

    @Override
    public String getEmptyText() {
        return null;
    }

    @Override
    public ArrayList<Drawable> getEmptyIcons() {
        return null;
    }

    @Override
    public ArrayList<String> getEmptyTexts() {
        return null;
    }

    @Override
    public ArrayList<Integer> getEmptyIds() {
        return null;
    }

    @Override
    public ArrayList<View.OnClickListener> getEmptyClickListeners() {
        return null;
    }

    @Override
    public boolean isEmptyViewEnabled() {
        return false;
    }

    @Override
    public int getEmptyButtonColor() {
        return R.color.emptyViewBtnBg;
    }

    @Override
    public int getEmptyButtonText() {
        return 0;
    }
}
