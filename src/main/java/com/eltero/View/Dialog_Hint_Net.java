package com.eltero.View;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.eltero.R;

/**
 * The lost-connection notice. NetWorkChangReceiver shows it and closes it when a connection is
 * back.
 */
public class Dialog_Hint_Net extends Dialog {

    public Dialog_Hint_Net(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint_net);
    }
}
