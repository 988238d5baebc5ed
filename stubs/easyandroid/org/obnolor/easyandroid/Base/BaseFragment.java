// Stand-in for the maker's easyandroid library (not served): its base fragment, which inflates the
// fragment's layout, reads the key of the fragment's data in DataHolder from its arguments, and calls
// the fragment's data and view hooks. The toolbar hooks are read by the library's activities, which the
// app does not use.
package org.obnolor.easyandroid.Base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;

public abstract class BaseFragment extends Fragment {

    /** The argument that holds dataKey. */
    public static final String DATA_KEY = "BaseFragment.dataKey";

    /** Key of the fragment's data in the app's DataHolder, from the arguments. */
    protected String dataKey;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dataKey = getArguments().getString(DATA_KEY);
        }
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        onContentReady();
    }

    protected abstract int getLayoutId();

    public abstract void initData();

    public abstract void initView(View view, @Nullable Bundle savedInstanceState);

    public abstract void onContentReady();

    public abstract void onSwipeReset();

    public abstract SuperRecyclerView getSuperRecyclerView();

    public abstract Boolean isToolbarVisible();

    public abstract String getToolbarTitle();

    public abstract String getToolbarSubtitle();

    public abstract String getToolbarIconName();

    public abstract Drawable getToolbarIcon();

    public abstract ArrayList<String> getActionTitles();

    public abstract ArrayList<Drawable> getActionIcons();

    public abstract ArrayList<Integer> getActionIds();

    public abstract ArrayList<View.OnClickListener> getActionListeners();

    public abstract boolean hasCustomToolbarView();

    public abstract int getToolbarColor();

    public abstract int getToolbarTextColor();
}
