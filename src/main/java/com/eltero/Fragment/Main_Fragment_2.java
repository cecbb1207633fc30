/*
 * Shows a list of 40 numbered rows, each with a time label and eight random digits on random
 * background colours, under a date label that opens a date picker. Picking a date writes it to
 * tv_time and rebuilds the list through initData. Digits and colours are drawn inside getView, so
 * they change each time a row is redrawn, for example on scroll or after notifyDataSetChanged.
 */
package com.eltero.Fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.eltero.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Main_Fragment_2 extends Fragment {
    View rootView;
    TextView tv_time;
    ListView listView;
    MyAdapter adapter;
    List<String> datas = new ArrayList<>();
    /**
     * Silences the API-level lint check for the one-argument DatePickerDialog constructor and
     * setOnDateSetListener used below.
     */
    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_2, null);

        tv_time = rootView.findViewById(R.id.tv_time);
        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DatePickerDialog dialog = new DatePickerDialog(getContext());
                dialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear counts from 0, hence the +1: a value of 0 shows as month 1.
                        tv_time.setText(year + "年 " + (monthOfYear+1) + "月 " + dayOfMonth + "日");
                        // initData does not use the picked date, so the issue numbers stay the
                        // same and only the random digits and colours change.
                        initData();
                    }
                });
                dialog.show();
            }
        });
        listView = rootView.findViewById(R.id.lv);
        adapter = new MyAdapter();
        // The adapter must exist before initData, which calls notifyDataSetChanged on it.
        listView.setAdapter(adapter);

        initData();
        return rootView;
    }
    private void initData(){
        datas.clear();
        // The int sum is formed before the string concatenation, so i = 0 gives "714302" and i =
        // 39 gives "714341".
        for (int i = 0; i < 40; i++) {
            datas.add(714302+i+"");
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * getItem and getItemId both return the position, not the stored string.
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
            // Inflates a new row on every call and ignores convertView. The time label runs from
            // 23:10 at position 0 to 23:49 at position 39. Each digit is (int)(Math.random()*10),
            // so 0 to 9.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_fr2, null);
            ((TextView)itemView.findViewById(R.id.tv_index)).setText(datas.get(position) + " 期");
            ((TextView)itemView.findViewById(R.id.tv_time)).setText("23:" + (position+10));

            ((TextView)itemView.findViewById(R.id.tv_num_1)).setText((int)(Math.random()*10) + "");
            ((TextView)itemView.findViewById(R.id.tv_num_2)).setText((int)(Math.random()*10) + "");
            ((TextView)itemView.findViewById(R.id.tv_num_3)).setText((int)(Math.random()*10) + "");
            ((TextView)itemView.findViewById(R.id.tv_num_4)).setText((int)(Math.random()*10) + "");
            ((TextView)itemView.findViewById(R.id.tv_num_5)).setText((int)(Math.random()*10) + "");
            ((TextView)itemView.findViewById(R.id.tv_num_6)).setText((int)(Math.random()*10) + "");
            ((TextView)itemView.findViewById(R.id.tv_num_7)).setText((int)(Math.random()*10) + "");
            ((TextView)itemView.findViewById(R.id.tv_num_8)).setText((int)(Math.random()*10) + "");

            setRandomColor(itemView.findViewById(R.id.tv_num_1));
            setRandomColor(itemView.findViewById(R.id.tv_num_2));
            setRandomColor(itemView.findViewById(R.id.tv_num_3));
            setRandomColor(itemView.findViewById(R.id.tv_num_4));
            setRandomColor(itemView.findViewById(R.id.tv_num_5));
            setRandomColor(itemView.findViewById(R.id.tv_num_6));
            setRandomColor(itemView.findViewById(R.id.tv_num_7));
            setRandomColor(itemView.findViewById(R.id.tv_num_8));

            return itemView;
        }

        /**
         * Builds a #RRGGBB string from three random bytes. Each 0 to 255 value becomes uppercase
         * hex and is padded to two characters, so 10 becomes "0A" and 255 stays "FF". Without the
         * padding the string could have fewer than six digits, and Color.parseColor would reject
         * it.
         */
        void setRandomColor(TextView view){
            Random random = new Random();
            String str1 = Integer.toHexString(random.nextInt(256)).toUpperCase();
            String str2 = Integer.toHexString(random.nextInt(256)).toUpperCase();
            String str3 = Integer.toHexString(random.nextInt(256)).toUpperCase();
            str1 = str1.length() == 1 ? "0" + str1 : str1;
            str2 = str2.length() == 1 ? "0" + str2 : str2;
            str3 = str3.length() == 1 ? "0" + str3 : str3;
            view.setBackgroundColor(Color.parseColor("#"+str1+str2+str3));
        }
    }
}
