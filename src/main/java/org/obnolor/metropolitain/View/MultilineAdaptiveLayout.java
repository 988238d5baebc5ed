/*
 * Lays out a header line, optional group title lines and selectable chip TextViews, all created in
 * code. setAdapters rebuilds everything after the header and carries selection over by group rank
 * and label; a chip tap flips its selection, repaints it and calls its group's listener by index.
 * onMeasure and onLayout share place(), which walks the children in order, wraps at the padded
 * width and forces a break at each view in lineStarts, so measuring and placing always agree.
 * showLayout and hideLayout only toggle visibility and slide the view below.
 */
package org.obnolor.metropolitain.View;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.obnolor.metropolitain.R;

/**
 * The filter panel of a list: under a header, each group of choices (its title, if any, then its
 * choices as chips) starts a new line, and the chips wrap onto as many lines as the width needs. A
 * tap toggles a chip and tells the listener of its group. The panel opens over the view below it
 * and pushes that view down by its own height.
 */
public class MultilineAdaptiveLayout extends ViewGroup {

    /** A group of choices: a title (null for none) and the label and value of each choice. */
    public interface ItemGroup {
        String getGroupTitle();

        String getChildLabel(int position);

        Object getChildValue(int position);

        int getChildCount();
    }

    /** Told when a chip of its group is selected or deselected. */
    public interface OnItemSelectedListener {
        void onItemToggled(TextView item, String itemName, boolean selected, Object value);
    }

    /** Told once the chips of new groups are in place. */
    public interface OnFinishedComputingLayoutListener {
        void onFinishedComputingLayout();
    }

    private final TextView headerView;
    /** The chips of each group, and the views that take a line of their own or start one. */
    private final List<List<TextView>> groupChips = new ArrayList<>();
    /**
     * The header and group titles, measured at the full inner width.
     */
    private final Set<View> fullLines = new HashSet<>();
    /**
     * Views that begin a new line even when room is left: every full line plus the first chip of
     * each group, so a group without a title still starts its own line.
     */
    private final Set<View> lineStarts = new HashSet<>();
    private List<OnItemSelectedListener> listeners = new ArrayList<>();
    private OnFinishedComputingLayoutListener layoutListener;
    private boolean expanded;
    private final int spacing;

    public MultilineAdaptiveLayout(Context context) {
        this(context, null);
    }

    public MultilineAdaptiveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(6);
        setPadding(dp(12), dp(12), dp(12), dp(12));
        // Added first, so the header is always child 0; setAdapters relies on that when it removes
        // views from index 1.
        headerView = addLine(null);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int color(int id) {
        return ResourcesCompat.getColor(getResources(), id, null);
    }

    private TextView addLine(String text) {
        TextView line = new TextView(getContext());
        line.setText(text);
        line.setTextColor(color(R.color.text));
        fullLines.add(line);
        lineStarts.add(line);
        addView(line);
        return line;
    }

    public void setHeaderTitle(String title) {
        headerView.setText(title);
    }

    /**
     * Shows these groups in place of the former ones. A choice whose label was selected in the
     * group of the same rank stays selected.
     */
    public void setAdapters(List<ItemGroup> groups) {
        // Selection is read before the chips are removed. With "Bus" selected in group 0, a new
        // group 0 that has a "Bus" chip shows it selected even if its value differs, while the
        // same chip in group 1 does not.
        List<Set<String>> kept = new ArrayList<>();
        for (List<TextView> chips : groupChips) {
            Set<String> labels = new HashSet<>();
            for (TextView chip : chips) {
                if (chip.isSelected()) {
                    labels.add(chip.getText().toString());
                }
            }
            kept.add(labels);
        }
        // Removes every child after the header; both sets are then cut back to the header, so no
        // removed view stays in them.
        removeViews(1, getChildCount() - 1);
        groupChips.clear();
        fullLines.retainAll(Collections.singleton(headerView));
        lineStarts.retainAll(Collections.singleton(headerView));

        for (int g = 0; g < groups.size(); g++) {
            ItemGroup group = groups.get(g);
            if (group.getGroupTitle() != null) {
                addLine(group.getGroupTitle());
            }
            List<TextView> chips = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                String label = group.getChildLabel(i);
                TextView chip = addChip(label, group.getChildValue(i), g);
                // Restoring selection calls setSelected directly, so listeners are not told of
                // carried-over choices.
                chip.setSelected(g < kept.size() && kept.get(g).contains(label));
                paint(chip);
                if (i == 0) {
                    lineStarts.add(chip);
                }
                chips.add(chip);
            }
            groupChips.add(chips);
        }
        requestLayout();
        // Runs straight after requestLayout, which only schedules the pass, so the new views exist
        // but are not yet measured or placed when the listener is called.
        if (layoutListener != null) {
            layoutListener.onFinishedComputingLayout();
        }
    }

    private TextView addChip(String label, Object value, int group) {
        TextView chip = new TextView(getContext());
        chip.setText(label);
        chip.setPadding(dp(10), dp(4), dp(10), dp(4));
        chip.setOnClickListener(v -> {
            chip.setSelected(!chip.isSelected());
            paint(chip);
            // group is the index captured when the chip was made; a group with no listener at that
            // index toggles silently.
            if (group < listeners.size()) {
                listeners.get(group).onItemToggled(chip, label, chip.isSelected(), value);
            }
        });
        addView(chip);
        return chip;
    }

    /** An outlined chip, filled while selected. */
    private void paint(TextView chip) {
        int accent = color(R.color.nca_blue);
        // A new drawable is built on every toggle, with 14 dp corners and a 1 dp stroke; the text
        // turns white on the fill so it stays readable.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(14));
        background.setStroke(dp(1), accent);
        background.setColor(chip.isSelected() ? accent : Color.TRANSPARENT);
        chip.setBackground(background);
        chip.setTextColor(chip.isSelected() ? Color.WHITE : accent);
    }

    /** The listener of each group, in the order of the groups. */
    public void setOnItemSelectedListeners(List<OnItemSelectedListener> listeners) {
        this.listeners = listeners;
    }

    public void setOnFinishedComputingLayoutListener(OnFinishedComputingLayoutListener listener) {
        layoutListener = listener;
    }

    public int getSelectedItemsCount() {
        int count = 0;
        for (List<TextView> chips : groupChips) {
            for (TextView chip : chips) {
                if (chip.isSelected()) {
                    count++;
                }
            }
        }
        return count;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Opens the panel and moves below down by the panel's height once it is laid out. */
    public void showLayout(View below) {
        expanded = true;
        setVisibility(VISIBLE);
        // The height is read in a posted runnable so that the layout pass set off by the
        // visibility change can run first.
        post(() -> below.animate().translationY(getHeight()));
    }

    /** Closes the panel and moves below back up. */
    public void hideLayout(View below) {
        expanded = false;
        setVisibility(GONE);
        below.animate().translationY(0f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width comes from the spec's size whatever its mode; padding is taken off, and the
        // inner width is clamped at 0.
        int inner = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Full lines get exactly the inner width and chips at most that width, so a chip with
            // a long label is kept to the line and wraps its text; heights are unconstrained.
            int childWidth = MeasureSpec.makeMeasureSpec(inner, fullLines.contains(child) ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            child.measure(childWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        // place runs without laying anything out to get the height, and resolveSize then fits that
        // height to the parent's spec.
        setMeasuredDimension(width, resolveSize(place(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The same walk as in onMeasure, now placing children, with r - l as the width so both
        // passes wrap at the same points.
        place(r - l, true);
    }

    /** Walks the children line by line; returns the height they take. */
    private int place(int width, boolean layout) {
        int left = getPaddingLeft();
        int right = width - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x > left keeps a view from breaking a line it already starts, so a chip wider than
            // the line still gets a line of its own. With left 36, right 324 and spacing 18 px,
            // three 120 px chips of one group go at x 36 and 174; the third would reach 312 + 120
            // = 432, so it wraps.
            if (x > left && (lineStarts.contains(child) || x + w > right)) {
                x = left;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            if (layout) {
                child.layout(x, y, x + w, y + h);
            }
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
        return y + lineHeight + getPaddingBottom();
    }
}
