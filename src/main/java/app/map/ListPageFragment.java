/*
 * Shows a list page as a RecyclerView inside a BaseFragment host. The host's lifecycle hooks are
 * mapped onto local methods: setupViews calls bindViews to find the RecyclerView. loadData(Bundle)
 * hides the loading state, attaches an ItemAdapter with a vertical LinearLayoutManager, and then
 * calls the no-argument loadData. Most app-bar, empty-state and error hooks return 0, false or
 * null here.
 */
package app.map;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import app.adapter.ItemAdapter;
import app.resource.LayoutIds;
import app.resource.ViewIds;
import app.ui3.BaseFragment;

import java.util.ArrayList;

public class ListPageFragment extends BaseFragment {
  public static Fragment newInstance(final int page) {
    final Bundle args = new Bundle();
    // The page number is kept in the fragment arguments, which Android restores when the fragment
    // is recreated.
    args.putInt("listFragmentArgumentPage", page);
    final Fragment fragment = new ListPageFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private RecyclerView recyclerView;
  private ItemAdapter adapter;

  public void setupAdapter() {
    // recyclerView must already be bound by bindViews, or setAdapter is called on null.
    adapter = new ItemAdapter(getContext());
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
  }

  protected int getLayoutId() {
    return LayoutIds.LIST_PAGE;
  }

  @Override
  public boolean isHeaderEnabled() {
    return false;
  }

  public boolean isFooterEnabled() {
    return false;
  }

  public void loadData() {

  }

  public void bindViews(View view, Bundle savedInstanceState) {
    recyclerView = view.findViewById(ViewIds.RECYCLER_VIEW);
  }

  @Override
  public ArrayList<View.OnClickListener> getClickListeners() {
    return null;
  }

  public int getCount() {
    return 0;
  }

  @Override
  public Drawable getAppBarIcon() {
    return null;
  }

  public int getEmptyMessageId() {
    return 0;
  }

  public String getEmptyTitle() {
    return null;
  }

  public SuperRecyclerView getRecycler() {
    return null;
  }

  public String getErrorTitle() {
    return null;
  }

  public String getErrorMessage() {
    return null;
  }

  public void onRefresh() {

  }

  public ArrayList<Integer> getIntegers() {
    return null;
  }

  public ArrayList<Drawable> getDrawables() {
    return null;
  }

  public ArrayList<String> getStrings() {
    return null;
  }

  // The members of BaseStateFragment, from the ones above.

  @Override
  protected int getLayoutResId() {
    return getLayoutId();
  }

  @Override
  public void setupViews(View view, Bundle savedInstanceState) {
    bindViews(view, savedInstanceState);
  }

  @Override
  public void loadData(Bundle savedInstanceState) {
    hideLoading();
    // The adapter is attached before the no-argument loadData runs, so that method can already use
    // adapter.
    setupAdapter();
    loadData();
  }

  @Override
  public void initViews() {
  }

  @Override
  public void refreshData() {
    onRefresh();
  }

  @Override
  public SuperRecyclerView getRecyclerView() {
    return getRecycler();
  }

  @Override
  public ArrayList<Drawable> getDrawableList() {
    return getDrawables();
  }

  @Override
  public ArrayList<Integer> getAppBarActionIds() {
    return getIntegers();
  }

  @Override
  public ArrayList<String> getLabels() {
    return getStrings();
  }

  @Override
  public int getActionCount() {
    // getActionCount reports 0 through getCount, alongside null action id, icon and label lists.
    return getCount();
  }

  @Override
  public boolean isSwipeEnabled() {
    return false;
  }

  @Override
  public int getAppBarColorRes() {
    return 0;
  }

  @Override
  public int getAppBarIconTintRes() {
    return 0;
  }

  @Override
  public String getEventKey() {
    return null;
  }

  @Override
  public String getScreenName() {
    return null;
  }

  @Override
  public String getAppBarIconUrl() {
    return null;
  }

  @Override
  public boolean shouldRegisterEvents() {
    return false;
  }

  @Override
  public void onErrorShown() {
  }
}
