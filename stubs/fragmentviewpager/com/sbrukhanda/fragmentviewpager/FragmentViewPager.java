// Stands in for com.sbrukhanda.fragmentviewpager.FragmentViewPager (no registry serves it): the
// offers screen inflates it and uses it as the androidx ViewPager it is.
package com.sbrukhanda.fragmentviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class FragmentViewPager extends ViewPager {

    public FragmentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
