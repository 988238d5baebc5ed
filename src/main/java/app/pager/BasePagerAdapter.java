/*
 * Subclasses hand over only their fragment manager; the constructor always adds the
 * resume-only-current behaviour flag, so no subclass can choose another.
 */
package app.pager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager of fragments where only the page on screen is resumed; the others stay created.
 */
public abstract class BasePagerAdapter extends FragmentPagerAdapter {

    protected BasePagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }
}
