/*
 * Shows a page inside a pull-to-refresh wrapper with one clickable row that opens Act_web, passing
 * a fixed address as a string extra under the key "URL". Refreshing reloads nothing; it only keeps
 * the spinner showing for 1500 ms.
 */
package com.eltero.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eltero.R;
import com.eltero.activities.Act_web;

public class Fragment2_1 extends Fragment {
    View rootView;
    LinearLayout ll_1;
    SwipeRefreshLayout srl;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the layout params on the root of f_2_1 are not
        // resolved against container.
        rootView = inflater.inflate(R.layout.f_2_1,null);
        srl = rootView.findViewById(R.id.srl);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh() {
                // The timer's single interval equals its length, so the only effect is that
                // onFinish stops the spinner after 1500 ms.
                new CountDownTimer(1500,1500){

                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        srl.setRefreshing(false);
                    }
                }.start();

            }
        });

        ll_1 = rootView.findViewById(R.id.ll_1);
        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 =new Intent(getContext(),Act_web.class);
                // The address travels as a string extra under the key "URL".
                intent1.putExtra("URL","https://www.projects-abroad.com.cn/?utm_source=baidu&utm_medium=cpc&utm_campaign=volunteer");
                startActivity(intent1);
            }
        });
        return rootView;
    }
}
