// Stand-in for the maker's floating search bar, org.obnolor.floatingsearchview.FloatingSearchView (no
// registry serves it): a card holding a home button and a text field. Its listeners hear each change of
// the query and the keyboard's search action; the minified names are the ones the app calls.
package org.obnolor.floatingsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.model2.ArticleContent;

public class FloatingSearchView extends FrameLayout {

    /** Left action mode that shows the home (back) button. */
    private static final int LEFT_ACTION_MODE_SHOW_HOME = 3;

    /** Hears the query change as it is typed. */
    public interface e0 {
        void a(String oldQuery, String newQuery);
    }

    public interface e0_2 extends e0 {
    }

    /** Hears a suggestion picked (a) and the keyboard's search action with the query (b). */
    public interface f0 {
        /**
         * This stub shows no suggestion list, so nothing in it ever calls a; the search bar it
         * imitates calls it when a listed suggestion is picked.
         */
        void a(ArticleContent suggestion);

        void b(String query);
    }

    public interface f0_2 extends f0 {
    }

    public interface OnHomeActionClickListener {
        void onHomeClicked();
    }

    private final CardView querySection;
    private final ImageButton homeButton;
    private final EditText searchInput;
    private String oldQuery = "";
    private e0 queryChangeListener;
    private f0 searchListener;
    private OnHomeActionClickListener homeActionClickListener;

    public FloatingSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        querySection = new CardView(context);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        homeButton = new ImageButton(context);
        homeButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        homeButton.setBackground(null);
        homeButton.setVisibility(View.GONE);
        homeButton.setOnClickListener(v -> {
            if (homeActionClickListener != null) {
                homeActionClickListener.onHomeClicked();
            }
        });
        searchInput = new EditText(context);
        searchInput.setSingleLine(true);
        searchInput.setInputType(InputType.TYPE_CLASS_TEXT);
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setBackground(null);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newQuery = s.toString();
                if (!newQuery.equals(oldQuery)) {
                    String previous = oldQuery;
                    oldQuery = newQuery;
                    if (queryChangeListener != null) {
                        queryChangeListener.a(previous, newQuery);
                    }
                }
            }
        });
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (searchListener != null) {
                searchListener.b(getQuery());
            }
            j0(false);
            return true;
        });
        row.addView(homeButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        row.addView(searchInput, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        querySection.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(querySection, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public CardView getmQuerySection() {
        return querySection;
    }

    public EditText getmSearchInput() {
        return searchInput;
    }

    public String getQuery() {
        return searchInput.getText().toString();
    }

    public void setSearchText(CharSequence text) {
        searchInput.setText(text);
    }

    /** Focuses the field and opens the keyboard, or clears the focus and closes the keyboard. */
    public void j0(boolean focused) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused) {
            searchInput.requestFocus();
            imm.showSoftInput(searchInput, 0);
        } else {
            searchInput.clearFocus();
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
    }

    /** A disabled bar takes no input. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        searchInput.setEnabled(enabled);
        homeButton.setEnabled(enabled);
    }

    public void setLeftActionMode(int mode) {
        homeButton.setVisibility(mode == LEFT_ACTION_MODE_SHOW_HOME ? View.VISIBLE : View.GONE);
    }

    public void setOnHomeActionClickListener(OnHomeActionClickListener listener) {
        homeActionClickListener = listener;
    }

    public void setOnQueryChangeListener(e0 listener) {
        queryChangeListener = listener;
    }

    public void setOnSearchListener(f0 listener) {
        searchListener = listener;
    }
}
