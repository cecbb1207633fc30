/*
 * Shows a grid of 30 random whole numbers from 0 to 29, each cell inflated from item_text with the
 * number as its text.
 */
package com.eltero.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.eltero.R;

import java.util.ArrayList;
import java.util.List;

public class Main_Fragment_3_6 extends Fragment {

    View rootView;
    GridView gv;
    MyAdapter adapter;
    /**
     * Kept per fragment instance, so it outlives each view. Duplicates are possible since each
     * value is drawn on its own.
     */
    List<String> datas = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_3_6, null);
        gv = rootView.findViewById(R.id.gv);
        // The adapter is attached before the list is filled; the notifyDataSetChanged after the
        // loop makes the grid read the 30 entries.
        adapter = new MyAdapter();
        gv.setAdapter(adapter);
        // Starts from the entries already made, so a view built again still shows the same 30.
        for (int i = datas.size(); i < 30; i++) {
            // Math.random()*30 lies in [0, 30), so the cast gives 0 to 29.
            datas.add((int)(Math.random()*30)+"");
        }
        adapter.notifyDataSetChanged();

        return rootView;
    }

    /**
     * getItem and getItemId return the position rather than the string.
     */
    class MyAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is inflated on each call; convertView is never reused.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_text, null);
            ((TextView)itemView.findViewById(R.id.tv)).setText(datas.get(position));
            return itemView;
        }
    }
}
