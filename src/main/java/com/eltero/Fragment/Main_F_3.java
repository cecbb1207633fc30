/*
 * Profile page: it inflates the layout, shows the stored ID or a login prompt in tv_name, loads
 * the saved head image, and wires each row to a click action. Login state, the shown ID and the
 * head image path all come from SPUtils under the keys ISLOGIN, ID and HEAD. Taps on the top row
 * or the head image open Act_Login while ISLOGIN is false. A logged-in tap on the head image opens
 * the photo chooser instead. The update and clear rows only show a timed progress dialog and then
 * a toast.
 */
package com.eltero.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltero.R;
import com.eltero.View.CycleImageView;
import com.eltero.View.Dialog_SelectPhoto_Bottom;
import com.eltero.activities.Act_AboutUs;
import com.eltero.activities.Act_Feedback;
import com.eltero.activities.Act_Login;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.squareup.picasso.Picasso;
import com.ternence.framework.SPUtils;

/**
 * Profile tab. The static fields let setUser and onRecivePhoto update the most recently created
 * view from outside. onRecivePhoto needs onCreateView to have run first; setUser skips a page that
 * was never built.
 */
public class Main_F_3 extends Fragment {

    View rootView;
    LinearLayout ll_updata, ll_feedback, ll_clear, ll_about, ll_top;
    ProgressDialog dialog_updata, dialog_clear;
    static CycleImageView iv_head;
    Dialog_SelectPhoto_Bottom dialog_bottom;
    /**
     * Both request codes are 1111, so the code alone does not show whether a result came from the
     * camera or the gallery.
     */
    final int REGUEST_CAMERA = 1111, REGUEST_ALBUM = 1111;
    /**
     * Set in onCreateView and read by the static methods, which have no fragment instance to ask
     * for a context.
     */
    static Context appContext;
    /**
     * Holds the last path passed to onRecivePhoto; it is empty until then.
     */
    static String filePath = "";
    static TextView tv_name;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.f_3, null);
        ll_top = rootView.findViewById(R.id.ll_top);
        ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When already logged in, a tap on the top row does nothing.
                if (!SPUtils.getBoolean(getContext(), "ISLOGIN")){
                    startActivity(new Intent(getContext(), Act_Login.class));
                }
            }
        });
        // Must be set before initHead, whose Picasso call uses appContext; on the first creation
        // it would still be null otherwise.
        appContext = getContext();
        tv_name = rootView.findViewById(R.id.tv_name);
        // The label depends only on ID, not on ISLOGIN, so an empty ID shows the login prompt.
        if (!TextUtils.isEmpty(SPUtils.getString(getContext(), "ID"))) {
            tv_name.setText(SPUtils.getString(getContext(), "ID"));
        } else {
            tv_name.setText("请登录");
        }
        initHead();
        ll_updata = rootView.findViewById(R.id.ll_updata);
        ll_feedback = rootView.findViewById(R.id.ll_feedback);
        ll_clear = rootView.findViewById(R.id.ll_clear);
        ll_about = rootView.findViewById(R.id.ll_about);

        ll_updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_updata = new ProgressDialog(getContext());
                dialog_updata.setTitle("请稍候");
                dialog_updata.setMessage("正在检查更新，请稍后...");
                // Not cancelable, so back cannot close it; only the timer's onFinish dismisses it.
                dialog_updata.setCancelable(false);
                dialog_updata.show();
                // The interval equals the total, so onTick has no work. onFinish runs once after
                // about 1500 ms, closes the dialog and shows a fixed toast.
                new CountDownTimer(1500, 1500) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        dialog_updata.dismiss();
                        Toast.makeText(getContext(), "当前是最新版本", Toast.LENGTH_SHORT).show();
                    }
                }.start();
            }
        });
        ll_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Act_Feedback.class));
            }
        });
        ll_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh non-cancelable dialog is held in a field so the timer's onFinish can
                // dismiss it 1500 ms later, as in the update row.
                dialog_clear = new ProgressDialog(getContext());
                dialog_clear.setTitle("请稍候");
                dialog_clear.setMessage("正在清理数据，请稍后...");
                dialog_clear.setCancelable(false);
                dialog_clear.show();
                new CountDownTimer(1500, 1500) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        dialog_clear.dismiss();
                        Toast.makeText(getContext(), "清理完毕", Toast.LENGTH_SHORT).show();
                    }
                }.start();
            }
        });

        ll_about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Act_AboutUs.class));
            }
        });


        return rootView;
    }

    /**
     * Looks up iv_head and loads the HEAD path as a file URI, resized and center-cropped to 200 by
     * 200. It also makes the image the entry point for login or photo selection.
     */
    private void initHead() {
        iv_head = rootView.findViewById(R.id.iv_head);
        if (!TextUtils.isEmpty(SPUtils.getString(getContext(), "HEAD"))) {
            Picasso.with(appContext).load("file://" + SPUtils.getString(getContext(), "HEAD"))
                    .resize(200, 200).centerCrop().into(iv_head);
        }

        iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SPUtils.getBoolean(getContext(), "ISLOGIN")) {
                    startActivity(new Intent(getContext(), Act_Login.class));
                } else {
                    initPhoto();
                }
            }
        });
    }


    /**
     * Builds a new bottom dialog on each tap. Its listener passes 800, 801 or 802, and any other
     * value does nothing.
     */
    private void initPhoto() {

        dialog_bottom = new Dialog_SelectPhoto_Bottom(getContext());
        dialog_bottom.setOnSelectListener(new Dialog_SelectPhoto_Bottom.OnSelectListener() {
            @Override
            public void select(int which) {
                switch (which) {
                    case 800://取消
                        dialog_bottom.dismiss();
                        break;
                    case 801://拍照
                        // Starts the camera from the host activity rather than this fragment,
                        // limited to one image.
                        PictureSelector.create(getActivity()).openCamera(PictureMimeType.ofImage()).maxSelectNum(1).forResult(REGUEST_CAMERA);
                        break;
                    case 802://相册
                        // Like the camera branch but opens the gallery, also capped at one image.
                        PictureSelector.create(getActivity()).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).forResult(REGUEST_ALBUM);
                        break;
                }
            }
        });
        dialog_bottom.show();
    }

    /**
     * This writes whatever ID is stored, even an empty one, unlike onCreateView, which falls back
     * to the login prompt. A page that was never built is left alone.
     */
    public static void setUser(){
        if (tv_name == null) return;
        tv_name.setText(SPUtils.getString(appContext,"ID"));
    }

    public static void onRecivePhoto(String path){
        filePath = path;
        SPUtils.putString(appContext, "HEAD", filePath);
        Picasso.with(appContext).load("file://" + filePath).resize(200,200).centerCrop().into(iv_head);
    }



}
