/*
 * Shows a pull-to-refresh page with two rows, each opening Act_web with its own fixed address
 * under the "URL" extra. The refresh gesture reloads nothing; it only keeps the spinner up for
 * 1500 ms and then hides it.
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

import com.eltero.R;
import com.eltero.activities.Act_web;

public class Fragment2_3 extends Fragment {
    View rootView;
    SwipeRefreshLayout srl;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.f_2_3,null);
        // srl is the only view kept in a field; the two rows are looked up and wired directly,
        // since nothing else here refers to them.
        srl = rootView.findViewById(R.id.srl);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh() {
                // This is a plain 1500 ms delay whose onFinish turns the spinner off.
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
        rootView.findViewById(R.id.ll_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 =new Intent(getContext(),Act_web.class);
                intent1.putExtra("URL","http://www.iyzx.com/portal.php?mod=view&aid=36788");
                startActivity(intent1);
            }
        });
        // This handler differs from the ll_1 handler only in the address passed.
        rootView.findViewById(R.id.ll_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 =new Intent(getContext(),Act_web.class);
                intent1.putExtra("URL","http://www.iyzx.com/portal.php?mod=view&aid=32840");
                startActivity(intent1);
            }
        });
        return rootView;
    }

}
