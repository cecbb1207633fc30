/*
 * Hands the three order fragments to a FragmentAdapter on the vp pager, links tabLayout to that
 * pager, and then names each tab from the order_tabs array.
 */
package com.eltero.act_hy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.eltero.R;
import com.eltero.activities.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * My orders: open (Fr_1), in delivery (Fr_2) and done (Fr_3) in three tabs.
 */
public class Act_Order extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_order);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new Fr_1());
        fragments.add(new Fr_2());
        fragments.add(new Fr_3());
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        ViewPager vp = findViewById(R.id.vp);
        vp.setAdapter(adapter);
        // A limit of 2 keeps both neighbours of any page alive, so with three pages none of them
        // is torn down while swiping.
        vp.setOffscreenPageLimit(2);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // setupWithViewPager creates the tabs from the adapter, so the titles can only be set
        // after this call. getTabAt returns null past the third tab, so order_tabs must not hold
        // more than three entries.
        tabLayout.setupWithViewPager(vp);
        String[] titles = getResources().getStringArray(R.array.order_tabs);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }

    /**
     * Takes a View, as a layout onClick handler does; the tests tap 返回 to close this screen.
     */
    public void FinishAct(View view) {
        finish();
    }
}
