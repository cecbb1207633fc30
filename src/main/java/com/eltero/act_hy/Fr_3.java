/*
 * Same as the state-2 list fragment, except onCreateView keeps only orders whose state is 3. The
 * inner BaseAdapter reads the fragment's datas list, rebuilt on every onCreateView from the shared
 * Act_HY.datas. It builds one row per order, and each row's button depends on the order's current
 * state.
 */
package com.eltero.act_hy;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltero.R;

import java.util.ArrayList;
import java.util.List;

public class Fr_3 extends Fragment {

    View rootView;

    ListView lv;
    Adapter_LV adapter;
    /**
     * Holds references to the shared orderBean objects. Only the selection is taken at
     * onCreateView time.
     */
    List<orderBean> datas = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_1, null);

        // Emptied first so that a second onCreateView on the same fragment does not append the
        // matches again.
        datas.clear();
        for (int i=0;i<Act_HY.datas.size();i++){
            // Only state 3 passes. If states are unchanged since filtering, every row takes case 3
            // and its button is hidden.
            if(Act_HY.datas.get(i).getState()==3){
                datas.add(Act_HY.datas.get(i));
            }
        }
        lv = rootView.findViewById(R.id.lv);
        adapter = new Adapter_LV();
        lv.setAdapter(adapter);
        return rootView;
    }

    class Adapter_LV extends BaseAdapter {

        TextView tv_start, tv_stop, tv_des;
        Button btn_submit;

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row each call, so the widget fields refer only to the row returned
            // last.
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_order, null);
            tv_start = view.findViewById(R.id.tv_start);
            tv_stop = view.findViewById(R.id.tv_stop);
            tv_des = view.findViewById(R.id.tv_des);
            btn_submit = view.findViewById(R.id.btn_submit);
            tv_start.setText(datas.get(i).getStart());
            tv_stop.setText(datas.get(i).getStop());
            tv_des.setText(datas.get(i).getDes());
            // The switch still handles states 1 and 2, which can only occur here if an order's
            // state changed after filtering. Unlisted values leave the button as the layout
            // defines it.
            switch (datas.get(i).getState()) {
                case 1:
                    btn_submit.setVisibility(View.VISIBLE);
                    btn_submit.setText("抢单");
                    btn_submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(getContext(), "您未在起运地附近，请到达起运地附近再抢单", Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
                case 2:
                    btn_submit.setVisibility(View.VISIBLE);
                    btn_submit.setText("报告完成");
                    btn_submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(getContext(), "您未在终到地附近，请到达终到地附近再确认", Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
                case 3:
                    btn_submit.setVisibility(View.GONE);
                    break;
            }

            return view;
        }
    }
}
