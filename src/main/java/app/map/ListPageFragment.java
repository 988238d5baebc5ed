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

/**
 * One page of a list. Its page number is stored in the arguments. The empty, error and resource
 * overrides return null or 0, and loading and refreshing do nothing.
 */
public class ListPageFragment extends BaseFragment {
  public static Fragment newInstance(final int page) {
    final Bundle args = new Bundle();
    // Anything that reads the page back must use this exact key. Nothing in this class reads it.
    args.putInt("listFragmentArgumentPage", page);
    final Fragment fragment = new ListPageFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private RecyclerView recyclerView;
  private ItemAdapter adapter;

  @Override
  public void setupAdapter() {
    // bindViews must have run first, since that is where recyclerView is assigned.
    adapter = new ItemAdapter(getContext());
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
  }

  @Override
  protected int getLayoutId() {
    return LayoutIds.LIST_PAGE;
  }

  @Override
  public boolean isHeaderEnabled() {
    return false;
  }

  @Override
  public boolean isFooterEnabled() {
    return false;
  }

  @Override
  public void loadData() {

  }

  @Override
  public void bindViews(View view, Bundle savedInstanceState) {
    recyclerView = view.findViewById(ViewIds.RECYCLER_VIEW);
  }

  @Override
  public ArrayList<View.OnClickListener> getClickListeners() {
    return null;
  }

  @Override
  public int getCount() {
    // This always reports 0, whatever the adapter holds.
    return 0;
  }

  @Override
  public Drawable getEmptyIcon() {
    return null;
  }

  @Override
  public int getEmptyMessageId() {
    return 0;
  }

  @Override
  public String getEmptyTitle() {
    return null;
  }

  @Override
  public SuperRecyclerView getRecycler() {
    return null;
  }

  @Override
  public String getErrorTitle() {
    return null;
  }

  @Override
  public String getErrorMessage() {
    return null;
  }

  @Override
  public void onRefresh() {

  }

  @Override
  public ArrayList<Integer> getIntegers() {
    return null;
  }

  @Override
  public ArrayList<Drawable> getDrawables() {
    return null;
  }

  @Override
  public ArrayList<String> getStrings() {
    return null;
  }
}
