/*
 * Inflates the fr_1 layout with no parent view, keeps it in rootView and returns it unchanged, so
 * the page shows only what that layout defines.
 */
package com.eltero.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltero.R;

public class Main_Fragment_1 extends Fragment {
    View rootView;
    SwipeRefreshLayout srl;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_1, null);
        return rootView;
    }
}
