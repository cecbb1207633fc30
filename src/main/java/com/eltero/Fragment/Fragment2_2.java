/*
 * Shows a pull-to-refresh page with two rows, each opening Act_web with its own fixed address
 * passed as the "URL" extra. Pulling to refresh reloads no data; it only holds the spinner for
 * 1500 ms before hiding it.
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

public class Fragment2_2 extends Fragment {
    View rootView;
    LinearLayout ll_1,ll_2;
    SwipeRefreshLayout srl;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null parent means the layout params on the root of f_2_2 are not resolved against
        // container.
        rootView = inflater.inflate(R.layout.f_2_2,null);
        srl = rootView.findViewById(R.id.srl);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh() {
                // The countdown serves only as a delay: one 1500 ms interval, no work in onTick,
                // and onFinish clears the refreshing state so the spinner stops.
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
                // getContext() supplies the Intent's context, so this click needs the fragment to
                // still be attached.
                Intent intent1 =new Intent(getContext(),Act_web.class);
                intent1.putExtra("URL","http://www.gappernet.org/");
                startActivity(intent1);
            }
        });
        ll_2 = rootView.findViewById(R.id.ll_2);
        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This launch is the same as the ll_1 handler and differs only in the address
                // string.
                Intent intent1 =new Intent(getContext(),Act_web.class);
                intent1.putExtra("URL","http://www.eovolunteer.com/index.html");
                startActivity(intent1);
            }
        });
        return rootView;
    }
}
