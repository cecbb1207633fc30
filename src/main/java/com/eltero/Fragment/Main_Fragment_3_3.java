/*
 * Returns the fr_3_3 layout inflated without a parent and kept in rootView; no views in it are
 * looked up, filled or given listeners here.
 */
package com.eltero.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltero.R;

public class Main_Fragment_3_3 extends Fragment {
    View rootView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_3_3, null);
        return rootView;
    }
}
