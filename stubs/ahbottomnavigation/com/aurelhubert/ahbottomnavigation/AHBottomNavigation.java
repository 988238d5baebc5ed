// Stand-in for com.aurelhubert.ahbottomnavigation.AHBottomNavigation (the served build of the library
// needs the old support library): a row of tabs that shows each item's icon, title and badge, selects
// a tab when it is tapped or set, and tells the listener.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, which animates tab changes and can colour the bar with each item's colour,
 * this stub redraws every tab at once with no animation and never uses the item colour.
 */
public class AHBottomNavigation extends LinearLayout {

    /** When a tab shows its title. */
    public enum TitleState { SHOW_WHEN_ACTIVE, ALWAYS_SHOW }

    public interface OnTabSelectedListener {
        /** Returns false to refuse the selection; wasSelected is true when the tab was current. */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<String> notifications = new ArrayList<>();
    private OnTabSelectedListener tabSelectedListener;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private Typeface titleTypeface;
    private int currentItem = 0;
    // the library's own default colours
    private int accentColor = Color.parseColor("#3F51B5");
    private int inactiveColor = Color.parseColor("#747474");
    private int notificationBackgroundColor = Color.parseColor("#F63D2B");
    private int notificationTextColor = Color.WHITE;

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        notifications.add("");
        createItems();
    }

    /** Selects the tab at position, as a tap on it does. */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= items.size()) {
            Log.w("AHBottomNavigation", "The position is out of bounds of the items (" + items.size() + " elements)");
            return;
        }
        if (position == currentItem) {
            if (tabSelectedListener != null) {
                tabSelectedListener.onTabSelected(position, true);
            }
            return;
        }
        if (tabSelectedListener != null && !tabSelectedListener.onTabSelected(position, false)) {
            return;
        }
        currentItem = position;
        createItems();
    }

    /** Shows title as the badge of the tab at itemPosition; an empty title hides it. */
    public void setNotification(String title, int itemPosition) {
        notifications.set(itemPosition, title == null ? "" : title);
        createItems();
    }

    /** The stand-in draws nothing under a translucent system bar, so it has nothing to pad. */
    public void setTranslucentNavigationEnabled(boolean translucentNavigationEnabled) {
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        createItems();
    }

    public void setInactiveColor(int inactiveColor) {
        this.inactiveColor = inactiveColor;
        createItems();
    }

    public void setTitleTypeface(Typeface typeface) {
        this.titleTypeface = typeface;
        createItems();
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        createItems();
    }

    public void setNotificationBackgroundColor(int color) {
        this.notificationBackgroundColor = color;
        createItems();
    }

    public void setNotificationTextColorResource(int colorRes) {
        this.notificationTextColor = getResources().getColor(colorRes, getContext().getTheme());
        createItems();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    /**
     * One cell a tab: the icon over its title, kept on one line by sizing it down to the cell's
     * width, and the badge, wrapping its number, on the icon's upper corner; in the accent colour
     * when current.
     */
    private void createItems() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            AHBottomNavigationItem item = items.get(i);
            boolean current = i == currentItem;
            int color = current ? accentColor : inactiveColor;

            FrameLayout tab = new FrameLayout(getContext());
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER);

            ImageView icon = new ImageView(getContext());
            if (item.drawable != null) {
                item.drawable.mutate().setTint(color);
                icon.setImageDrawable(item.drawable);
            }
            cell.addView(icon);

            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(title, 8, 12, 1, TypedValue.COMPLEX_UNIT_SP);
            title.setText(current || titleState == TitleState.ALWAYS_SHOW ? item.title : "");
            title.setTextColor(color);
            if (titleTypeface != null) {
                title.setTypeface(titleTypeface);
            }
            cell.addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(16 * density)));
            tab.addView(cell, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            TextView badge = new TextView(getContext());
            String notification = notifications.get(i);
            badge.setText(notification);
            badge.setTextColor(notificationTextColor);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(Math.round(16 * density));
            badge.setPadding(Math.round(4 * density), 0, Math.round(4 * density), 0);
            GradientDrawable badgeBackground = new GradientDrawable();
            badgeBackground.setCornerRadius(100f);
            badgeBackground.setColor(notificationBackgroundColor);
            badge.setBackground(badgeBackground);
            badge.setVisibility(notification.isEmpty() ? GONE : VISIBLE);
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // from the cell's middle to the icon's right edge
            badgeParams.leftMargin = Math.round(14 * density);
            badgeParams.topMargin = Math.round(4 * density);
            tab.addView(badge, badgeParams);

            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }
}
