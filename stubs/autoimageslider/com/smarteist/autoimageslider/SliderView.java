// Stand-in for AutoImageSlider's SliderView (com.smarteist.autoimageslider, not served): the pages of
// its adapter in a ViewPager, swiped by hand (no automatic cycling).
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Unlike the library's SliderView, this stub draws no page indicator over the pages.
 */
public class SliderView extends FrameLayout {

    private final ViewPager pager;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    /** The page shown. */
    public int getCurrentPagePosition() {
        return pager.getCurrentItem();
    }
}
