// Stand-in for the maker's easyandroid library (not served): its segmented control, a row of
// labels of which one is selected; tapping another selects it and tells the listener its position.
package org.obnolor.easyandroid.View;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class SegmentedControlView extends LinearLayout {

    public interface OnSegmentSelectListener {
        void onSegmentSelect(View view, int position);
    }

    private int selectedIndex;
    private float fontSize = 14f;
    private Typeface typeface;
    private OnSegmentSelectListener listener;

    public SegmentedControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setFontSize(float sizeSp) {
        fontSize = sizeSp;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
    }

    public void setTypeFace(Typeface typeface) {
        this.typeface = typeface;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTypeface(typeface);
        }
    }

    /** One segment per label; the selection is kept when it is still in range, else the first. */
    public void setMenuList(List<String> labels) {
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            TextView segment = new TextView(getContext());
            segment.setText(labels.get(i));
            segment.setGravity(Gravity.CENTER);
            segment.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            if (typeface != null) {
                segment.setTypeface(typeface);
            }
            final int position = i;
            segment.setOnClickListener(v -> select(v, position));
            addView(segment, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (selectedIndex >= labels.size()) {
            selectedIndex = 0;
        }
        markSelected();
    }

    public void setOnSegmentSelectListener(OnSegmentSelectListener listener) {
        this.listener = listener;
    }

    private void select(View segment, int position) {
        selectedIndex = position;
        markSelected();
        if (listener != null) {
            listener.onSegmentSelect(segment, position);
        }
    }

    private void markSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == selectedIndex);
        }
    }
}
