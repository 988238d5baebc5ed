/*
 * Adapts LoadingFragment to the report screens' abstract hooks. readArguments, initViews,
 * hasToolbar and the empty message and icon are forwarded to loadArguments, initView,
 * isToolbarEnabled and the placeholder methods. onViewsReady picks which views serve as the
 * loading, error and retry views. A subclass can replace the error shown by setting hasLoadError
 * and loadError.
 */
package org.obnolor.metropolitain.Fragments.Base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;

import org.obnolor.easyandroid.Service.ServiceException;

import app.ui2.LoadingFragment;

/**
 * Base of the report screens: their presenter loads their data, so the loading cycle of
 * LoadingFragment stays idle. With a list, the list's progress shows until the first rows come
 * and the empty and error states show where the list is; without one, the loading and error panels
 * stay hidden until an error is shown. The error state shows loadError, with emptyButton to retry.
 */
public abstract class BaseListFragment extends LoadingFragment {

    /**
     * Set by a subclass together with loadError; read only by showErrorState.
     */
    protected boolean hasLoadError;
    protected ServiceException loadError;
    /** The error state's retry button, and the error state itself. */
    protected View emptyButton;
    protected View errorView;

    public abstract Boolean isToolbarEnabled();

    public abstract void initView(View view, Bundle savedInstanceState);

    public abstract String getCategory();

    public abstract void loadArguments();

    public abstract void onEmptyRetry();

    /** The buttons of the empty state (icons, labels, view ids, listeners), its button's colour and text. */
    public abstract ArrayList<Drawable> getEmptyIcons();

    public abstract ArrayList<String> getEmptyTexts();

    public abstract ArrayList<Integer> getEmptyIds();

    public abstract ArrayList<View.OnClickListener> getEmptyClickListeners();

    public abstract boolean isEmptyViewEnabled();

    public abstract int getEmptyButtonColor();

    public abstract int getEmptyButtonText();

    /** Message and icon (drawable resource) shown while the list is empty. */
    protected String getPlaceholderText() {
        // Both default to null, so a subclass with no placeholder passes null to LoadingFragment's
        // empty state.
        return null;
    }

    protected Integer getPlaceholderImage() {
        return null;
    }

    @Override
    public void readArguments() {
        loadArguments();
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        initView(view, savedInstanceState);
    }

    @Override
    public boolean hasToolbar() {
        // A null from isToolbarEnabled counts as no toolbar.
        return Boolean.TRUE.equals(isToolbarEnabled());
    }

    @Override
    protected String getEmptyMessage() {
        return getPlaceholderText();
    }

    @Override
    protected Integer getEmptyIconRes() {
        return getPlaceholderImage();
    }

    @Override
    protected void onViewsReady() {
        // super runs first, so the inherited actionButton and errorLayout are read only after
        // LoadingFragment's own setup.
        super.onViewsReady();
        emptyButton = actionButton;
        errorView = errorLayout;
        if (getRecyclerView() != null) {
            loadingView = getRecyclerView().getProgressView();
        } else {
            // With no list there is no list progress to show, so the inherited loading panel is
            // hidden at once.
            hideLoading();
        }
    }

    @Override
    protected void showErrorState() {
        // Without hasLoadError the inherited error is left as it is, so setting loadError alone
        // changes nothing.
        if (hasLoadError) {
            error = loadError;
        }
        super.showErrorState();
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
    }

    @Override
    public void loadData() throws IOException {
    }

    @Override
    public void refreshContent() {
    }
}
