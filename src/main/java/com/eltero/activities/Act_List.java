/*
 * Shows a shuffled copy of the Act_JZ.datas entries in a list and opens Act_JZ_Detail for a tapped
 * entry. onCreate copies and shuffles the entries once. The adapter and the click handler then
 * both read the same shuffled datas list by position. The order changes each time the screen is
 * created. Each row shows an image only when its entry has one.
 */
package com.eltero.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.eltero.R;
import com.eltero.module.jzBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Act_List extends AppCompatActivity {
    ListView lv;
    /**
     * This is the activity's own list, filled in onCreate, so shuffling it leaves Act_JZ.datas in
     * its order.
     */
    List<jzBean> datas = new ArrayList<>();
    MyAdapter adapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#00FFFFFF"));
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        datas.addAll(Act_JZ.datas);
        Collections.shuffle(datas);
        lv = findViewById(R.id.lv);
        adapter = new MyAdapter();
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(),Act_JZ_Detail.class);
                // position indexes the shuffled datas, the same list the adapter draws from, so
                // the tapped row and the sent entry match. The detail screen gets getDes_(), while
                // the row shows getDes().
                intent.putExtra("TITLE",datas.get(position).getTitle());
                intent.putExtra("SENDER","平台");
                intent.putExtra("TIME",datas.get(position).getTime());
                intent.putExtra("DES",datas.get(position).getDes_());
                startActivity(intent);
            }
        });
    }

    public void FinishAct(View view) {
        finish();
    }
    /**
     * The row fields are reassigned on every getView call, so they only hold the views of the last
     * row built.
     */
    class MyAdapter extends BaseAdapter {
        ImageView imageView;
        TextView tv_title;
        TextView tv_des;
        TextView tv_price;
        TextView tv_time;
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the entry; code that needs the entry reads datas
            // directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is not reused, so each row
            // shown builds a new view.
            convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_main, null);
            imageView = convertView.findViewById(R.id.iv);
            tv_title = convertView.findViewById(R.id.tv_title);
            tv_des = convertView.findViewById(R.id.tv_des);
            tv_price = convertView.findViewById(R.id.tv_price);
            tv_time = convertView.findViewById(R.id.tv_time);
            // An entry with a null or empty image string gets its image view removed from layout
            // instead of leaving a blank area.
            if (TextUtils.isEmpty(datas.get(position).getImg())) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                Picasso.with(getApplicationContext()).load(datas.get(position).getImg()).into(imageView);
            }
            // Prefixing with an empty string turns a null value into the text "null" rather than
            // throwing.
            tv_title.setText(""+datas.get(position).getTitle());
            tv_des.setText(""+datas.get(position).getDes());
            tv_price.setText(""+datas.get(position).getPrice());
            tv_time.setText(""+datas.get(position).getTime());
            return convertView;
        }
    }


}
