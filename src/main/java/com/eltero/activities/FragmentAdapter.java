/*
 * Serves pages straight from a list by position. setFragments swaps in a new list and calls
 * notifyDataSetChanged, so a pager that is already bound picks up the new count.
 */
package com.eltero.activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over the fragments handed in through setFragments.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    /**
     * Starts empty, so getCount is 0 until setFragments runs. The list passed in is kept as is
     * rather than copied.
     */
    List<Fragment> fragments = new ArrayList<>();

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
