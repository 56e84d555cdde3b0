/*
 * Feeds a ViewPager from two caller-supplied lists that are kept by reference, not copied.
 * Position i maps to fragments[i] and titles[i], and the page count comes from the fragment list
 * alone.
 */
package com.fs.qplteacher.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of fragments with their tab titles. State-based, so a new adapter shows new fragments.
 */
public class FragmentAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    /**
     * Must hold at least as many entries as fragments, or getPageTitle throws
     * IndexOutOfBoundsException for the extra pages.
     */
    private List<String> titles;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
