/*
 * Pager adapter backed by one ordered list of title and fragment pairs. addFragment appends an
 * entry and sets BaseFragment.ARG_FLAG in the fragment's argument bundle, and the pager reads
 * getItem, getCount and getPageTitle by position from that same list.
 */
package app.paging;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.pager.BasePagerAdapter;
import app.ui3.BaseFragment;

import java.util.ArrayList;

public class TabPagerAdapter extends BasePagerAdapter {

    ArrayList<TabEntry> tabs;

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
        tabs = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        // Position indexes the list directly; an out-of-range position throws
        // IndexOutOfBoundsException.
        return tabs.get(position).getFragment();
    }

    public void addFragment(String title, Fragment fragment) {
        // The existing bundle is reused so earlier arguments survive; a new one is attached only
        // when the fragment has none.
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }

        args.putBoolean(BaseFragment.ARG_FLAG, true);

        tabs.add(new TabEntry(title, fragment));
    }

    /**
     * Returns the live list, so a caller that edits it changes what the pager sees.
     */
    public ArrayList<TabEntry> getTabs() {
        return tabs;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }

    public class TabEntry {
        String title;
        Fragment fragment;

        public TabEntry(String title, Fragment fragment) {
            this.title = title;
            this.fragment = fragment;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public String getTitle() {
            return title;
        }
    }
}
