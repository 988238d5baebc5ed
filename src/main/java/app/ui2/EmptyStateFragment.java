/*
 * The panel views are copied from BaseFragment into the protected fields only when onViewsReady
 * runs, so subclasses must not read them before then. Subclasses override getCustomEmptyViewColor
 * to tint the message. refreshData redraws the current state and loads nothing.
 */
package app.ui2;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import app.ui3.BaseFragment;

/**
 * Base of the offer screens: a BaseFragment whose content panel (the empty and error states with
 * their retry button and progress bar) its subclasses reach as fields once the views are made,
 * with the message of the empty state drawn in the screen's own colour.
 */
public abstract class EmptyStateFragment extends BaseFragment {

    protected View contentView;
    protected Button secondaryButton;
    protected ProgressBar progressBar;

    /** Colour (a value, not a resource) of the empty state's message; 0 for the default one. */
    protected int getCustomEmptyViewColor() {
        return 0;
    }

    /** Shows the screen's empty or error state again. */
    @Override
    public void refreshData() {
        updateViews();
    }

    /** Resets the paging of the screen's list; there is none to reset by default. */
    public void resetState() {
    }

    @Override
    protected void onViewsReady() {
        contentView = getContentView();
        secondaryButton = getSecondaryButton();
        progressBar = getProgressBar();
    }

    @Override
    protected int getTextColor() {
        // With no activity attached, the custom colour is not asked for. A 0 from either path
        // falls back to BaseFragment's colour, so a colour value of 0 always means the default.
        int color = getActivity() != null ? getCustomEmptyViewColor() : 0;
        return color != 0 ? color : super.getTextColor();
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public int getActionCount() {
        // Counts the icons of getDrawableList, and 0 when it is null.
        return getDrawableList() != null ? getDrawableList().size() : 0;
    }
}
