/*
 * Collects a listing (title, days, price, contact, description and one photo) and, on submit,
 * inserts it at the top of the static list in Main_F_1 and refreshes that list's adapter. The
 * photo path and preview view are static so that the static onRecivePhoto can set the preview.
 * That method uses c, which onCreateView fills, so a view must exist before a photo arrives.
 * initPhoto opens a bottom sheet whose choice launches the camera or gallery picker with request
 * code 1001 or 1002.
 */
package com.eltero.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltero.R;
import com.eltero.View.Dialog_SelectPhoto_Bottom;
import com.eltero.module.jzBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.TimeZone;

public class Main_F_2_ extends Fragment {
    View rootView;
    TextView tv_submit;
    EditText et_title,et_day,et_price,et_phone,et_des;
    /**
     * The field is static so the static onRecivePhoto can reach it; it points at the view from the
     * latest onCreateView.
     */
    static ImageView iv_photo;
    Dialog_SelectPhoto_Bottom dialog_bottom;
    final int REGUEST_CAMERA = 1001;
    final int REGUEST_ALBUM = 1002;
    /**
     * An empty value means no photo has been picked yet; submit refuses until onRecivePhoto sets
     * it, and a successful submit empties it again.
     */
    static String filePath = "";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.f_2_,null);
        et_title = rootView.findViewById(R.id.et_title);
        et_day = rootView.findViewById(R.id.et_day);
        et_price = rootView.findViewById(R.id.et_price);
        et_phone = rootView.findViewById(R.id.et_phone);
        et_des = rootView.findViewById(R.id.et_des);
        tv_submit = rootView.findViewById(R.id.tv_submit);
        iv_photo = rootView.findViewById(R.id.iv_photo);
        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPhoto();
            }
        });
        c= getContext();
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in screen order and only the first empty one, after trimming,
                // gets a toast; the photo is checked last.
                if (TextUtils.isEmpty(et_title.getText().toString().trim())){
                    Toast.makeText(getContext(),"请输入标题",Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(et_day.getText().toString().trim())){
                    Toast.makeText(getContext(),"请输入需要天数",Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(et_price.getText().toString().trim())){
                    Toast.makeText(getContext(),"请输入收入预期",Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(et_phone.getText().toString().trim())){
                    Toast.makeText(getContext(),"请输入联系方式",Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(et_des.getText().toString().trim())){
                    Toast.makeText(getContext(),"请输入描述",Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(filePath)){
                    Toast.makeText(getContext(),"请选择显示照片",Toast.LENGTH_SHORT).show();
                }else {
                    jzBean bean = new jzBean();
                    bean.setTitle(et_title.getText().toString().trim());
                    bean.setTime(getTime());
                    // The price gets a per-day suffix, so an entry of 200 is stored as 200/天.
                    bean.setPrice(et_price.getText().toString().trim()+"/天");
                    // getTime() returns year年month月day日, so splitting on 年 and taking index 1
                    // leaves month and day; with month 3, day 5 and 7 days entered, this builds
                    // 3月5日起（需7天）.
                    bean.setDes(getTime().split("年")[1]+"起（需"+et_day.getText().toString().trim()+"天）");
                    bean.setDes_(et_des.getText().toString().trim());
                    bean.setPhone(et_phone.getText().toString().trim());
                    bean.setImg(filePath);
                    // Index 0 puts the newest listing first, and the adapter must be notified
                    // because the list is changed directly.
                    Main_F_1.datas.add(0,bean);
                    Main_F_1.adapter.notifyDataSetChanged();
                    Toast.makeText(getContext(),"发布成功",Toast.LENGTH_SHORT).show();
                    et_title.setText("");
                    et_day.setText("");
                    et_price.setText("");
                    et_phone.setText("");
                    et_des.setText("");
                    // Resetting filePath and the placeholder image means the next listing needs
                    // its own photo.
                    filePath="";
                    iv_photo.setImageResource(R.mipmap.icon_addphoto);
                }
            }
        });
        return rootView;
    }
    //    相册相机选择器方法
    private void initPhoto() {
        dialog_bottom = new Dialog_SelectPhoto_Bottom(getContext());
        dialog_bottom.setOnSelectListener(new Dialog_SelectPhoto_Bottom.OnSelectListener() {
            @Override
            public void select(int which) {
                // Only 800 closes the sheet here; 801 and 802 start the picker for one image, and
                // the request code given to forResult tells camera from gallery when the result
                // returns. Other values do nothing.
                switch (which) {
                    case 800:
                        dialog_bottom.dismiss();
                        break;
                    case 801:
                        PictureSelector.create(getActivity())
                                .openCamera(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .forResult(REGUEST_CAMERA);
                        break;
                    case 802:
                        PictureSelector.create(getActivity())
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .forResult(REGUEST_ALBUM);
                        break;
                    default:
                        break;
                }
            }
        });
        dialog_bottom.show();
    }

    static Context c;
    //    照片选择回显到页面
    public static void onRecivePhoto(String s) {
        filePath = "file://" + s;
        Picasso.with(c).load(filePath).
                resize(400, 400).centerCrop().into(iv_photo);
    }

//    获取现在的时间
    public String getTime() {
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        // Fixing the zone to GMT+8 makes the date the one in that zone, whatever the device's own
        // zone is.
        ca.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String month = "";
        String day = "";
        String year = "";
        // Calendar months start at 0, hence the +1.
        month = String.valueOf(ca.get(Calendar.MONTH) + 1);
        day = String.valueOf(ca.get(Calendar.DAY_OF_MONTH));
        year = String.valueOf(ca.get(Calendar.YEAR));
        String hour = "";
        String minute = "";
        String second = "";

        if (ca.get(Calendar.AM_PM) == 0)   //=0上午  =1下午  <=12时制
        {
            hour = String.valueOf(ca.get(Calendar.HOUR));
        }
        else
        {
            hour = String.valueOf(ca.get(Calendar.HOUR) + 12);
        }
        minute = String.valueOf(ca.get(Calendar.MINUTE));
        second = String.valueOf(ca.get(Calendar.SECOND));
        // Only year, month and day go into the result, and they are not zero-padded, so month 3
        // appears as 3, not 03.
        return year +"年"+
                month +"月"+ day +"日";
    }
}
