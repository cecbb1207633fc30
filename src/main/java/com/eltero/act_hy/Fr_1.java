/*
 * Shows the orders still open for grabbing (state 1) in a ListView. Each time onCreateView runs,
 * it copies them out of Act_HY.datas into the fragment's own list, so orders added later appear
 * only when the view is built again. The inner adapter reads that list and inflates one row per
 * order. The row button only shows a toast telling the user to move closer to the start or end
 * point.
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

public class Fr_1 extends Fragment
{
    View rootView;
    /**
     * Holds references to the same orderBean objects as Act_HY.datas, filtered by state.
     */
    List<orderBean> datas=new ArrayList<>();
    Adapter_LV adapter;
    ListView lv;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        rootView=inflater.inflate(R.layout.frg_1,null);
        // Clearing first keeps a rebuilt view from listing the same orders twice.
        datas.clear();
        // With the eight seeded orders this keeps the five in state 1.
        for (int i=0;i<Act_HY.datas.size();i++)
        {
            if (Act_HY.datas.get(i).getState()==1)
            {
                datas.add(Act_HY.datas.get(i));
            }
        }
        lv=rootView.findViewById(R.id.lv);
        adapter=new Adapter_LV();
        lv.setAdapter(adapter);
        return rootView;
    }
    /**
     * An inner class, so it reads the enclosing fragment's datas list.
     */
    class Adapter_LV extends BaseAdapter
    {
        TextView tv_start;      //起运地
        TextView tv_stop;       //终到地
        TextView tv_des;        //描述
        /**
         * These hold the views of the row bound most recently, and each getView call overwrites
         * them.
         */
        Button btn_submit;      //提交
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
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // A new row is inflated on every call and convertView is never reused.
            View v= LayoutInflater.from(getContext()).inflate(R.layout.item_order,null);
            tv_start=v.findViewById(R.id.tv_start);
            tv_stop=v.findViewById(R.id.tv_stop);
            tv_des=v.findViewById(R.id.tv_des);
            btn_submit=v.findViewById(R.id.btn_submit);
            tv_start.setText(datas.get(position).getStart());
            tv_stop.setText(datas.get(position).getStop());
            tv_des.setText(datas.get(position).getDes());
            // Only state-1 orders are put into datas, so here only the first case is reached. A
            // state outside 1–3 would leave the button as the layout defines it.
            switch(datas.get(position).getState())
            {
                case 1: //可接单状态
                    btn_submit.setVisibility(View.VISIBLE);
                    btn_submit.setText("抢单");
                    btn_submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            Toast.makeText(getContext(),"您未在起运地附近，请到达起运地附近再抢单",Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
                case 2: //送达状态
                    btn_submit.setVisibility(View.VISIBLE);
                    btn_submit.setText("报告完成");
                    btn_submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            Toast.makeText(getContext(),"您未在终到地附近，请到达终到地附近再确认",Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
                case 3: //完成状态
                    // Completed orders hide the button entirely, so GONE takes no space in the
                    // row.
                    btn_submit.setVisibility(View.GONE);
                    break;
            }
            return v;
        }
    }
}
