/*
 * Runs a staged start-up check in a non-cancelable bottom-sheet dialog. Three timed steps animate
 * dots on tv_1, tv_2 and tv_3 one after another, and each step starts from the previous step's
 * onFinish. Only the first step actually tests the network. When all three finish, tv_4 and ll
 * become visible. tv_ok then waits half a second, checks the network again and, on success, stores
 * true under "FIRE" through SPUtils; tv_no just closes the dialog.
 */
package com.eltero.Car;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltero.R;
import com.ternence.framework.SPUtils;

public class Dialog_onFire extends Dialog {
    TextView tv_1,tv_2,tv_3,tv_no,tv_ok,tv_4;
    LinearLayout ll;

    public Dialog_onFire(Context context) {
        super(context, R.style.Theme_Design_BottomSheetDialog);
        // With setCancelable(false), back presses and outside taps do not close the dialog, so
        // closing is left to the dismiss() calls below.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_on);
        tv_1 = findViewById(R.id.tv_1);
        tv_2 = findViewById(R.id.tv_2);
        tv_3 = findViewById(R.id.tv_3);
        tv_4 = findViewById(R.id.tv_4);
        ll = findViewById(R.id.ll);
        tv_1.setText("检测连接.");
        // Each stage lasts 1500 ms with a tick every 300 ms, and the next stage is created inside
        // this timer's onFinish, so the stages run strictly in order.
        new CountDownTimer(1500,300){

            @Override
            public void onTick(long millisUntilFinished) {
                String s = ".";
                // The dot count grows with elapsed time: with 900 ms left, (1500-900)/300 = 2
                // loops plus the starting dot gives three dots, and integer division makes the
                // count step once per 300 ms.
                for (int i=0;i<(1500-millisUntilFinished)/300;i++){
                    s +=".";
                }
                tv_1.setText("检测连接"+s);

            }

            @Override
            public void onFinish() {
                // With no connection at the end of the first stage, a toast is shown and the
                // dialog closes, so the later stages never start.
                if (isNetworkConnected(getContext())){
                    tv_1.setText("检测连接......正常");
                    tv_2.setText("检测车辆异常.");
                    new CountDownTimer(1500,300){

                        @Override
                        public void onTick(long millisUntilFinished) {
                            String s = ".";
                            for (int i=0;i<(1500-millisUntilFinished)/300;i++){
                                s +=".";
                            }
                            tv_2.setText("检测车辆异常"+s);

                        }

                        @Override
                        public void onFinish() {
                            tv_2.setText("检测车辆异常......正常");
                            tv_3.setText("检测启动环境.");
                            new CountDownTimer(1500,300){

                                @Override
                                public void onTick(long millisUntilFinished) {
                                    String s = ".";
                                    for (int i=0;i<(1500-millisUntilFinished)/300;i++){
                                        s +=".";
                                    }
                                    tv_3.setText("检测启动环境"+s);
                                }

                                @Override
                                public void onFinish() {
                                    tv_3.setText("检测启动环境......正常");
                                    // These two views are revealed only after the last stage, so
                                    // whatever they hold appears only once every check has shown
                                    // its result.
                                    tv_4.setVisibility(View.VISIBLE);
                                    ll.setVisibility(View.VISIBLE);
                                }
                            }.start();
                        }
                    }.start();

                }else {
                    Toast.makeText(getContext(),"网络异常，请稍候再试",Toast.LENGTH_SHORT).show();
                    dismiss();
                }
            }
        }.start();

        tv_ok = findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One 500 ms timer with a single 500 ms tick serves as a delay; the dialog is
                // dismissed before the toast, and the network is checked again here because it may
                // have dropped since the first stage.
                new CountDownTimer(500,500){

                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        dismiss();
                        if (isNetworkConnected(getContext())){
//                            启动成功
                            SPUtils.putBoolean(getContext(),"FIRE",true);
                            Toast.makeText(getContext(),"车辆启动成功",Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(getContext(),"车辆启动异常，请保持网络畅通",Toast.LENGTH_SHORT).show();
                        }
                    }
                }.start();

            }
        });
        tv_no = findViewById(R.id.tv_no);
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

//    判断网络是否连接
    public boolean isNetworkConnected(Context context) {

        // Returns false for a null context or when there is no active network; otherwise it
        // returns whether the active network is reported available.
        if (context != null) {

            ConnectivityManager mConnectivityManager = (ConnectivityManager) context

                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();

            if (mNetworkInfo != null) {

                return mNetworkInfo.isAvailable();

            }

        }

        return false;

    }
}
