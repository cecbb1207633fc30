/*
 * Shows the fr_3_1 layout as it stands: the view is inflated without a parent, kept in rootView
 * and returned with no listeners or data.
 */
package com.eltero.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltero.R;

public class Main_Fragment_3_1 extends Fragment {
    View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_3_1, null);
        return rootView;
    }
}
