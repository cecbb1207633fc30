/*
 * Hosts three child pages in a ViewPager linked to a TabLayout. Each time its view is created, it
 * builds a fresh list of Fragment2_1, Fragment2_2 and Fragment2_3, hands it to a FragmentAdapter
 * and names the tabs afterwards.
 */
package com.eltero.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltero.R;
import com.eltero.activities.FragmentAdapter;

import java.util.ArrayList;

public class Main_F_2 extends Fragment {
    View rootView;
    ViewPager vp;
    TabLayout tabLayout;
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.f_2, null);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        vp = rootView.findViewById(R.id.vp);
        // A view built again on the same fragment starts the list over, so it holds three pages.
        fragments.clear();
        fragments.add(new Fragment2_1());
        fragments.add(new Fragment2_2());
        fragments.add(new Fragment2_3());
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
        adapter.setFragments(fragments);
        vp.setAdapter(adapter);
        // With three pages, a limit of 2 keeps both neighbours of any page alive, so all three
        // stay created while swiping.
        vp.setOffscreenPageLimit(2);
        for (int i = 0; i < fragments.size(); i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        // setupWithViewPager refills the tabs from the adapter, which is why the titles are set
        // only after it; getTabAt(2) needs the adapter to report at least three pages, or it
        // returns null.
        tabLayout.setupWithViewPager(vp);
        tabLayout.getTabAt(0).setText("自愿者");
        tabLayout.getTabAt(1).setText("义工旅行");
        tabLayout.getTabAt(2).setText("义工精选");
        return rootView;
    }
}
