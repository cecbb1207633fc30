/*
 * Inflates dialog_hint and makes its tv_ok view dismiss the dialog; nothing is reported back to
 * the caller.
 */
package com.eltero.View;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.eltero.R;

/**
 * The chat room's notice; its button closes it.
 */
public class Dialog_Hint extends Dialog {

    public Dialog_Hint(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before findViewById, or tv_ok cannot be found.
        setContentView(R.layout.dialog_hint);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
