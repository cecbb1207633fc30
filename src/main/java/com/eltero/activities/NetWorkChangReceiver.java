/*
 * Shows a non-cancelable Dialog_Hint_Net when a connectivity broadcast reports a lost or
 * unavailable network. It dismisses the dialog when Wi-Fi or mobile data connects again. The
 * dialog is kept in a field, so later broadcasts to the same receiver reuse and close it. Wi-Fi
 * on/off broadcasts are only logged.
 */
package com.eltero.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.eltero.View.Dialog_Hint_Net;

public class NetWorkChangReceiver extends BroadcastReceiver {
    Dialog_Hint_Net dialog;

    @Override
    public void onReceive(Context context, Intent intent) {

        //这个监听wifi的打开与关闭，与wifi的连接无关
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // 0 is the fallback when the extra is missing.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            Log.e("TAG", "wifiState:" + wifiState);
        }
        //这个监听网络连接的设置，包括wifi和移动数据的打开和关闭。
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            //可以是WIFI，也可以是移动数据
            NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (networkInfo != null) {
                // Both connected state and availability are required, and anything else is treated
                // as a loss.
                if (NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable()) {
                    // Connected networks of other types leave the dialog as it is.
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        Log.i("TAG", getConnectionType(networkInfo.getType()) + "连上");
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                } else {
                    // The dialog is created once per receiver and reused, so repeated loss
                    // broadcasts do not stack dialogs.
                    if (dialog == null) {
                        dialog = new Dialog_Hint_Net(context);
                    }
                    dialog.setCancelable(false);
                    if(!dialog.isShowing()) {
                        dialog.show();
                    }
                    Log.i("TAG", getConnectionType(networkInfo.getType()) + "断开");
                }
            }
        }
    }

    /**
     * 获取网络连接类型的名称
     */
    private String getConnectionType(int type) {
        // Types other than mobile and Wi-Fi return an empty name.
        String connType = "";
        if (type == ConnectivityManager.TYPE_MOBILE) {
            connType = "3G网络数据";
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            connType = "WIFI网络";
        }
        return connType;
    }
}
